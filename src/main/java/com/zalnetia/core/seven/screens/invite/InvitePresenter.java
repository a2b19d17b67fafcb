package com.zalnetia.core.seven.screens.invite;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.repository.RepositoryCallbacks;
import com.zalnetia.core.screens.BasePresenter;

import registration.CouponView;

import app.offers.view.CouponsErrorConsumer;

import io.reactivex.Single;

import qb.MainScheduler;

import xb.CallbackObserver;

import moxy.InjectViewState;

@InjectViewState
public final class InvitePresenter extends BasePresenter<CouponView> {
    public final long sectionId;

    public final ContentRepository contentRepository;

    public final InviteRepository inviteRepository;


    /**
     * Runs only for the first attached view. The content load starts, but the section is shown at
     * once from the repository without waiting for it.
     */
    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        Single single = contentRepository.loadSingleContent()
                .observeOn(MainScheduler.mainThread());
        CallbackObserver observer = new CallbackObserver(new RepositoryCallbacks(5), new CouponsErrorConsumer(12, getDefaultErrorHandler()));
        single.subscribe(observer);
        disposeOnStop(observer);

        getViewState().showSectionData(contentRepository.getSection(sectionId));

    }

    public InvitePresenter(long sectionId, InviteRepository inviteRepository, ContentRepository contentRepository) {
        super();

        this.sectionId = sectionId;
        this.inviteRepository = inviteRepository;
        this.contentRepository = contentRepository;
    }

}
