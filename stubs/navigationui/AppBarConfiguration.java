package navigationui;

import androidx.customview.widget.Openable;

import java.util.Set;

/**
 * Stand-in for androidx.navigation.ui.AppBarConfiguration with the 3-argument constructor the
 * decompiled code calls (top-level destination ids, openable layout, fallback up listener); it builds
 * the real configuration through its Builder. a_2 is the up-listener type the activity declares.
 */
public final class AppBarConfiguration {
    public final androidx.navigation.ui.AppBarConfiguration real;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds, Openable openableLayout,
                               androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener fallback) {
        real = new androidx.navigation.ui.AppBarConfiguration.Builder(topLevelDestinationIds)
                .setOpenableLayout(openableLayout)
                .setFallbackOnNavigateUpListener(fallback)
                .build();
    }

    /** The up-listener kind the main activity declares (it adds no member of its own). */
    public interface a_2 {
    }
}
