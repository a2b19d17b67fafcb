package a1;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for an R8-merged helper class under this obfuscated package: hideKeyboard is the app's own
 * keyboard helper (com.zalnetia.core.utils.UiHelpers).
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void hideKeyboard(Fragment fragment) {
        com.zalnetia.core.utils.UiHelpers.hideKeyboard(fragment);
    }
}
