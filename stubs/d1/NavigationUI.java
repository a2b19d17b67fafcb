package d1;

/**
 * Stand-in for androidx.navigation.ui.NavigationUI's matchDestination under its obfuscated name b:
 * whether the destination or one of its parents has the id.
 */
public class NavigationUI {
    protected NavigationUI() {
    }

    public static boolean b(a1.NavDestination destination, int destId) {
        a1.NavDestination current = destination;
        while (current != null && current.o_2 != destId) {
            current = current.i;
        }
        return current != null;
    }
}
