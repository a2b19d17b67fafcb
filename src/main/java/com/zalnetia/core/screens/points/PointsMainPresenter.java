/*
 * Loads points data for the signed-in user and pushes the tier status to PointsMainView. refresh
 * starts two independent subscriptions to the auth repository's user profile. One asks the points
 * repository to load the monthly points program; the other swaps each profile for that user's tier
 * status and sends it to the view state. Both send errors to the base presenter's default handler
 * and register their subscriber through disposeOnStop. The public static methods repeat the lambda
 * bodies as standalone calls.
 */
package com.zalnetia.core.screens.points;

import ad.l_2;

import bc.e_2;

import com.zalnetia.api.models.PointsTierStatusModel;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.model.PeriodType;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.PointsRepository;
import com.zalnetia.core.screens.BasePresenter;

import java.util.Objects;

import moxy.InjectViewState;

import io.reactivex.Flowable;

import pc.j_2;

import qb.a_2;

import xb.d;

@InjectViewState
public final class PointsMainPresenter extends BasePresenter<PointsMainView> {

	private final PointsRepository pointsRepository;

	private final AuthRepository authRepository;

	public PointsMainPresenter(final PointsRepository pointsRepository,
							   final AuthRepository authRepository) {
		this.pointsRepository = pointsRepository;
		this.authRepository = authRepository;
	}

	/**
	 * Each detach also runs the base presenter's onDestroyView, after super has handled the view.
	 */
	@Override
	public void detachView(final PointsMainView view) {
		super.detachView(view);
		this.onDestroyView();
	}

	public final PointsRepository getPointsRepository() {
		return this.pointsRepository;
	}

	public final AuthRepository getAuthRepository() {
		return this.authRepository;
	}

	/**
	 * The two loads do not wait on each other, and each subscribes to getUserProfile separately.
	 */
	public final void refresh() {
		this.loadPointsProgram();
		this.loadTierStatus();
	}

	private final void loadPointsProgram() {
		final Flowable<User> userProfile = this.authRepository.getUserProfile().observeOn(a_2.a());
		final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> defaultErrorHandler = this.getDefaultErrorHandler();
		// No view call is made here: for each emitted user, the onNext lambda only asks the points
		// repository to load the program for PeriodType.Months.
		final d<User> observer = new d<>(user -> {
			final String userId = user.getUserId();
			// A null user id fails at once with a NullPointerException instead of reaching the
			// repository.
			Objects.requireNonNull(userId);
			this.pointsRepository.loadPointsProgramByPeriod(userId, PeriodType.Months.getPeriodType());
		}, e -> defaultErrorHandler.invoke(e));
		userProfile.subscribe(observer);
		this.disposeOnStop(observer);
	}

	private final void loadTierStatus() {
		final Flowable<User> userProfile = this.authRepository.getUserProfile();
		// Switch from the user profile to that user's tier status
		final Flowable<PointsTierStatusModel> tierStatus = new e_2<>(userProfile, (User userInfo) -> {
			final String userId = userInfo.getUserId();
			Objects.requireNonNull(userId);
			return this.pointsRepository.loadTierStatus(userId);
		});
		// observeOn comes after the switch, so the tier-status results and errors are delivered on
		// the scheduler returned by a_2.a().
		final Flowable<PointsTierStatusModel> observedTierStatus = tierStatus.observeOn(a_2.a());
		final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> defaultErrorHandler = this.getDefaultErrorHandler();
		final d<PointsTierStatusModel> observer = new d<>(
				status -> this.getViewState().showTierStatus(status),
				e -> defaultErrorHandler.invoke(e));
		observedTierStatus.subscribe(observer);
		this.disposeOnStop(observer);
	}

	// Static forms of the callbacks above, as the dispatch classes call them.
	public static void handlePointsProgramError(kotlin.jvm.functions.Function1 errorHandler, Throwable throwable) {
		errorHandler.invoke(throwable);
	}

	public static void handleTierStatusError(kotlin.jvm.functions.Function1 errorHandler, Throwable throwable) {
		errorHandler.invoke(throwable);
	}

	/**
	 * Does the same work as the onNext lambda in loadPointsProgram, for a user that is already
	 * loaded.
	 */
	public final void requestPointsProgram(final User user) {
		final String userId = user.getUserId();
		Objects.requireNonNull(userId);
		this.pointsRepository.loadPointsProgramByPeriod(userId, PeriodType.Months.getPeriodType());
	}

	/**
	 * Static form of the mapping in loadTierStatus. The presenter is passed in explicitly because
	 * a static method has no this.
	 */
	public static io.reactivex.Single<PointsTierStatusModel> fetchTierStatus(final PointsMainPresenter presenter, final User userInfo) {
		final String userId = userInfo.getUserId();
		Objects.requireNonNull(userId);
		return presenter.pointsRepository.loadTierStatus(userId);
	}

	public static void acceptTierStatus(final PointsMainPresenter presenter, final PointsTierStatusModel status) {
		presenter.getViewState().showTierStatus(status);
	}
}
