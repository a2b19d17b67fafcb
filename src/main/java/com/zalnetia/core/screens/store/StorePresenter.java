/*
 * Passes store data from StoreRepository to the attached StoreView. Each show method takes a
 * LiveData from the repository and hands it unchanged to getViewState(), whose StoreView$$State
 * delivers it or queues it.
 */
package com.zalnetia.core.screens.store;

import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public final class StorePresenter extends BasePresenter<StoreView> {

    private final StoreRepository storeRepository;

    public StorePresenter(StoreRepository storeRepository) {
        super();
        this.storeRepository = storeRepository;
    }

    public final StoreRepository getStoreRepository() {
        return storeRepository;
    }

    /**
     * The query goes straight to getStoresByQuery, so the repository decides how text, including
     * null or empty text, selects stores.
     */
    public final void showStores(String searchQuery) {
        getViewState().showStores(storeRepository.getStoresByQuery(searchQuery));
    }

    public final void showStores() {
        getViewState().showStores(storeRepository.getStores());
    }

    public final void showStore(long id) {
        getViewState().showStore(storeRepository.getStoreById(id));
    }

}
