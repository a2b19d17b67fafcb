/*
 * Fetches rating statistics from ZalneTiaService and stores them through RatingsStatisticsDao,
 * while screens read the stored rows as LiveData. loadStatistics subscribes at once and returns
 * nothing; RepositoryAction(3, this) runs as a success side effect before the subscriber's
 * handlers see the list. loadStatisticsById instead returns a Single the caller must subscribe to,
 * and stores nothing. The static methods give the callback classes access to the private handlers.
 */
package com.zalnetia.core.repository;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.RatingsStatisticsModel;
import com.zalnetia.api.models.RatingsStoreStatisticsModel;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.RatingsStatisticsDao;
import com.zalnetia.core.db.model.RatingsStatistics;
import com.zalnetia.core.db.model.RatingsStatisticsKt;

import hc.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StatisticsRepository {
    private LiquidDatabase database;
    private ZalneTiaService service;

    public final void loadStatistics() {
        // Subscribing on the scheduler a_2.c makes the network call run there instead of on the
        // calling thread.
        Single<List<RatingsStatisticsModel>> subscribed = this.service.getRatingsStatistics().subscribeOn(a_2.c);
        Single<List<RatingsStatisticsModel>> single = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(subscribed, new app.callbacks.RepositoryAction(3, this));
        // Starts the request immediately; the success handler RequestCallbackHandler(2) forwards
        // the list to onStatisticsResponse, whose body is empty.
        single.subscribe(new xb.c_2<>(new RequestCallbackHandler(2), new ResponseConsumer(2)));
    }

    public final Single<RatingsStoreStatisticsModel> loadStatisticsById(long id) {
        io.reactivex.Scheduler scheduler = a_2.c;
        Single<RatingsStoreStatisticsModel> subscribed = this.service.getRatingsStoreStatistics(id).subscribeOn(scheduler);
        // Maps the result with FragmentCallbacks(9) and returns the Single without subscribing, so
        // no request is made until the caller subscribes.
        return new io.reactivex.internal.operators.single.SingleMap<>(subscribed, new app.observers.FragmentCallbacks(9)).subscribeOn(scheduler);
    }

    public StatisticsRepository(ZalneTiaService zalneTiaService, LiquidDatabase liquidDatabase) {
        this.service = zalneTiaService;
        this.database = liquidDatabase;
    }

    // Static entry points used by the callback classes.
    public static void saveStatistics(StatisticsRepository repository, List list) {
        loadStatistics$lambda_1(repository, list);
    }

    public static void onStatisticsResponse(List list) {
        loadStatistics$lambda_2(list);
    }

    public static RatingsStoreStatisticsModel mapStoreStatistics(RatingsStoreStatisticsModel model) {
        // Returns the model unchanged, so mapping through it leaves the stream's value as it is.
        return loadStatisticsById$lambda_4(model);
    }

    public static void onError(Throwable th) {
        loadStatistics$lambda_3(th);
    }

    private static final void loadStatistics$lambda_1(StatisticsRepository repository, List list) {
        RatingsStatisticsDao ratingsStatisticsDao = repository.database.ratingsStatisticsDao();
        // Every model is converted with toRatingsStatistics in list order, and an empty list
        // yields an empty batch.
        ArrayList<RatingsStatistics> statistics = new ArrayList<>(qc.i_2.c0(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            statistics.add(RatingsStatisticsKt.toRatingsStatistics((RatingsStatisticsModel) iterator.next()));
        }
        // The DAO is called once, after all conversion finishes, so an exception during conversion
        // stops before the database is touched.
        ratingsStatisticsDao.deleteAndInsertInTransaction(statistics);
    }

    private static final void loadStatistics$lambda_2(List list) {
    }

    private static final void loadStatistics$lambda_3(Throwable th) {
    }

    private static final RatingsStoreStatisticsModel loadStatisticsById$lambda_4(RatingsStoreStatisticsModel ratingsStoreStatisticsModel) {
        return ratingsStoreStatisticsModel;
    }

    /**
     * Both readers query the local database only and make no network request; new rows come only
     * from the save path.
     */
    public final LiveData<List<RatingsStatistics>> getAllStatistics() {
        return this.database.ratingsStatisticsDao().loadAll();
    }

    public final LiveData<List<RatingsStatistics>> searchStatistics(String str) {
        return this.database.ratingsStatisticsDao().loadBySearch(str);
    }
}
