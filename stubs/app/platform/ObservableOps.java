package app.platform;

import android.content.Context;

/**
 * Stand-in for the holder of firebase-common's LibraryVersionComponent.VersionExtractor under the name
 * the decompiled code uses: ObservableOpsCallback is the extractor, resolveName its extract (a
 * library's version read from the app's context).
 */
public final class ObservableOps {
    private ObservableOps() {
    }

    /** The extractor that oa.g_2.a_2 stands for, with its method under this name. */
    public interface ObservableOpsCallback extends oa.g_2.a_2 {
        String resolveName(Context context);

        @Override
        default String a(Context context) {
            return resolveName(context);
        }
    }
}
