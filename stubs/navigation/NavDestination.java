package navigation;

/**
 * Stand-in: another name of androidx.navigation.NavDestination in the decompiled code; see
 * a1.NavDestination (the most derived alias of a plain destination).
 */
public class NavDestination extends a1.v_2 {
    public NavDestination(androidx.navigation.NavDestination real) {
        super(real);
    }
}
