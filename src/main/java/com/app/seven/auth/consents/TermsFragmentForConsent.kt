/*
 * Shows terms and conditions text with an Accept button, driven by TermsPresenter. On view
 * creation it passes the phone, birthday, launch content and optional store from the arguments to
 * the presenter. Accept calls the presenter and disables itself until onResume, an error or a
 * message enables it again. The presenter answers through showContent, which fills the title and
 * body, and showEnterPinScreen, which moves to the PIN screen. The class is open so the consent
 * variant can reuse the layout and presenter.
 */
package com.app.seven.auth.consents

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseMvpFragment
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.screens.terms.TermsFragmentView
import com.zalnetia.core.screens.terms.TermsPresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.translation.objects.AppStrings
import com.zalnetia.translation.Restring
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_terms.*
import moxy.presenter.InjectPresenter
import navigation.ActivityNavigator

open class TermsFragmentForConsent : BaseMvpFragment(), TermsFragmentView {

    @InjectPresenter
    lateinit var presenter: TermsPresenter

    private val phoneArg by lazy { arguments?.get("phone") as String }
    private val birthdayArg by lazy { arguments?.get("birthday") as Long }
    /**
     * Only the store cast is nullable, so a missing store yields null while a missing phone,
     * birthday or content throws.
     */
    private val storeArg by lazy { arguments?.get("store") as Long? }
    private val contentArg by lazy { arguments?.get("arg_content") as InitializeAppResponse }

    override val layoutId: Int = R.layout.fragment_terms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityNavigator.inject(this)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        registerBackCallback()
        presenter.onArgumentsArrived(phoneArg, birthdayArg, contentArg, storeArg)
        accept.text = AppStrings.accept
        accept.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                presenter.onAcceptClicked()
                // Disabling blocks repeat accepts while the presenter works.
                accept.isEnabled = false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the re-enable until after work already queued on the view's thread.
        view?.post { accept.isEnabled = true }
    }

    override fun showEnterPinScreen(userId: String, birthday: Long, consent: Long, store: Long?) {
        // The store may be null. The consent value is passed through as a Long.
        val bundle = bundleOf(
            "user_id" to userId,
            "birthday" to birthday,
            "store" to store,
            "consent" to consent,
        )
        findNavController()
            .navigate(R.id.action_termsFragment_to_pinFragment, bundle)
    }

    override fun showContent(title: Spanned?, content: Spanned?) {
        titleTerms.text = title
        // SPANNABLE keeps the styling spans from the presenter's text.
        this.content.setText(content, TextView.BufferType.SPANNABLE)
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        accept.isEnabled = true
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        accept.isEnabled = true
    }

    /**
     * Binds translation keys to the Accept label and toolbar title so Restring can apply
     * translated strings to them.
     */
    override fun decorateView(view: View): View {
        Restring.text(view, R.id.accept, "generic_button_accept")
        Restring.toolbarTitle(view, R.id.toolbar, "generic_title_terms_and_conditions")
        return view
    }
}
