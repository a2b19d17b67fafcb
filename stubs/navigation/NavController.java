package navigation;

/**
 * Stand-in: another name of androidx.navigation.NavController in the decompiled code; see
 * a1.NavController. The most derived alias: a1.NavController.of makes this one.
 */
public class NavController extends a1.i_2 {
    public NavController(androidx.navigation.NavController real) {
        super(real);
    }
}
