package androidx.activity;

import android.view.View;

import com.app.main.MainActivity;
import com.app.main.rating.CoffeeReviewFragment;
import com.app.seven.main.map.MapFragment;
import com.zalnetia.translation.AppStrings;

import app.map.PanelExpander;
import dk.releaze.seveneleven.R;

/**
 * Steps the screens post on a view's queue (R8 merged them into one class under this name); kind
 * picks the screen: 9 the coffee review screen sets its toolbar title again once laid out (the
 * destination's label may have replaced it), 11 the map screen expands its store panel once the map
 * has drawn.
 */
public final class h implements Runnable {
    public final int kind;
    public final Object target;

    public h(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 9) {
            CoffeeReviewFragment fragment = (CoffeeReviewFragment) this.target;
            if (fragment.getActivity() instanceof MainActivity && ((MainActivity) fragment.getActivity()).getSupportActionBar() != null) {
                ((MainActivity) fragment.getActivity()).getSupportActionBar().setTitle(AppStrings.INSTANCE.getCoffeeReviewsTitle());
            }
        } else {
            new PanelExpander((MapFragment) this.target, 0).run();
        }
    }
}
