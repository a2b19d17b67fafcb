/*
 * Turns the coupon screen into a contact page with its own layout, translated button and label
 * texts, a fixed toolbar title and no menu items. Pressing the submit button opens BrowserActivity
 * on contactUrl, which that activity reads from its "url" extra.
 */
package com.app.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.translation.objects.AppStrings
import com.zalnetia.translation.Restring
import app.listeners.FragmentDataObserver
import app.tasks.DelayedRunnable
import dk.releaze.seveneleven.R

open class ContactUsFragment : CouponsFragment() {

    override fun getSectionId(): Long = Sections.ContactUs.number
    private val layoutResId = R.layout.fragment_contact_us
    var contactUrl = "https://contact.example/"

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Hides every item in the menu, including any items added by the parent classes.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            item.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        view?.post(DelayedRunnable(4, this))
    }

    override fun getLayoutId(): Int = layoutResId

    override fun decorateView(view: View): View {
        // Sets the button and label texts from translation keys, using the view that is passed in.
        Restring.text(view, R.id.submit, "generic_button_contact_us")
        Restring.text(view, R.id.textContactUs, "generic_label_contact_us")
        return view
    }

    override fun showSectionData(section: LiveData<List<Coupon>?>) {
        // The observer is tied to viewLifecycleOwner, so section data is observed only while the
        // view exists.
        section.observe(viewLifecycleOwner, FragmentDataObserver(this, 0))
    }

    /**
     * The loaded section name is ignored, because onViewCreated sets the title from AppStrings.
     */
    override fun showSectionName(sectionName: LiveData<String>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be a MainActivity, because this plain cast throws otherwise.
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).configureToolbar(false)
        (activity as? AppCompatActivity)?.supportActionBar?.title = AppStrings.titleContactUsSection

        requireView().findViewById<CircularProgressButton>(R.id.submit).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Each accepted press starts a new browser screen and passes contactUrl under the
                // "url" key that BrowserActivity reads in onCreate.
                val intent = Intent(context, BrowserActivity::class.java)
                intent.putExtra("url", contactUrl)
                startActivity(intent)
            }
        })
    }
}
