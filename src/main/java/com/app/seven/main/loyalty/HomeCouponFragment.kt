/*
 * Reuses the CouponsFragment list for the Coupons section and, in place of a section name, shows
 * the toolbar logo with an empty title.
 */
package com.app.seven.main.loyalty

import androidx.lifecycle.LiveData

import com.app.seven.main.MainActivity
import com.app.seven.main.coupons.CouponsFragment
import com.zalnetia.core.model.Sections

class HomeCouponFragment : CouponsFragment() {

    private val sectionId: Long = Sections.Coupons.number

    override fun getSectionId(): Long {
        return sectionId
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The sectionName LiveData is not read here; the host must be a MainActivity, or the cast
     * fails.
     */
    override fun showSectionName(sectionName: LiveData<String>) {
        (activity as MainActivity).supportActionBar?.title = ""
        (activity as MainActivity).setToolbarLogoVisible(true)
    }
}
