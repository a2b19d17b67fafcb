/*
 * accept() routes a result to a handler chosen by the type code, along with two values captured at
 * construction whose classes depend on that code. Type 0 pairs a StoreRepository with a String for
 * saveShopCategories, type 2 pairs an EditProfilePresenter with an Action, and the others pair a
 * ProfileStoresPresenter with an Action.
 */
package com.zalnetia.core.repository;

import io.reactivex.functions.Action;

import com.zalnetia.api.models.response.GetJustShopCategoriesResp;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.ProfileStoresPresenter;

import functions.ResultConsumer;

public final class StoreProfileConsumer implements ResultConsumer {
    // Selects which callback accept() forwards to.
    public final int type;
    public final Object target;
    public final Object argument;

    public StoreProfileConsumer(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                StoreRepository.saveShopCategories((StoreRepository) this.target, (GetJustShopCategoriesResp) obj, (String) this.argument);
                return;
            case 2:
                EditProfilePresenter.onSaveResult((EditProfilePresenter) this.target, (Action) this.argument, (Boolean) obj);
                return;
            // Any code other than 0 and 2, including 1, ends here and expects a Boolean result.
            default:
                ProfileStoresPresenter.onSaveResult((ProfileStoresPresenter) this.target, (Action) this.argument, (Boolean) obj);
                return;
        }
    }
}
