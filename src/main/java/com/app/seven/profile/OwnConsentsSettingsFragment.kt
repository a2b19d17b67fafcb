/*
 * Adapts the shared consents settings screen to this app's main activity. After the base setup it
 * builds the views, applies configure, sets the prompt label and the action-bar title, and hides
 * the toolbar logo. Progress requests are passed to MainActivity, so the host must be a
 * MainActivity or the casts throw.
 */
package com.app.seven.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.seven.main.MainActivity
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import utils.configure

open class OwnConsentsSettingsFragment : ConsentsSettingsFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before the label lookup below.
        initViews()
        configure(this)
        requireView().findViewById<TextView>(R.id.labelPermission).text =
            AppStrings.labelConsentsPrompt
        (activity as MainActivity).supportActionBar?.title =
            AppStrings.myPagePreferences
        (activity as MainActivity).setToolbarLogoVisible(false)
    }

    /**
     * this::class.simpleName reports the runtime class, so a subclass is tagged with its own name.
     */
    override fun showProgress(isVisible: Boolean, message: String?) {
        (activity as MainActivity).showProgress(
            isVisible,
            this::class.simpleName
        )
    }
}
