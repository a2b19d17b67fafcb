package a1;

/** Stand-in for androidx.navigation.ActivityNavigator: only its Destination kind, as a wrapped destination. */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    /** A wrapped androidx.navigation.ActivityNavigator.Destination. */
    public static class Destination extends navigation.NavDestination {
        public Destination(androidx.navigation.NavDestination real) {
            super(real);
        }
    }
}
