package a1;

/** Stand-in: another name of androidx.navigation.NavDestination in the decompiled code; see a1.NavDestination. */
public class v_2 extends a1.NavDestination {
    protected v_2(androidx.navigation.NavDestination real) {
        super(real);
    }
}
