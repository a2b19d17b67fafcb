package d1;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for androidx.navigation.ui.NavigationUI statics under obfuscated names: f =
 * onNavDestinationSelected, a = findBottomSheetBehavior (package-private in the library: the nearest
 * parent whose CoordinatorLayout behavior is a BottomSheetBehavior). Another alias of d1.NavigationUI.
 */
public final class e_2 extends NavigationUI {
    private e_2() {
    }

    public static boolean f(MenuItem item, a1.NavController navController) {
        return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, navController.real);
    }

    public static BottomSheetBehavior a(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                return (BottomSheetBehavior) behavior;
            }
            return null;
        }
        ViewParent parent = view.getParent();
        return parent instanceof View ? a((View) parent) : null;
    }
}
