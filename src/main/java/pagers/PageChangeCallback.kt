package pagers

import androidx.viewpager2.widget.ViewPager2

/**
 * The page change callback of a coupon pager: each newly selected page's position goes to
 * onPageSelected.
 */
open class PageChangeCallback(val pager: ViewPager2, val onPageSelected: (Int) -> Unit) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
