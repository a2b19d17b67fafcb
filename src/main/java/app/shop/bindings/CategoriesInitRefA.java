/*
 * A Kotlin Function1 tied to a ShopFragment: invoke casts its argument to a List, calls
 * applyCategories with it on the inherited field i cast to ShopFragment, and returns Unit.
 */
package app.shop.bindings;

import com.app.seven.shop.fragments.ShopFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import bd.Intrinsics;
import kotlin.Unit;

public final class CategoriesInitRefA extends bd.i_2 implements Function1 {
    public CategoriesInitRefA(Object shopFragment) {
        super(shopFragment, ShopFragment.class, "initCategories", "initCategories(Ljava/util/List;)V");
    }

    @Override
    public Object invoke(Object p1) {
        List p0 = (List) p1;
        Intrinsics.f("p0", p0);
        ((ShopFragment) i).applyCategories(p0);
        return Unit.INSTANCE;
    }
}
