/*
 * Shows the coffee-review coupon section, using the loading flow inherited from CouponsFragment.
 * The section id and layout are fixed here. Every options menu item is hidden, and the toolbar
 * gets a fixed title. The coupon data is observed for the life of the view and rendered as HTML
 * into the content TextView. On resume, a runnable is posted to the view.
 */
package com.app.main.rating

import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.activity.h
import androidx.lifecycle.LiveData
import com.app.main.CouponsFragment
import com.app.main.MainActivity
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import kotlin.jvm.internal.Ref
import html.HtmlImageGetter
import app.ui.callbacks.CouponDescriptionObserver

class CoffeeReviewFragment : CouponsFragment() {

    override fun getSectionId(): Long = Sections.CoffeeReview.number
    private  val layoutResId: Int = R.layout.fragment_coffee_review
    override fun getLayoutId(): Int = layoutResId

    /** The view of that id in this screen's layout (null without a view). */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is prepared, so items that a parent adds are hidden again.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The runnable runs later on the main thread, after the current work; nothing is posted if
        // there is no view.
        view?.post(
            h(
                9,
                this
            )
        )
    }
    override fun showSectionData(data: LiveData<List<Coupon>?>) {
        // `!!` throws if the fragment is not attached when the section data arrives.
        val context = this.context!!
        val imageGetter = HtmlImageGetter(context, requireView().findViewById<TextView>(R.id.content))
        val html = runtime.HtmlHolder()
        // The holder starts empty and is filled by the observer as coupons arrive.
        html.value = ""
        // Tied to the view lifecycle, so updates stop after onDestroyView and resume with a new
        // view.
        data.observe(
            viewLifecycleOwner,
            CouponDescriptionObserver(html, imageGetter, this)
        )
    }


    /**
     * The given name is ignored; the title is always the fixed coffee-reviews string.
     */
    override fun showSectionName(data: LiveData<String>) {
        (activity as MainActivity).supportActionBar?.setTitle(AppStrings.coffeeReviewsTitle)
        (activity as MainActivity).configureToolbar(false)
    }
}
