package a1;

/**
 * Stand-in for androidx.navigation.NavOptions with the 9-argument constructor the decompiled code
 * calls (singleTop, restoreState, popUpTo, popUpToInclusive, popUpToSaveState, enter, exit, popEnter,
 * popExit); it builds the real options (the served navigation 2.3 has no restore/save state).
 */
public final class NavOptions {
    public final androidx.navigation.NavOptions real;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpTo, boolean popUpToInclusive,
                      boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        real = new androidx.navigation.NavOptions.Builder()
                .setLaunchSingleTop(singleTop)
                .setPopUpTo(popUpTo, popUpToInclusive)
                .setEnterAnim(enterAnim)
                .setExitAnim(exitAnim)
                .setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim)
                .build();
    }
}
