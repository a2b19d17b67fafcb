/*
 * Base fragment for MVP screens: onCreateView inflates layoutId and passes it through
 * decorateView, and menuResId (-1 for none) drives the options menu. showError turns a Throwable
 * into a no-network alert, an API message, the registration screen or the consents screen. Alerts
 * go through showAlertDialog, which shows one at a time. Progress is forwarded to a MainActivity
 * host, and registerBackCallback adds a back handler once a view exists.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.app.auth.consents.MasterConsentsActivity
import com.app.base.BaseMvpActivity
import com.app.seven.main.MainActivity
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.screens.BaseView
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import navigation.ActivityNavigator
import app.screens.NavControllerFinder
import moxy.MvpAppCompatFragment
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseMvpFragment: MvpAppCompatFragment(), BaseView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Emptied through clearViewCache in onDestroyView, so a recreated view starts with no entries.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Only one alert is shown at a time. A call made while one is open is dropped, along with its
     * callback. The flag is cleared whenever the alert is dismissed.
     */
    private var isAlertShowing = false

    /**
     * -1 means no menu; override with a menu resource to get onCreateOptionsMenu calls and
     * inflation.
     */
    open val menuResId = -1

    @get:LayoutRes
    abstract val layoutId: Int

    fun showAlertDialog(message: String, onPositiveButtonClick: () -> Unit) {
        // Returns without showing anything when detached, and the context!! below relies on this
        // check.
        if (context == null) return
        if (!isAlertShowing) {
            isAlertShowing = true
            AlertDialog.Builder(context!!, R.style.DefaultAlertDialogStyle)
                .setMessage(message)
                .setPositiveButton(AppStrings.ok) { _, _ ->
                    isAlertShowing = false
                    // The flag is cleared first, so the callback itself may open another alert.
                    onPositiveButtonClick()
                }
                .setOnDismissListener { isAlertShowing = false }
                .create()
                .show()
        }
    }

    /**
     * Requires the host to be a BaseMvpActivity, otherwise the cast throws.
     */
    final override fun goToRegistration() {
        (activity as BaseMvpActivity).goToRegistration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(menuResId != -1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menuResId != -1) {
            inflater.inflate(menuResId, menu)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)
        // decorateView is the only hook here, since onCreateView is final; the default returns the
        // view unchanged.
        return decorateView(view)
    }

    open fun decorateView(view: View): View = view

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    final override fun showConsents() {
        startActivity(Intent(context, MasterConsentsActivity::class.java))
    }

    final override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        showAlertDialog(message, onPositiveButtonClick)
    }

    override fun showErrorAlert(message: String) {
        // The callback is empty, so the alert just closes, and it still follows the one-at-a-time
        // rule.
        showAlertDialog(message) { }
    }

    override fun showMessage(message: String) {
        ActivityNavigator.showToast(this, message, Toast.LENGTH_SHORT)
    }

    override fun showError(e: Throwable) {
        // Progress is hidden and the menu refreshed before any alert or screen change.
        showProgress(false)
        activity?.invalidateOptionsMenu()
        val isNoNetwork = e is SocketTimeoutException ||
                e is UnknownHostException ||
                e is NoNetworkException

        // Example: an ApiException with code "8" or "111" returns through goToRegistration, and
        // one with "48" returns through showConsents, with no alert; code "12" shows
        // AppStrings.apiErrorMessage("12"); a Throwable without a message shows an empty string.
        val errorMessage = when {
            isNoNetwork -> AppStrings.errorNoNetworkConnection
            e is ApiException -> when (e.status.code) {
                "111", "8" -> return goToRegistration()
                "48" -> return showConsents()
                else -> AppStrings.apiErrorMessage(e.status.code)
            }
            else -> e.localizedMessage.orEmpty()
        }
        showErrorAlert(errorMessage)
    }

    override fun showProgress(show: Boolean, tag: String?) {
        (activity as? MainActivity)
            ?.showProgress(show, this::class.simpleName)
    }

    /**
     * Enabled from construction, and the same instance is added on every registerBackCallback
     * call.
     */
    private val backPressedCallback = object : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ActivityNavigator.navigateUp(this@BaseMvpFragment)
            NavControllerFinder.findNavController(this@BaseMvpFragment).navigateUp()
        }
    }

    /**
     * Call only while attached and after the view exists, because activity!! and
     * viewLifecycleOwner need both.
     */
    fun registerBackCallback() {
        // Bound to the view's lifecycle, so the dispatcher drops the callback once the view is
        // destroyed.
        activity!!.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

}
