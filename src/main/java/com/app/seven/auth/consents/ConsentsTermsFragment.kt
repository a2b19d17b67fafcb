/*
 * Reuses the terms screen for consent renewal. It adds a ConsentsSettingsPresenter and rebinds
 * Accept so that it accepts the "Master" consent instead of calling the terms presenter.
 * initConsents stores the Master consent and notes whether any other consent needs renewal. Once
 * the update is committed, onConsentsUpdated uses that flag to choose between the consent
 * registration screen and closing the activity.
 */
package com.app.seven.auth.consents

import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.toConsent
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsView
import com.zalnetia.core.utils.DebouncedOnClickListener
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_terms.*
import moxy.presenter.InjectPresenter
import navigation.ActivityNavigator

class ConsentsTermsFragment : TermsFragmentForConsent(), ConsentsSettingsView {

    @InjectPresenter
    lateinit var presenterConsent: ConsentsSettingsPresenter
    /**
     * These casts are non-null, so a missing argument makes the first read throw.
     */
    private val phoneArg by lazy { arguments?.get("phone") as String }
    private val birthdayArg by lazy { arguments?.get("birthday") as Long }
    private val contentArg by lazy { arguments?.get("arg_content") as InitializeAppResponse }

    private var masterConsent: Consent? = null
    private var renewalRequired: Boolean = false

    override fun initConsents(list: List<Consent>) {
        // The Master consent comes from the launch content, not from the list passed in. If no
        // entry is named "Master", it stays null, and the Accept click below depends on it being
        // set.
        contentArg.consents.firstOrNull { it.name == "Master" }
            ?.let { masterConsent = it.toConsent() }
        // Master is skipped, and the flag is only ever set to true. For example, Master in
        // RENEWAL_REQUIRED and one other consent in any other state leaves the flag false.
        list.forEach {
            if (it.name != "Master" &&
                ConsentState.fromValue(it.state) == ConsentState.RENEWAL_REQUIRED
            ) renewalRequired = true
        }
    }

    override fun openConsent(consent: Consent) {}

    override fun onConsentStateChanged(consent: Consent, accepted: Boolean) {
        // The change is recorded first and then committed, always as a single-consent update.
        presenterConsent.updateConsent(consent, accepted)
        presenterConsent.commitConsentsUpdate()
    }

    override fun onConsentsUpdated() {
        if (renewalRequired) {
            findNavController().navigate(R.id.action_termsFragment_to_consentsRegistration)
        } else {
            activity?.finish()
        }
    }

    override fun showContent(title: Spanned?, content: Spanned?) {
        super.showContent(title, content)
        // This runs each time content is shown and replaces the listener set in the parent's
        // onViewCreated, so the terms presenter's onAcceptClicked is no longer reached.
        accept.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                showProgress(true)
                onConsentStateChanged(masterConsent!!, true)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityNavigator.inject(this)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        registerBackCallback()
        // The store is passed as 0L here rather than read from the arguments.
        presenter.onArgumentsArrived(phoneArg, birthdayArg, contentArg, 0L)
    }
}
