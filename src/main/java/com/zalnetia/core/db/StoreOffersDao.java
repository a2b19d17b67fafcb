/*
 * Declares the shop-offer data operations as abstract methods and supplies one concrete method,
 * deleteAndInsertInTransaction. That method calls deleteAll and then saveAll, so the given list
 * takes the place of the stored offers.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import bd.j_2;

import com.zalnetia.core.db.model.ShopOfferModel;

import java.util.List;

import io.reactivex.Single;

public abstract class StoreOffersDao {
    public abstract void deleteAll();

    public abstract LiveData<List<ShopOfferModel>> loadAllOffers();

    public abstract Single<List<ShopOfferModel>> loadAllOffersRx();

    public abstract LiveData<ShopOfferModel> loadShopOfferById(long id);

    public abstract LiveData<ShopOfferModel> loadShopOfferByOrderId(int orderId);

    public abstract Single<ShopOfferModel> loadShopOfferByOrderIdRx(int orderId);

    public abstract void saveAll(List<ShopOfferModel> list);

    public void deleteAndInsertInTransaction(List<ShopOfferModel> list) {
        j_2.f("rr", list);
        // deleteAll must come first; in the reverse order the delete would also wipe the rows just
        // saved.
        deleteAll();
        saveAll(list);
    }
}
