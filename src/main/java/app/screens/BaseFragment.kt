/*
 * Gives the app's MVP fragments a common base: each one inflates the layout named by getLayoutId,
 * optionally reworked by decorateView, and gets an options menu only when getMenuResId returns
 * something other than NO_MENU_RES. Errors pass through showError, which sends the user to
 * consents or registration or shows a toast. Progress requests reach the host only when it is a
 * MainActivity. Back presses are intercepted only after registerBackPressedCallback is called, and
 * that call needs the fragment to be attached to an activity.
 */
package app.screens

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.app.auth.consents.MasterConsentsActivity
import com.app.auth.registration.RegistrationActivity
import com.app.main.MainActivity
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.BaseView
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.MvpAppCompatFragment

abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    /**
     * Layout resource inflated in onCreateView; every subclass must supply it.
     */
    abstract fun getLayoutId(): Int

    /**
     * The default NO_MENU_RES turns the menu off. Returning a menu resource enables both
     * setHasOptionsMenu in onCreate and the inflation in onCreateOptionsMenu.
     */
    open fun getMenuResId() = NO_MENU_RES

    /**
     * Created enabled; on back it hides the keyboard first and then makes the navigation call on
     * this fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideKeyboard()
            s6.a_2.v(this@BaseFragment).n()
        }
    }

    /**
     * With this fragment as the lifecycle owner, the dispatcher drops the callback when the
     * fragment is destroyed. activity!! throws if the fragment is detached, so the call must come
     * after attach.
     */
    fun registerBackPressedCallback() {
        activity!!.onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    /**
     * Unlike the activity base, this leaves TokenStore alone and only removes userId and
     * IsLoggedIn from the "seven" preferences; inside RegistrationActivity it does nothing.
     * getContext()!! throws if the fragment is detached.
     */
    override fun goToRegistration() {
        if (activity !is RegistrationActivity) {
            val context: Context = getContext()!!

            val prefs = context.getSharedPreferences("seven", Context.MODE_PRIVATE)
            val prefsUserInfo: SharedPreferences = context.getSharedPreferences("com.apphuset.liquid", Context.MODE_PRIVATE)
            with(prefs.edit()) {
                remove("userId")
                remove("IsLoggedIn")
                apply()
            }

            startActivity(Intent(getContext(), RegistrationActivity::class.java))
            activity?.finishAffinity()
        }
    }

    override fun showErrorAlert(message: String) {
        // A detached fragment has no context, so the alert is dropped silently.
        val context = context ?: return

        AlertDialog.Builder(context, R.style.DefaultAlertDialogStyle)
            .setMessage(message)
            .setPositiveButton(AppStrings.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Hook run on the freshly inflated root; the value it returns becomes the fragment's view, in
     * place of the inflated one.
     */
    protected open fun decorateView(root: View) = root

    /** The subclasses' view caches are cleared here; this base keeps none. */
    open fun clearViewCache() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Options-menu callbacks are requested only when a menu resource is set.
        setHasOptionsMenu(getMenuResId() != NO_MENU_RES)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (getMenuResId() != NO_MENU_RES) {
            inflater.inflate(getMenuResId(), menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        var view = inflater.inflate(getLayoutId(), container, false)

        view = decorateView(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showConsents() {
        startActivity(Intent(getContext(), MasterConsentsActivity::class.java))
    }

    /**
     * Sorted the same way as in BaseActivity: "48" opens consents, while "8", "111" and
     * NoUserException go to goToRegistration. Any other code or exception ends in a toast.
     */
    override fun showError(e: Throwable) {
        val message: String
        when (e) {
            is SocketTimeoutException,
            is UnknownHostException,
            is NoNetworkException ->
                message = AppStrings.errorNoNetworkConnection

            is NoUserException ->
                return goToRegistration()

            is ApiException -> when (e.status.code) {
                // No consents
                "48" -> {
                    showConsents()

                    return
                }

                "8" -> {
                    goToRegistration()

                    return
                }

                "111" -> {
                    goToRegistration()

                    return
                }

                else ->
                    message = AppStrings.apiErrorMessage(e.status.code)
            }

            else ->
                message = e.localizedMessage ?: ""
        }

        showMessage(message)
    }

    override fun showMessage(message: String) {
        // showToast is given LENGTH_SHORT, the same length the activity base uses.
        showToast(message, Toast.LENGTH_SHORT)
    }

    override fun showProgress(inProgress: Boolean, message: String?) {
        // The message argument is ignored. Only a MainActivity host receives
        // showProgress(inProgress); other hosts get no indicator.
        when (val parent = activity) {
            is MainActivity ->
                parent.showProgress(inProgress)
        }
    }

    companion object {
        /**
         * Used as the no-menu marker in both onCreate and onCreateOptionsMenu.
         */
        const val NO_MENU_RES = -1
    }

}
