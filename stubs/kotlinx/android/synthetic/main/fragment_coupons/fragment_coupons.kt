// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_coupons, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_coupons.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_coupons

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

/**
 * Gives a Fragment the views of its coupons layout, and each read searches the fragment's current
 * root view anew in this stub. The plugin's generated properties cached each found view per
 * fragment by id and cleared that cache when the fragment's view was destroyed. Here no view is
 * kept between reads, and while the fragment has no view every property gives null.
 */
val Fragment.mainContainer: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.mainContainer))
val Fragment.slidingLayout: com.sothree.slidinguppanel.SlidingUpPanelLayout get() = syntheticView(view?.findViewById<View>(R.id.slidingLayout))
val Fragment.contentLayout: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.contentLayout))
val Fragment.couponsPager: ViewPager2 get() = syntheticView(view?.findViewById<View>(R.id.couponsPager))
val Fragment.couponsIndicator: TabLayout get() = syntheticView(view?.findViewById<View>(R.id.couponsIndicator))
val Fragment.emptyView: TextView get() = syntheticView(view?.findViewById<View>(R.id.emptyView))
val Fragment.errorView: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.errorView))
val Fragment.ivViewErrorImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.ivViewErrorImage))
val Fragment.tvViewErrorMessage: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvViewErrorMessage))
val Fragment.btnViewErrorRefresh: Button get() = syntheticView(view?.findViewById<View>(R.id.btnViewErrorRefresh))
val Fragment.shareCouponContainer: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.shareCouponContainer))
val Fragment.title: TextView get() = syntheticView(view?.findViewById<View>(R.id.title))
val Fragment.text: TextView get() = syntheticView(view?.findViewById<View>(R.id.text))
val Fragment.phoneLayout: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.phoneLayout))
val Fragment.countryCodes: Spinner get() = syntheticView(view?.findViewById<View>(R.id.countryCodes))
val Fragment.phoneNumber: EditText get() = syntheticView(view?.findViewById<View>(R.id.phoneNumber))
val Fragment.openContacts: ImageView get() = syntheticView(view?.findViewById<View>(R.id.openContacts))
val Fragment.shareCoupon: br.com.simplepass.loadingbutton.customViews.CircularProgressButton get() = syntheticView(view?.findViewById<View>(R.id.shareCoupon))
val Fragment.progressBar: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.progressBar))
