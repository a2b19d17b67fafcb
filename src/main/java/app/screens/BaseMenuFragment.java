/*
 * Base fragment that inflates its layout from getLayoutId, can add an options menu and holds a
 * back handler that pops the navigation back stack. menuId controls the menu in both onCreate and
 * onCreateOptionsMenu, and -1, the value the constructor sets, turns the menu off. entries is
 * emptied each time the view is destroyed.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import a1.NavController;
import bd.Intrinsics;
import s6.NavControllerFinder;

import java.util.LinkedHashMap;

public abstract class BaseMenuFragment extends Fragment {
    public final int menuId;
    public final OnBackPressedCallback backCallback;
    /**
     * Per-view cache, cleared in onDestroyView so its contents last only as long as the current
     * view.
     */
    public LinkedHashMap entries;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(menuId != -1);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter("menu", menu);
        Intrinsics.checkNotNullParameter("inflater", inflater);
        super.onCreateOptionsMenu(menu, inflater);
        if (menuId != -1) {
            inflater.inflate(menuId, menu);
        }
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue("inflater.inflate(layoutId, container, false)", view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        entries.clear();
    }

    public abstract int getLayoutId();

    public BaseMenuFragment() {
        super();
        entries = new LinkedHashMap<>();
        menuId = -1;
        // Created enabled; when invoked it pops the navigation back stack, and it acts only after
        // being added to a back-press dispatcher.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavController navController = NavControllerFinder.findNavController(BaseMenuFragment.this);
                navController.popBackStack();
            }
        };
    }
}
