package app.map;

import android.view.View;

import android.widget.CheckBox;

import app.actions.DirectionsClickListener;
import app.shop.bindings.OffersInitRefG;

import androidx.fragment.app.Fragment;

import com.app.seven.profile.MyPageFragment;
import com.app.seven.shop.fragments.ShopFragment;
import com.zalnetia.core.db.model.User;

import java.util.List;

import bd.Intrinsics;
import dk.releaze.seveneleven.R;
import navigation.NavControllerFinder;

/**
 * Click listener whose kind picks the screen and the value it acts on: 0 the map's directions row
 * (the store: the maps app, or the browser, opens a driving route to it, as app.actions.DirectionsClickListener
 * does for the store detail), 1 My page's card row (the
 * payment configuration URL), 2 My page's subscription row (the user), 3 the shop's filter sheet
 * (ShopFragment and its category boxes, clicked on the "show all" box).
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object target;
    public final Object value;
    public final int kind;

    public FilterClickListener(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                new DirectionsClickListener(5, ((Fragment) target).requireActivity(), value).onClick(view);
                return;
            }
            case 1: {
                // The payment method page opens in the in-app web screen; it returns to My page on
                // the success address (app.profile.PaymentWebViewClient).
                MyPageFragment fragment = (MyPageFragment) target;
                fragment.setMainContainerVisible(false);
                fragment.openWebPage((String) value);
                return;
            }
            case 2: {
                // The subscriptions are managed on the user's own page.
                MyPageFragment fragment = (MyPageFragment) target;
                fragment.setMainContainerVisible(false);
                fragment.openWebPage(((User) value).getUserMyPage());
                return;
            }
            case 3: {
                var fragment = (ShopFragment) target;
                @SuppressWarnings("unchecked")
                var categoryBoxes = (List<CheckBox>) value;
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
        }
    }
}
