/*
 * Forwards a List argument to ShopFragment.initOffersRx through the inherited field cast to
 * ShopFragment, and returns Unit; the constructor accepts only a ShopFragment.
 */
package app.shop.bindings;

import com.app.seven.shop.fragments.ShopFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import bd.Intrinsics;
import kotlin.Unit;

public final class OffersInitRefB extends bd.i_2 implements Function1 {
    public OffersInitRefB(ShopFragment shopFragment) {
        super(shopFragment, ShopFragment.class, "initOffersRx", "initOffersRx(Ljava/util/List;)V");
    }

    @Override
    public Object invoke(Object p1) {
        List p0 = (List) p1;
        Intrinsics.f("p0", p0);
        ((ShopFragment) i).initOffersRx(p0);
        return Unit.INSTANCE;
    }
}
