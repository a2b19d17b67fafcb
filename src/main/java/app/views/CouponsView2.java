/*
 * Declares the coupons screen contract. Calls default to AddToEndSingleStrategy, which keeps the
 * latest call of each method for replay, while openCouponDetail and openCouponLoyalty take a
 * coupon id and run once through OneExecutionStateStrategy.
 */
package app.views;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CouponsView2 extends BaseView {
  @StateStrategyType(OneExecutionStateStrategy.class)
  void openCouponDetail(int couponId);

  void showBottomCoupons(LiveData<List<Coupon>> coupons);

  void showSectionCouponDetail(LiveData<List<Coupon>> coupons);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openCouponLoyalty(int couponId);

  void showSectionLoyalty(LiveData<List<Coupon>> coupons);
}
