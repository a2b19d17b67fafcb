/*
 * Shows the terms-and-conditions text before the PIN screen and passes the user's acceptance to
 * TermsPresenter. Once the view exists, the fragment reads phone, birthday, optional store and the
 * app-initialization response from its arguments and hands them to the presenter. The presenter
 * then calls back through the TermsFragmentView methods to fill in the text, show a message or
 * move on to the PIN screen. Each of the three message callbacks resets the accept button and
 * shakes it sideways.
 */
package com.app.seven.auth

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseMvpFragment
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.screens.terms.TermsFragmentView
import com.zalnetia.core.screens.terms.TermsPresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import com.zalnetia.translation.Restring
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_terms.*
import moxy.presenter.InjectPresenter
import navigation.ActivityNavigator
import views.ViewUtils

class TermsFragment : BaseMvpFragment(), TermsFragmentView {

    /**
     * Set by the binder's bind before use, so reading it earlier throws for an uninitialized
     * lateinit.
     */
    @InjectPresenter
    lateinit var presenter: TermsPresenter

    /** The view of that id in this screen's layout (null before the view exists or when it lacks one). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Each argument is read on first access, and the non-null casts throw if the key is missing,
     * so callers must supply phone, birthday and arg_content.
     */
    private val phone: String by lazy { this.arguments?.get("phone") as String }
    private val birthday: Long by lazy { this.arguments?.get("birthday") as Long }
    /**
     * The nullable cast lets store be absent or null.
     */
    private val store: Long? by lazy { this.arguments?.get("store") as Long? }
    private val initializeAppResponse: InitializeAppResponse by lazy { this.arguments?.get("arg_content") as InitializeAppResponse }
    private var mainConsentExists: Boolean = true
    override val layoutId: Int = R.layout.fragment_terms

    override fun decorateView(view: View): View { // Setup view elements for current locale.
        Restring.text(view, R.id.accept, "generic_button_accept")
        Restring.toolbarTitle(view, R.id.toolbar, "generic_title_terms_and_conditions")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityNavigator.setUp(this)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The up arrow goes through the activity's back handling, so it follows the same path as
        // the system back key.
        toolbar.setNavigationOnClickListener {
            this.activity?.onBackPressed()
        }
        registerBackCallback()
        // This is the first access of the lazy arguments, so a missing argument fails here, when
        // the view is created.
        presenter.onArgumentsArrived(phone, birthday, initializeAppResponse, store)
        accept.setText(AppStrings.accept)
        view.findViewById<CircularProgressButton>(R.id.accept).setOnClickListener(object :
            DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // A missing context is treated like no network and the click is dropped, but the
                // message can only be shown when a context exists.
                if (context?.let { Utils.isNetworkAvailable(it) } != true) {
                    context?.let { ViewUtils.showMessage(it, AppStrings.errorNoNetworkConnection) }
                    return
                }
                accept.f {}
                // The callback runs on the presenter's success and plays the done animation with
                // the accent colour and icon. If the fragment has lost its context, it does
                // nothing and the button stays as it is.
                presenter.onAcceptClicked {
                    context?.let {
                        val color = ContextCompat.getColor(it, R.color.colorAccent)
                        val icon =
                            BitmapFactory.decodeResource(resources, R.drawable.ic_done_white_48dp)
                        accept.doneLoadingAnimation(color, icon)
                        return@onAcceptClicked
                    }
                }
            }
        })

    }

    override fun showContent(title: Spanned?, content: Spanned?) {
        // A null title or content means the main consent is missing, so the flag is cleared and an
        // alert is shown instead of the text.
        if (title == null || content == null) {
            mainConsentExists = false
            showErrorAlert("Error: Main consent is not Exist! TEST")
            return
        }
        // SPANNABLE keeps the text's spans when it is stored in the TextView.
        titleTerms.setText(title, TextView.BufferType.SPANNABLE)
        this.content.setText(content, TextView.BufferType.SPANNABLE)
    }

    override fun showEnterPinScreen(
        userId: String,
        birthdayValue: Long,
        consentValue: Long,
        storeValue: Long?
    ) {
        // Passes user_id, birthday, store and consent under these keys with no NavOptions. Store
        // is forwarded as given and may be null.
        findNavController().navigate(
            R.id.action_termsFragment_to_pinFragment,
            bundleOf(
                "user_id" to userId,
                ("birthday" to birthdayValue),
                ("store" to storeValue),
                ("consent" to consentValue)
            ),
            null
        )
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        accept.d()
        val animator = accept
        animator.apply {
            // For the shake, translationX runs through keyframes that shrink from ±35 to ±6 over
            // 1000 ms and end at 0, so the button returns to its place.
            AnimatorSet().apply {
                duration = 1000
                playTogether(
                    ObjectAnimator.ofFloat(animator, "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f))
            }.start()
        }
    }

    /**
     * Runs the same reset and shake as showError, but shows the message in an alert instead of the
     * base error handling.
     */
    override fun showMessage(message: String) {
        showErrorAlert(message)
        accept.d()
        val animator = accept
        animator.apply {
            AnimatorSet().apply {
                duration = 1000
                playTogether(
                    ObjectAnimator
                        .ofFloat(animator, "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f))
            }.start()
        }
    }

    override fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit) {
        // The alert's positive button invokes the presenter's callback, and the button is reset
        // and shaken as in showError.
        showErrorAlert(AppStrings.pinOnItsWayMessage) { onPositiveButtonClick() }
        accept.d()
        val animator = accept
        animator.apply {
            AnimatorSet().apply {
                duration = 1000
                playTogether(
                    ObjectAnimator
                        .ofFloat(animator, "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f))
            }.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the menu rebuild until the current main-thread work finishes. Nothing is
        // posted when there is no view.
        view?.post { activity?.invalidateOptionsMenu() }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
