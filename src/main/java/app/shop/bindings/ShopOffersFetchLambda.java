/*
 * A zero-argument function that asks the ShopFragment's presenter to load offers and passes a
 * callback that forwards results to initOffersRx. It reads the fragment's shared OffersViewModel
 * to check for selected categories. If there are any, their ids are stored on the fragment and
 * used for the load. Otherwise qc.s_2.h is passed.
 */
package app.shop.bindings;

import com.app.seven.shop.fragments.ShopFragment;
import com.app.seven.shop.presenter.ShopPresenter;

import kotlin.jvm.functions.Function0;
import app.navigation.NavControllerFinder;
import app.offers.view.OffersViewModel;
import bd.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShopOffersFetchLambda extends Lambda implements Function0 {
    public final ShopFragment fragment;

    public ShopOffersFetchLambda(ShopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        OffersViewModel offersViewModel = fragment.sharedViewModel;
        // A sharedViewModel that was never set is reported under its property name instead of
        // causing a NullPointerException later.
        if (offersViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }

        // Load offers for the selected categories, or with an empty selection otherwise
        if (NavControllerFinder.hasSelectedCategories(offersViewModel)) {
            ShopFragment shopFragment = fragment;
            // The property is read and checked again here instead of reusing the value read above.
            OffersViewModel offersViewModel2 = shopFragment.sharedViewModel;
            if (offersViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            // Stored on the fragment first, so the field itself is what loadOffers receives in the
            // next call.
            shopFragment.selectedCategoryIds = NavControllerFinder.getSelectedCategoryIds(offersViewModel2);
            ShopPresenter presenter = fragment.getPresenter();
            ShopFragment shopFragment2 = fragment;
            // The callback type depends on the branch, E here and F below, and both forward to
            // initOffersRx.
            presenter.loadOffers(shopFragment2.selectedCategoryIds, new OffersInitRefE(shopFragment2));
        } else {
            ShopPresenter presenter = fragment.getPresenter();
            OffersInitRefF initRef = new OffersInitRefF(fragment);
            presenter.loadOffers(qc.s_2.h, initRef);
        }

        return Unit.INSTANCE;
    }
}
