/*
 * Shows the CouponsFragment list for the Loyalty section and sets the MainActivity toolbar to an
 * empty title with the logo visible.
 */
package com.app.seven.main.loyalty

import android.os.Bundle

import com.app.seven.main.MainActivity
import com.app.seven.main.coupons.CouponsFragment
import com.zalnetia.core.model.Sections

class HomeOffersFragment : CouponsFragment() {

    private val sectionId: Long = Sections.Loyalty.number

    override fun getSectionId(): Long {
        return sectionId
    }

    /**
     * The toolbar change runs once, after the base onCreate; the host must be a MainActivity, or
     * the cast fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).supportActionBar?.title = ""
        (activity as MainActivity).setToolbarLogoVisible(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
