package z3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy under its obfuscated name: a = ALL. */
public final class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private l_2() {
    }
}
