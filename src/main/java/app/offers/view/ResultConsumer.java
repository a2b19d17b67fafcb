/*
 * Handles three kinds of results by tag, with two stored objects whose roles depend on the tag.
 * Tag 0 filters a list of shop offers by a set of category ids and passes the result to a
 * callback. Tag 1 and all other tags pass the stored objects and the item to static presenter
 * methods.
 */
package app.offers.view;

import ad.ErrorHandlerFunction;

import bd.Intrinsics;

import com.zalnetia.api.models.response.ShareContentResponse;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.ShopOfferModel;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Обработчик результата, выбирающий действие по значению {@code tag}.
 */
public final class ResultConsumer implements tb.Consumer {
    public final int tag;

    /**
     * A Set of category ids for tag 0, a CouponsScanPresenter for tag 1, otherwise a
     * BaseShopOfferPresenter.
     */
    public final Object processor;
    /**
     * The result callback for tag 0, a Coupon for tag 1, otherwise an ErrorHandlerFunction.
     */
    public final Object callback;

    public ResultConsumer(int tag, Object processor, Object callback) {
        this.tag = tag;
        this.processor = processor;
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        switch (tag) {
            case 0: {
                Set set = (Set) this.processor;
                ErrorHandlerFunction result = (ErrorHandlerFunction) this.callback;
                List<ShopOfferModel> list  = (List<ShopOfferModel>) item;
                Intrinsics.checkNotNullParameter("$setCategories", set);
                Intrinsics.checkNotNullParameter("$result", result);
                // An empty set skips filtering, and the original list goes to the callback.
                // Example: set {2} and offers in categories 1, 2, 2 yield the two offers from
                // category 2, in their original order.
                if (!set.isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue("listShopOffers", list);
                    List<ShopOfferModel> listShopOffers = list;
                    List<ShopOfferModel> listNew = new ArrayList<>();

                    for (ShopOfferModel shopOffer : listShopOffers) {
                        if (set.contains(shopOffer.getCategoryId())) {
                            listNew.add(shopOffer);
                        }
                    }

                    list = listNew;
                }

                Intrinsics.checkNotNullExpressionValue("listNew", list);
                result.invoke(list);
                return;
            }
            case 1: {
                CouponsScanPresenter.handleShareResponse((CouponsScanPresenter) this.processor, (Coupon) this.callback, (ShareContentResponse) item);
                return;
            }
            default: {
                // Any tag other than 0 and 1 lands here and expects a ShopOfferModel item; other
                // types throw ClassCastException.
                BaseShopOfferPresenter.onShopOfferLoaded((BaseShopOfferPresenter) this.processor, (ErrorHandlerFunction) this.callback, (ShopOfferModel) item);
                return;
            }
        }
    }
}
