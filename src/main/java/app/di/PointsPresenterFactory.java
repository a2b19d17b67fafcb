/*
 * Builds a PointsPresenter on request: a casts its two arguments, passes each with its name to
 * bd.j_2.f, then hands the constructor the PointsRepository and AuthRepository obtained from the
 * scope's b.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.PointsRepository;
import com.zalnetia.core.screens.points.PointsPresenter;

public final class PointsPresenterFactory extends bd.k_2 implements ad.p_2 {
    public static final PointsPresenterFactory instance = new PointsPresenterFactory();

    public PointsPresenterFactory() {
        // Passes 2, matching the two parameters of a.
        super(2);
    }

    @Override
    public final Object a(Object scope, Object params) {
        xe.b_2 $this$factory = (xe.b_2) scope;
        ve.a_2 it = (ve.a_2) params;
        bd.j_2.f("$this$factory", $this$factory);
        bd.j_2.f("it", it);
        return new PointsPresenter((PointsRepository) $this$factory.b(null, bd.t_2.a(PointsRepository.class), null), (AuthRepository) $this$factory.b(null, bd.t_2.a(AuthRepository.class), null));
    }
}
