package navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Helpers the screens share for starting screens. Under the same name the build merged two library
 * pieces, which hand on to their libraries here: lazy and the defaults continuation of remote config.
 */
public final class ActivityNavigator {
    /** The continuation after the remote config defaults are stored: the task ends with no result. */
    public static final SuccessContinuation<Object, Object> SUCCESS_CONTINUATION = result -> Tasks.forResult(null);

    private ActivityNavigator() {
    }

    /** Kotlin's lazy: the value is made by the initializer on first use. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Opens the main screen. */
    public static void startMain(Activity activity) {
        activity.startActivity(new Intent(activity, com.app.seven.main.MainActivity.class));
    }

    /*
     * The screens' fragment helpers (registration, PIN and consents screens and their bases).
     */

    /** A toast of the message for the duration, while the fragment has a context. */
    public static void showToast(androidx.fragment.app.Fragment fragment, String message, int duration) {
        app.screens.FragmentExtensionsKt.showToast(fragment, message, duration);
    }

    /** A screen going to the background (the store search) closes its soft keyboard. */
    public static void onActivityPaused(Activity activity) {
        android.view.View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The step before a fragment navigates up: the soft keyboard is hidden. */
    public static void navigateUp(androidx.fragment.app.Fragment fragment) {
        com.zalnetia.core.utils.UiHelpers.hideKeyboard(fragment);
    }

    /** Hides the soft keyboard from the fragment's view. */
    public static void hideKeyboard(androidx.fragment.app.Fragment fragment) {
        com.zalnetia.core.utils.UiHelpers.hideKeyboard(fragment);
    }

    /** A screen's start: the keyboard the screen before left open is hidden. */
    public static void setUp(androidx.fragment.app.Fragment fragment) {
        hideKeyboard(fragment);
    }

    /** A screen's start: the keyboard the screen before left open is hidden. */
    public static void inject(androidx.fragment.app.Fragment fragment) {
        hideKeyboard(fragment);
    }

    /** Opens the main screen (a guest who skips registration, too). */
    public static void openMainScreen(Activity activity) {
        startMain(activity);
    }

    /** Opens the main screen as the only screen of a new task, so back can't return to registration. */
    public static void clearBackStack(Activity activity) {
        activity.startActivity(new Intent(activity, com.app.seven.main.MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
