package scrolling

import androidx.viewpager2.widget.ViewPager2
import com.app.seven.main.HomeFragment
import dk.releaze.seveneleven.R

/**
 * Kind 5: the home screen's coupon carousel moves on by one page, from the last page back to the
 * first. Once the view is gone, or while the carousel is empty, nothing moves.
 */
class AutoScrollRunnable(val kind: Int, val fragment: HomeFragment) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val pager = fragment.view?.findViewById<ViewPager2>(R.id.vpCouponsPager) ?: return
                val count = pager.adapter?.itemCount ?: 0
                if (count > 0) {
                    pager.currentItem = (pager.currentItem + 1) % count
                }
            }
        }
    }
}
