/*
 * Builds a StatisticsPresenter: a casts its two arguments, passes each with its name to bd.j_2.f,
 * then hands the constructor the StatisticsRepository and AuthRepository obtained from the scope's
 * b. ModuleDefinitions registers both of these keys with tag 1.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.screens.rating.StatisticsPresenter;

public final class StatisticsPresenterFactory extends bd.k_2 implements ad.p_2 {
    public static final StatisticsPresenterFactory instance = new StatisticsPresenterFactory();

    public StatisticsPresenterFactory() {
        super(2);
    }

    @Override
    public final Object a(Object scope, Object params) {
        xe.b_2 $this$factory = (xe.b_2) scope;
        ve.a_2 it = (ve.a_2) params;
        bd.j_2.f("$this$factory", $this$factory);
        bd.j_2.f("it", it);
        return new StatisticsPresenter((StatisticsRepository) $this$factory.b(null, bd.t_2.a(StatisticsRepository.class), null), (AuthRepository) $this$factory.b(null, bd.t_2.a(AuthRepository.class), null));
    }
}
