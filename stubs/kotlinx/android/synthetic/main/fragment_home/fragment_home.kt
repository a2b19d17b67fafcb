// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_home, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_home.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.widgets.RatioImageView
import com.google.android.material.tabs.TabLayout
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

/**
 * Gives a Fragment the views of its home layout, found afresh on each read in this stub through
 * the fragment's current root view. The plugin's generated properties instead cached each found
 * view per fragment by id and cleared the cache when the view was destroyed. So here each access,
 * such as a read of couponsPager inside a loop or a repeated callback, costs a new search of the
 * view tree, and a read while the fragment has no view gives null.
 */
val Fragment.contentLayout: ConstraintLayout get() = syntheticView(view?.findViewById<View>(R.id.contentLayout))
val Fragment.circlek_emptyView: TextView get() = syntheticView(view?.findViewById<View>(R.id.circlek_emptyView))
val Fragment.flCoupons: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.flCoupons))
val Fragment.vpCouponsPager: ViewPager2 get() = syntheticView(view?.findViewById<View>(R.id.vpCouponsPager))
val Fragment.emptyCoupons: RatioImageView get() = syntheticView(view?.findViewById<View>(R.id.emptyCoupons))
val Fragment.tlCouponsIndicator: TabLayout get() = syntheticView(view?.findViewById<View>(R.id.tlCouponsIndicator))
val Fragment.emptyViewCoupons: TextView get() = syntheticView(view?.findViewById<View>(R.id.emptyViewCoupons))
val Fragment.flSecondCoupons: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.flSecondCoupons))
val Fragment.vpSecondCouponsPager: ViewPager2 get() = syntheticView(view?.findViewById<View>(R.id.vpSecondCouponsPager))
val Fragment.emptySecondCoupons: RatioImageView get() = syntheticView(view?.findViewById<View>(R.id.emptySecondCoupons))
val Fragment.tlSecondCouponsIndicator: TabLayout get() = syntheticView(view?.findViewById<View>(R.id.tlSecondCouponsIndicator))
val Fragment.flBottom: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.flBottom))
val Fragment.bottomBarImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.bottomBarImage))
val Fragment.tvReferAFriend: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvReferAFriend))
val Fragment.emptyView: TextView get() = syntheticView(view?.findViewById<View>(R.id.emptyView))
val Fragment.couponsContainer: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.couponsContainer))
val Fragment.couponsPager: ViewPager2 get() = syntheticView(view?.findViewById<View>(R.id.couponsPager))
val Fragment.couponsIndicator: TabLayout get() = syntheticView(view?.findViewById<View>(R.id.couponsIndicator))
val Fragment.loyaltyImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.loyaltyImage))
val Fragment.bottomBar: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.bottomBar))
val Fragment.bottomImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.bottomImage))
val Fragment.bottomTitle: TextView get() = syntheticView(view?.findViewById<View>(R.id.bottomTitle))
val Fragment.bottomDescription: TextView get() = syntheticView(view?.findViewById<View>(R.id.bottomDescription))
val Fragment.timeToLive: TextView get() = syntheticView(view?.findViewById<View>(R.id.timeToLive))
val Fragment.bottomRateText: TextView get() = syntheticView(view?.findViewById<View>(R.id.bottomRateText))
val Fragment.bottomBarAction: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.bottomBarAction))
val Fragment.bottomButton: Button get() = syntheticView(view?.findViewById<View>(R.id.bottomButton))
val Fragment.errorView: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.errorView))
val Fragment.ivViewErrorImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.ivViewErrorImage))
val Fragment.tvViewErrorMessage: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvViewErrorMessage))
val Fragment.btnViewErrorRefresh: Button get() = syntheticView(view?.findViewById<View>(R.id.btnViewErrorRefresh))
