package androidx.fragment.app;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for an R8-merged class of the decompiled code: static members of several libraries under
 * one obfuscated name. Each member hands on to the library function it stands for (y to the app's
 * helper).
 */
public final class z0_2 {
    private z0_2() {
    }

    /** androidx.room.util.DBUtil.query without copying the cursor */
    public static android.database.Cursor G(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(database, query, false);
    }

    /** kotlin.comparisons.compareValues */
    public static int r(Comparable<?> first, Comparable<?> second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** androidx.core.os.bundleOf; takes kotlin.Pair and the code's pc.f_2 pairs. */
    @SuppressWarnings("unchecked")
    public static Bundle n(Object... pairs) {
        kotlin.Pair<String, ?>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            Object p = pairs[i];
            real[i] = p instanceof pc.f_2 ? ((pc.f_2<String, ?>) p).toPair() : (kotlin.Pair<String, ?>) p;
        }
        return androidx.core.os.BundleKt.bundleOf(real);
    }

    /** The app's last-known-location helper. */
    public static Location y(Context context) {
        return com.zalnetia.core.utils.UiHelpers.lastKnownLocation(context);
    }

    /** kotlinx.coroutines launch with the default start (the mask 3 leaves context and start at default). */
    public static Job C(CoroutineScope scope, CoroutineContext context,
                        Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block,
                        int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
