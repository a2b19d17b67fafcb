/*
 * Holds the header parsers, the bitmap and array pools and a content resolver in public final
 * fields that the constructor sets once. The list is stored as given, not copied, and loading the
 * class first runs the static initializer.
 */
package app.image.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import support.Initializer;

public final class ImageParserRegistry {

    static {
        // Runs once, when the class is first initialized, before any instance can be built.
        new Initializer();
    }

    public final List<ImageHeaderParser> parsers;

    public final BitmapPool bitmapPool;

    public final ArrayPool arrayPool;

    public final ContentResolver contentResolver;

    public ImageParserRegistry(List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
