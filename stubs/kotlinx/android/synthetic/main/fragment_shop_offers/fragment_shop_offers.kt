// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_shop_offers, which Kotlin 2
// no longer generates, so `import kotlinx.android.synthetic.main.fragment_shop_offers.*` stays as it is. Each property
// finds its view by R.id, typed as the layout's view; like the generated ones it gives null (no check)
// when the view is not there.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_shop_offers

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.syntheticView

val Fragment.shop_swipe_refresh_layout: SwipeRefreshLayout get() = syntheticView(view?.findViewById<View>(R.id.shop_swipe_refresh_layout))
val Fragment.contentContainer: FrameLayout get() = syntheticView(view?.findViewById<View>(R.id.contentContainer))
val Fragment.shopRecyclerViewLayout: RecyclerView get() = syntheticView(view?.findViewById<View>(R.id.shopRecyclerViewLayout))
val Fragment.errorView: LinearLayout get() = syntheticView(view?.findViewById<View>(R.id.errorView))
val Fragment.ivViewErrorImage: ImageView get() = syntheticView(view?.findViewById<View>(R.id.ivViewErrorImage))
val Fragment.tvViewErrorMessage: TextView get() = syntheticView(view?.findViewById<View>(R.id.tvViewErrorMessage))
val Fragment.btnViewErrorRefresh: Button get() = syntheticView(view?.findViewById<View>(R.id.btnViewErrorRefresh))
