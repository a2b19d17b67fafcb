package observable;

import android.content.Context;

/**
 * Stand-in for firebase-common's LibraryVersionComponent under a renamed name: ObservableOpsCallback
 * is its VersionExtractor (oa.g_2.a_2), the extract step as getDeviceType.
 */
public final class ObservableOps {
    private ObservableOps() {
    }

    public interface ObservableOpsCallback extends oa.g_2.a_2 {
        String getDeviceType(Context context);

        @Override
        default String a(Context context) {
            return getDeviceType(context);
        }
    }
}
