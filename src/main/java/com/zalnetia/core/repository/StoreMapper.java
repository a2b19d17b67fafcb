/*
 * apply() sends a value to a StoreRepository helper chosen by the type code, passing the stored
 * repository. Type 0 takes a User for requestPreviewForUser, and any other type takes a
 * GetShopCategoriesPreviewResponse for saveCategoriesPreview.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.GetShopCategoriesPreviewResponse;
import com.zalnetia.core.db.model.User;

import functions.DisposableCallback;

public final class StoreMapper implements DisposableCallback {
    // Selects which callback apply() forwards to.
    public final int type;
    public final StoreRepository repository;

    public StoreMapper(StoreRepository storeRepository, int i) {
        this.type = i;
        this.repository = storeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return StoreRepository.requestPreviewForUser(this.repository, (User) obj);
            // Every type other than 0.
            default:
                return StoreRepository.saveCategoriesPreview(this.repository, (GetShopCategoriesPreviewResponse) obj);
        }
    }
}
