package app.map;

import android.view.View;
import android.widget.CheckBox;

import app.shop.bindings.OffersInitRefG;

import com.app.seven.shop.fragments.ShopFragment;

import java.util.List;

import bd.Intrinsics;
import dk.releaze.seveneleven.R;
import navigation.NavControllerFinder;

/**
 * kind fixes the types of target and item: 3 is the shop's filter sheet (ShopFragment and its
 * category boxes, clicked on the "show all" box). The other kinds (0 the map's directions, 1 and 2
 * My page's card and subscription rows) come with their screens.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                var fragment = (ShopFragment) target;
                @SuppressWarnings("unchecked")
                var categoryBoxes = (List<CheckBox>) item;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$categoryCheckBoxes", categoryBoxes);
                // "Show all" unticks every category and loads all offers; it stays ticked, as there
                // is no state with neither.
                for (CheckBox box : categoryBoxes) {
                    box.setChecked(false);
                    box.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                var all = (CheckBox) view;
                all.setChecked(true);
                all.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.getResources().getDrawable(R.drawable.ic_checkbox_selected), null);
                fragment.selectedCategoryIds.clear();
                NavControllerFinder.clearFilters(fragment.getSharedViewModel());
                fragment.presenter.loadOffers(qc.s_2.h, new OffersInitRefG(fragment));
                return;
            }
            default:
                return;
        }
    }

    public FilterClickListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }
}
