/*
 * Presenter for the statistics screen. It asks the repository to load statistics when the first
 * view attaches. Afterwards each getter hands the repository's LiveData to the view state, which
 * queues or delivers it as a showStatistics or showStatisticsForMap command. The auth repository
 * is only held and exposed through its getter.
 */
package com.zalnetia.core.screens.rating;

import bd.Intrinsics;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.screens.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public final class StatisticsPresenter extends BasePresenter<StatisticsView> {
	private StatisticsRepository statisticsRepository;
	private final AuthRepository authRepository;

	public StatisticsPresenter(StatisticsRepository statisticsRepository, AuthRepository authRepository) {
		Intrinsics.checkNotNullParameter("statisticsRepository", statisticsRepository);
		Intrinsics.checkNotNullParameter("authRepository", authRepository);
		this.statisticsRepository = statisticsRepository;
		this.authRepository = authRepository;
	}

	public final AuthRepository getAuthRepository() {
		return authRepository;
	}

	@Override
	public void onFirstViewAttach() {
		super.onFirstViewAttach();
		// onFirstViewAttach runs once per presenter, so a view that re-attaches later does not
		// start another load.
		statisticsRepository.loadStatistics();
	}

	public final void getAllStatistics() {
		((StatisticsView) getViewState()).showStatistics(this.statisticsRepository.getAllStatistics());
	}

	/**
	 * The query goes to searchStatistics as given, and the filtered result reaches the view
	 * through the same showStatistics call used for the full list.
	 */
	public final void getStatisticsByQuery(String query) {
		Intrinsics.checkNotNullParameter("query", query);
		((StatisticsView) getViewState()).showStatistics(this.statisticsRepository.searchStatistics(query));
	}

	/**
	 * Uses the same getAllStatistics source as the list, but delivers it through the separate map
	 * command.
	 */
	public final void getStatisticsForMap() {
		((StatisticsView) getViewState()).showStatisticsForMap(this.statisticsRepository.getAllStatistics());
	}
}
