/*
 * Builds a StoreStatisticsPresenter: a casts its two arguments, passes each with its name to
 * bd.j_2.f, then gives the constructor the one StatisticsRepository obtained from the scope's b.
 */
package app.di;

import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter;

public final class StoreStatisticsPresenterFactory extends bd.k_2 implements ad.p_2 {
    public static final StoreStatisticsPresenterFactory instance = new StoreStatisticsPresenterFactory();

    public StoreStatisticsPresenterFactory() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object params) {
        // A scope that is not an xe.b_2 throws ClassCastException here, before any lookup.
        xe.b_2 $this$factory = (xe.b_2) scope;
        ve.a_2 it = (ve.a_2) params;
        bd.j_2.f("$this$factory", $this$factory);
        bd.j_2.f("it", it);
        return new StoreStatisticsPresenter((StatisticsRepository) $this$factory.b(null, bd.t_2.a(StatisticsRepository.class), null));
    }
}
