package androidx.activity;

import android.app.Activity;
import android.util.Log;

import androidx.navigation.Navigation;

import java.io.Closeable;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for an R8-merged class of the decompiled code: the Tag Manager log (I = verbose, K = debug,
 * L = warning, u = error, M/N = error/warning with a throwable, tag "GoogleTagManager"), v =
 * Navigation.findNavController (wrapped, see a1.NavController), G = setOf, r = kotlin.io closeFinally,
 * n = the app's "any progress shown" helper. Instances are the Tag Manager's context support object.
 * s = Koin's global KoinApplication (GlobalContext's, null until started), kept by startKoin/stopKoin,
 * which hand on to Koin's.
 */
public final class m_2 {
    private static final String TAG = "GoogleTagManager";

    /** Koin's global application (GlobalContext), or null while Koin is not started. */
    public static oe.d s;

    public m_2() {
    }

    /** Koin's startKoin(appDeclaration): starts the global Koin; s holds its application. */
    public static org.koin.core.KoinApplication startKoin(
            kotlin.jvm.functions.Function1<? super org.koin.core.KoinApplication, kotlin.Unit> appDeclaration) {
        org.koin.core.KoinApplication application =
                org.koin.core.context.GlobalContextExtKt.startKoin(org.koin.core.context.GlobalContext.INSTANCE, appDeclaration);
        s = new oe.d(application);
        return application;
    }

    /** Koin's stopKoin: closes the global Koin; s is cleared. */
    public static void stopKoin() {
        org.koin.core.context.GlobalContextExtKt.stopKoin();
        s = null;
    }

    public static void I(String message) {
        Log.v(TAG, message);
    }

    public static void K(String message) {
        Log.d(TAG, message);
    }

    public static void L(String message) {
        Log.w(TAG, message);
    }

    public static void u(String message) {
        Log.e(TAG, message);
    }

    public static void M(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void N(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static navigation.NavController v(Activity activity, int viewId) {
        return a1.NavController.of(Navigation.findNavController(activity, viewId));
    }

    @SafeVarargs
    public static <T> Set<T> G(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static void r(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean n(Map<?, ?> progressStates) {
        return com.zalnetia.core.utils.UiHelpers.anyProgress(progressStates);
    }
}
