package s6;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Stand-in for androidx.navigation.fragment.NavHostFragment.findNavController(Fragment) under the
 * names the decompiled code uses (findNavController, find); it returns the wrapped controller
 * (a1.NavController), which has both the real and the obfuscated member names. Aliases
 * app.screens/nav/navhost.NavControllerFinder extend it.
 */
public class NavControllerFinder {
    protected NavControllerFinder() {
    }

    public static navigation.NavController findNavController(Fragment fragment) {
        return a1.NavController.of(NavHostFragment.findNavController(fragment));
    }

    public static navigation.NavController find(Fragment fragment) {
        return findNavController(fragment);
    }
}
