package a1;

/**
 * Stand-in for androidx.navigation.NavDestination under the obfuscated field names the decompiled
 * code reads: o_2 (and id) = id, k = label, i = parent graph. It wraps the real destination (fields are read
 * when it is wrapped). Aliases a1.v_2 and navigation.NavDestination extend it; {@link #of} makes the
 * most derived kind (a1.NavGraph for a graph, a1.ActivityNavigator.Destination for an activity).
 */
public class NavDestination {
    public final androidx.navigation.NavDestination real;
    public final int o_2;
    public final int id;
    public final CharSequence k;
    public final a1.NavGraph i;

    protected NavDestination(androidx.navigation.NavDestination real) {
        this.real = real;
        this.o_2 = real.getId();
        this.id = this.o_2;
        this.k = real.getLabel();
        this.i = (a1.NavGraph) of(real.getParent());
    }

    public static navigation.NavDestination of(androidx.navigation.NavDestination real) {
        if (real == null) {
            return null;
        }
        if (real instanceof androidx.navigation.NavGraph) {
            return new a1.NavGraph((androidx.navigation.NavGraph) real);
        }
        if (real instanceof androidx.navigation.ActivityNavigator.Destination) {
            return new a1.ActivityNavigator.Destination(real);
        }
        return new navigation.NavDestination(real);
    }

    public final int getId() {
        return o_2;
    }

    public final CharSequence getLabel() {
        return k;
    }

    public final a1.NavGraph getParent() {
        return i;
    }
}
