/*
 * Presenter for CouponView that keeps the ContentRepository given at construction and exposes it
 * through a getter; the class adds no other logic.
 */
package com.zalnetia.core.screens.main.coupons;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.BasePresenter;

import moxy.InjectViewState;

/**
 * Lets Moxy give this presenter a view state that buffers calls to CouponView.
 */
@InjectViewState
public final class CouponPresenter extends BasePresenter<CouponView> {
    private final ContentRepository contentRepository;

    public CouponPresenter(ContentRepository contentRepository) {
        super();

        this.contentRepository = contentRepository;
    }

    public final ContentRepository getContentRepository() {
        return this.contentRepository;
    }
}
