/*
 * Lets the user join a group by entering a code. The group arrives in the arguments under
 * "arg_group"; onAttach titles the action bar with its description, and onCreate leaves the screen
 * at once unless the group is present, not yet joined and code-configurable. The OTP listener
 * enables the activate button when the code is completed and disables it when cleared.
 * showProgress animates the button, and groupActivated stops that and pops back.
 */
package com.app.profile

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.model.GroupConfigurable
import com.zalnetia.core.screens.profile.GroupActivationPresenter
import com.zalnetia.core.screens.profile.GroupActivationView
import com.zalnetia.translation.objects.AppStrings
import navigation.ActivityNavigator
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_group_activation.*
import listeners.FragmentClickListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.NavControllerFinder
import org.koin.android.ext.android.get
import otp.OtpListener
import app.screens.BaseFragment
import views.ViewUtils

open class GroupActivationFragment : BaseFragment(), GroupActivationView {

    @InjectPresenter
    lateinit var presenter: GroupActivationPresenter

    @ProvidePresenter
    fun providePresenter(): GroupActivationPresenter = get()

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_activation
    }

    /**
     * Read from the arguments once, on first access; null when the arguments or the entry are
     * absent.
     */
    val group: Group? by lazy { arguments?.get("arg_group") as Group? }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? AppCompatActivity)?.supportActionBar?.title = group?.description
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any one of these pops the screen: no group, the user already belongs to it, or its
        // configurable value is not CODE_CONFIGURABLE.
        if (group == null || group!!.isUserMember ||
            GroupConfigurable.fromValue(group!!.configurable) != GroupConfigurable.CODE_CONFIGURABLE
        ) {
            NavControllerFinder.find(this).popBackStack()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupActivationLabel.text = AppStrings.labelGroupActivation
        activateButton.text = AppStrings.buttonGroupActivation
        activateButton.isEnabled = false

        // The button starts disabled and is enabled only by GroupOtpListener or initViews.
        activateButton.setOnClickListener(FragmentClickListener(this, 3))
        otpView.setOtpListener(GroupOtpListener())
    }

    override fun onResume() {
        super.onResume()
        // Focuses the code field, then hides the soft keyboard for whichever child of otpView
        // holds focus.
        otpView.i?.requestFocus()
        otpView.focusedChild?.let { ViewUtils.hideKeyboard(it) }
    }

    /**
     * Turning progress off also shakes the button: translationX swings 35, 15 and 6 pixels each
     * way and ends back at 0 over 1000 ms, and groupActivated triggers it as well.
     */
    override fun showProgress(show: Boolean, msg: String?) {
        if (show) {
            activateButton.startAnimation()
        }
        else {
            activateButton.revertAnimation()
            val zoom3D = AnimatorSet()
            zoom3D.playTogether(
                ObjectAnimator.ofFloat(activateButton,"translationX",0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f,0f)
            )
            zoom3D.duration = 1000L
            zoom3D.start()
        }
    }

    override fun groupActivated() {
        showProgress(false)
        activateButton.revertAnimation()

        // возврат назад
        NavControllerFinder.find(this).popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        ActivityNavigator.hideKeyboard(this)
    }

    /** The activate button waits for a complete code. */
    fun initViews() {
        // A 7-character code leaves the button disabled; exactly 8 enables it.
        activateButton.isEnabled = otpView.otp.length == 8
    }

    /**
     * Inner so it can reach the fragment's activateButton directly.
     */
    inner class GroupOtpListener : OtpListener {

        override fun onOtpCompleted(otp: String) {
            activateButton.isEnabled = true
        }

        override fun onOtpCleared() {
            activateButton.isEnabled = false
        }
    }
}
