// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_home, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_home.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
// Typed by a base class until the own class of the view is in the build (then use that class):
//   emptyCoupons: com.app.widgets.RatioImageView
//   emptySecondCoupons: com.app.widgets.RatioImageView
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_home

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Activity.contentLayout: ConstraintLayout get() = syntheticView(findViewById<View>(R.id.contentLayout))
val Fragment.contentLayout: ConstraintLayout get() = syntheticView(view?.findViewById<View>(R.id.contentLayout))
val Activity.circlek_emptyView: TextView get() = syntheticView(findViewById<View>(R.id.circlek_emptyView))
val Fragment.circlek_emptyView: TextView get() = syntheticView(view?.findViewById<View>(R.id.circlek_emptyView))
val Activity.flCoupons: FrameLayout get() = syntheticView(findViewById<View>(R.id.flCoupons))
val Fragment.flCoupons: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.flCoupons))
val Activity.vpCouponsPager: ViewPager2 get() = syntheticView(findViewById<View>(R.id.vpCouponsPager))
val Fragment.vpCouponsPager: ViewPager2 get() = syntheticView(view?.findViewById<View>(R.id.vpCouponsPager))
val Activity.emptyCoupons: ImageView get() = syntheticView(findViewById<View>(R.id.emptyCoupons))
val Fragment.emptyCoupons: ImageView get() = syntheticView(view?.findViewById<View>(R.id.emptyCoupons))
val Activity.tlCouponsIndicator: TabLayout get() = syntheticView(findViewById<View>(R.id.tlCouponsIndicator))
val Fragment.tlCouponsIndicator: TabLayout get() = syntheticView(view?.findViewById<View>(R.id.tlCouponsIndicator))
val Activity.emptyViewCoupons: TextView get() = syntheticView(findViewById<View>(R.id.emptyViewCoupons))
val Fragment.emptyViewCoupons: TextView get() = syntheticView(view?.findViewById<View>(R.id.emptyViewCoupons))
val Activity.flSecondCoupons: FrameLayout get() = syntheticView(findViewById<View>(R.id.flSecondCoupons))
val Fragment.flSecondCoupons: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.flSecondCoupons))
val Activity.vpSecondCouponsPager: ViewPager2 get() = syntheticView(findViewById<View>(R.id.vpSecondCouponsPager))
val Fragment.vpSecondCouponsPager: ViewPager2 get() = syntheticView(view?.findViewById<View>(R.id.vpSecondCouponsPager))
val Activity.emptySecondCoupons: ImageView get() = syntheticView(findViewById<View>(R.id.emptySecondCoupons))
val Fragment.emptySecondCoupons: ImageView get() = syntheticView(view?.findViewById<View>(R.id.emptySecondCoupons))
val Activity.tlSecondCouponsIndicator: TabLayout get() = syntheticView(findViewById<View>(R.id.tlSecondCouponsIndicator))
val Fragment.tlSecondCouponsIndicator: TabLayout get() = syntheticView(view?.findViewById<View>(R.id.tlSecondCouponsIndicator))
val Activity.flBottom: LinearLayout get() = syntheticView(findViewById<View>(R.id.flBottom))
val Fragment.flBottom: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.flBottom))
val Activity.bottomBarImage: ImageView get() = syntheticView(findViewById<View>(R.id.bottomBarImage))
val Fragment.bottomBarImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.bottomBarImage))
val Activity.tvReferAFriend: TextView get() = syntheticView(findViewById<View>(R.id.tvReferAFriend))
val Fragment.tvReferAFriend: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReferAFriend))
val Activity.emptyView: TextView get() = syntheticView(findViewById<View>(R.id.emptyView))
val Fragment.emptyView: TextView get() = syntheticView(view?.findViewById<View>(R.id.emptyView))
val Activity.couponsContainer: FrameLayout get() = syntheticView(findViewById<View>(R.id.couponsContainer))
val Fragment.couponsContainer: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.couponsContainer))
val Activity.couponsPager: ViewPager2 get() = syntheticView(findViewById<View>(R.id.couponsPager))
val Fragment.couponsPager: ViewPager2 get() = syntheticView(view?.findViewById<View>(R.id.couponsPager))
val Activity.couponsIndicator: TabLayout get() = syntheticView(findViewById<View>(R.id.couponsIndicator))
val Fragment.couponsIndicator: TabLayout get() = syntheticView(view?.findViewById<View>(R.id.couponsIndicator))
val Activity.loyaltyImage: ImageView get() = syntheticView(findViewById<View>(R.id.loyaltyImage))
val Fragment.loyaltyImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.loyaltyImage))
val Activity.bottomBar: LinearLayout get() = syntheticView(findViewById<View>(R.id.bottomBar))
val Fragment.bottomBar: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.bottomBar))
val Activity.bottomImage: ImageView get() = syntheticView(findViewById<View>(R.id.bottomImage))
val Fragment.bottomImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.bottomImage))
val Activity.bottomTitle: TextView get() = syntheticView(findViewById<View>(R.id.bottomTitle))
val Fragment.bottomTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.bottomTitle))
val Activity.bottomDescription: TextView get() = syntheticView(findViewById<View>(R.id.bottomDescription))
val Fragment.bottomDescription: TextView get() = syntheticView(view?.findViewById<View>(R.id.bottomDescription))
val Activity.timeToLive: TextView get() = syntheticView(findViewById<View>(R.id.timeToLive))
val Fragment.timeToLive: TextView get() = syntheticView(view?.findViewById<View>(R.id.timeToLive))
val Activity.bottomRateText: TextView get() = syntheticView(findViewById<View>(R.id.bottomRateText))
val Fragment.bottomRateText: TextView get() = syntheticView(view?.findViewById<View>(R.id.bottomRateText))
val Activity.bottomBarAction: LinearLayout get() = syntheticView(findViewById<View>(R.id.bottomBarAction))
val Fragment.bottomBarAction: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.bottomBarAction))
val Activity.bottomButton: Button get() = syntheticView(findViewById<View>(R.id.bottomButton))
val Fragment.bottomButton: Button get() = syntheticView(view?.findViewById<View>(R.id.bottomButton))
val Activity.errorView: LinearLayout get() = syntheticView(findViewById<View>(R.id.errorView))
val Fragment.errorView: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.errorView))
val Activity.ivViewErrorImage: ImageView get() = syntheticView(findViewById<View>(R.id.ivViewErrorImage))
val Fragment.ivViewErrorImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.ivViewErrorImage))
val Activity.tvViewErrorMessage: TextView get() = syntheticView(findViewById<View>(R.id.tvViewErrorMessage))
val Fragment.tvViewErrorMessage: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvViewErrorMessage))
val Activity.btnViewErrorRefresh: Button get() = syntheticView(findViewById<View>(R.id.btnViewErrorRefresh))
val Fragment.btnViewErrorRefresh: Button get() = syntheticView(view?.findViewById<View>(R.id.btnViewErrorRefresh))
