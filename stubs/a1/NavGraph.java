package a1;

/**
 * Stand-in for androidx.navigation.NavGraph under the obfuscated names the decompiled code uses:
 * q(id, searchParents) = findNode, Companion.a(graph) = findStartDestination. Wraps the real graph.
 */
public class NavGraph extends navigation.NavDestination {
    public static final Companion Companion = new Companion();

    public NavGraph(androidx.navigation.NavGraph real) {
        super(real);
    }

    /** findNode: this graph's node with the id, else (when searchParents) its parents'. */
    public final navigation.NavDestination q(int resId, boolean searchParents) {
        androidx.navigation.NavDestination node = ((androidx.navigation.NavGraph) real).findNode(resId);
        if (node == null && searchParents && i != null) {
            return i.q(resId, true);
        }
        return of(node);
    }

    public static final class Companion {
        private Companion() {
        }

        /** findStartDestination: follows the start destinations down to a destination that is no graph. */
        public navigation.NavDestination a(a1.NavGraph graph) {
            androidx.navigation.NavDestination node = graph.real;
            while (node instanceof androidx.navigation.NavGraph) {
                androidx.navigation.NavGraph g = (androidx.navigation.NavGraph) node;
                node = g.findNode(g.getStartDestination());
            }
            return of(node);
        }
    }
}
