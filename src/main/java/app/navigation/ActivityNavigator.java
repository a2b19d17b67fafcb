package app.navigation;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.zalnetia.core.utils.UiHelpers;

/** Screen helpers under the name the store list imports (navigation.ActivityNavigator's kind). */
public final class ActivityNavigator {
    /** The location permissions a screen asks for to sort stores by distance. */
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private ActivityNavigator() {
    }

    /** A screen's start: the keyboard the screen before left open is hidden. */
    public static void attachFragment(Fragment fragment) {
        UiHelpers.hideKeyboard(fragment);
    }
}
