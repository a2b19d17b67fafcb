/*
 * Gives Moxy a new PointsMainView$$State on each getViewState call, which serves as the
 * presenter's command-queuing view.
 */
package com.zalnetia.core.screens.points;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PointsMainPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PointsMainView$$State();
  }
}
