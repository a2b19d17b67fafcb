package callbacks

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.app.seven.main.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.utils.Utils
import dk.releaze.seveneleven.R

/**
 * Kind 4: the coupons of the home screen's first carousel (the branch app.listeners.ScreenUpdateObserver
 * holds for the same kind). Only coupons with a thumbnail are shown; the indicator needs two.
 */
class SectionCouponsObserver(val kind: Int, val fragment: HomeFragment) : Observer<List<Coupon>> {
    override fun onChanged(value: List<Coupon>) {
        when (kind) {
            4 -> fragment.apply {
                val root = view ?: return
                hasCoupons = value.isEmpty()
                root.findViewById<TextView>(R.id.emptyViewCoupons).visibility =
                    if (value.isNotEmpty()) View.GONE else View.VISIBLE
                showProgress(false)
                if (context?.let { Utils.isNetworkAvailable(it) } == true) {
                    if (hasCoupons && hasLoaded) showEmptyState() else showContent()
                }
                val activeCoupons = value.filter { it.thumbUrl.isNullOrBlank().not() }
                adapter.coupons = activeCoupons.toList()
                adapter.notifyDataSetChanged()
                root.findViewById<TabLayout>(R.id.tlCouponsIndicator).visibility =
                    if (activeCoupons.size > 1) View.VISIBLE else View.GONE
                root.findViewById<View>(R.id.emptyCoupons).visibility =
                    if (activeCoupons.isEmpty()) View.INVISIBLE else View.GONE
            }
        }
    }
}
