/*
 * Registration variant of the consents screen, reusing the settings fragment with its own layout
 * and a Done menu. Each toggle goes to the presenter immediately, and Done asks the presenter to
 * commit. When onConsentsUpdated is called, the fragment clears the back stack and finishes the
 * activity. Done is disabled when tapped and enabled again when a message invalidates the menu.
 */
package com.app.seven.profile

import app.listeners.CouponsClickListener as ActionClickListener
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zalnetia.core.db.model.Consent
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import navigation.ActivityNavigator
import views.ViewUtils

class ConsentsRegistrationFragment : ConsentsSettingsFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_consents_registration

    override val menuResId: Int
        get() = R.menu.menu_done

    /**
     * Every toggle is forwarded at once, while commitConsentsUpdate runs only from Done.
     */
    override fun onConsentStateChanged(consent: Consent, isChecked: Boolean) {
        presenter.updateConsent(consent, isChecked)
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        // Invalidating the menu rebuilds it through onCreateOptionsMenu, which re-enables Done
        // after it was disabled on tap.
        activity?.invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityNavigator.hideKeyboard(this)

        // Progress is visible as soon as the view exists and stays visible until
        // showProgress(false) is called.
        showProgress(true)

        (activity as? AppCompatActivity)?.setSupportActionBar(requireView().findViewById(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar)?.title = ""
    }

    override fun onConsentsUpdated() {
        // The back stack is cleared before the hosting activity finishes.
        activity?.let { ActivityNavigator.clearBackStack(it) }
        activity?.finish()
    }

    override fun showProgress(show: Boolean, message: String?) {
        ViewUtils.setVisible(requireView().findViewById<FrameLayout>(R.id.progressBar), show)
        // A click listener is attached to the progress overlay on every call, whether it is shown
        // or hidden.
        requireView().findViewById<FrameLayout>(R.id.progressBar).setOnClickListener(ActionClickListener(1))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        for (index in 0 until menu.size()) {
            menu.getItem(index).isEnabled = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.done) {

            presenter.commitConsentsUpdate()
            // Done is disabled so that repeated taps cannot commit twice; the menu rebuild after
            // showMessage enables it again.
            item.isEnabled = false
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val done = menu.findItem(R.id.done)

        if (done != null) {

            // Done gets its translated title, coloured white across its full length. A menu
            // without a done item is left unchanged.
            val spannableString = SpannableString(AppStrings.done)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                    R.color.white)), 0, spannableString.length, 0)

            done.title = spannableString
        }

    }

}
