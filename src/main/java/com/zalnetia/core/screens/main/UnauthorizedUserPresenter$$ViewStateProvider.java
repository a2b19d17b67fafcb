/*
 * Supplies the presenter with a fresh UnauthorizedUserView$$State, which records and replays view
 * commands.
 */
package com.zalnetia.core.screens.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UnauthorizedUserPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new UnauthorizedUserView$$State();
  }
}
