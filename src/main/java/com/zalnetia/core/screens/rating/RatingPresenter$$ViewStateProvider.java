/*
 * Gives Moxy a new RatingView$$State on each getViewState call, the view state kept for
 * RatingPresenter.
 */
package com.zalnetia.core.screens.rating;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RatingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RatingView$$State();
    }

}
