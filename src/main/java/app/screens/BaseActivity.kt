/*
 * Supplies shared behaviour for the app's MVP activities: it turns errors into a toast, the
 * consents screen or a return to registration, shows alerts and toasts, and cancels a pending
 * progress callback on back or stop. showError is the main route: it sorts the throwable by type
 * and status code and hands off to showConsents, goToRegistration or showMessage. goToRegistration
 * resets the stored token and the login preferences before it moves on. Subclasses may override
 * getProgressRunnable and the location and retry hooks, which do nothing here.
 */
package app.screens

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.api.TokenStore
import com.app.auth.consents.MasterConsentsActivity
import com.app.auth.registration.RegistrationActivity
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BaseView
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.MvpAppCompatActivity
import org.koin.android.ext.android.get

abstract class BaseActivity : MvpAppCompatActivity(), BaseView {

    /**
     * Created with the constructing thread's looper; it is the queue that the progress runnable is
     * posted to and removed from.
     */
    @JvmField val handler = Handler()
    /**
     * Built once per activity, so every read of onNoAuth hands out this same lambda instance.
     */
    val goToRegistrationAction = { goToRegistration() }
    /** What the app runs for a user who is not authorised (ResultConsumer, ViewUpdater): registration. */
    val onNoAuth get() = goToRegistrationAction
    @JvmField val emptyAction = {}
    /**
     * Resolved from Koin when the activity object is constructed, before onCreate; it is a var, so
     * a subclass may replace it.
     */
    var authRepository: AuthRepository = get()
    /**
     * Looked up lazily, so TokenStore is resolved only when goToRegistration first runs.
     */
    private val userService by lazy { get<TokenStore>() }

    /**
     * Both branches call saveToken with empty strings and 0L and remove userId and IsLoggedIn from
     * the "seven" preferences; they differ only in where the user goes next.
     */
    override fun goToRegistration() {
        if (javaClass != RegistrationActivity::class.java) {
            userService.saveToken("", "", "", 0L, "")

            val prefs = getSharedPreferences("seven", Context.MODE_PRIVATE)
            val prefsUserInfo: SharedPreferences = getSharedPreferences("com.apphuset.liquid", Context.MODE_PRIVATE)
            with(prefs.edit()) {
                remove("userId")
                remove("IsLoggedIn")
                apply()
            }

            // Outside the registration screen it opens RegistrationActivity, and finishAffinity
            // closes this activity and those below it in the task with the same affinity, so back
            // cannot return to them.
            startActivity(Intent(this, RegistrationActivity::class.java))
            finishAffinity()
        } else {
            userService.saveToken("", "", "", 0L, "")

            val prefs = getSharedPreferences("seven", Context.MODE_PRIVATE)
            val prefsUserInfo: SharedPreferences = getSharedPreferences("com.apphuset.liquid", Context.MODE_PRIVATE)
            with(prefs.edit()) {
                remove("userId")
                remove("IsLoggedIn")
                apply()
            }

            // Already inside RegistrationActivity, no new activity is started; the call made with
            // R.id.fragment and R.id.action_to_termsFragment runs within this screen instead.
            androidx.activity.m_2.v(this, R.id.fragment).l(R.id.action_to_termsFragment, null, null)
        }
    }

    override fun showErrorAlert(message: String) {
        val builder: AlertDialog.Builder
        // Because the dialog is not cancelable, only the OK button closes it.
        builder = AlertDialog.Builder(this, R.style.DefaultAlertDialogStyle)
        builder.setMessage(message)
            .setPositiveButton(
                AppStrings.ok
            ) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun onBackPressed() {
        // Removes whatever getProgressRunnable returns before going back; removal only matches if
        // the same Runnable instance is returned each time, as the stored hideProgressRunnable is.
        handler.removeCallbacks(getProgressRunnable())
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(getProgressRunnable())
    }

    override fun showConsents() {
        startActivity(Intent(this, MasterConsentsActivity::class.java))
    }

    /**
     * For example, an ApiException with code "48" opens consents with no toast, and codes "8" and
     * "111" lead to goToRegistration. Code "500" toasts AppStrings.apiErrorMessage("500"). Network
     * exceptions toast the no-connection text, and any other throwable toasts its localized
     * message, or empty text if it has none.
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

        // Only branches that set message reach this point; every redirecting branch returns first.
        showMessage(message)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .show()
    }

    open fun getProgressRunnable(): Runnable {
        return hideProgressRunnable
    }

    /**
     * Kept as one stored instance so that removeCallbacks in onBackPressed and onStop finds the
     * exact Runnable that was posted.
     */
    private val hideProgressRunnable: Runnable = Runnable {
        showProgress(false)
    }

    private val showProgressAction = {
        showProgress(true)
        handler.post(getProgressRunnable())
    }

    /*
     * The location screens (both StoreDetailActivity, StoreSearchActivity) connect a location client
     * with themselves as its callbacks: once it is connected they check the location permission. A
     * screen with a retry action is told which load to retry.
     */
    open fun checkLocationPermission(savedInstanceState: Bundle?) {}

    fun onConnected(bundle: Bundle?) = checkLocationPermission(bundle)

    fun onConnectionSuspended(cause: Int) {}

    open fun onRetry(retryId: Int) {}

    open fun onRetryClicked(retryIndex: Int) {}

    /**
     * Routes the tap through onBackPressed, so it gets the same progress-callback removal as a
     * back press.
     */
    fun setImageClickListener(navButton: ImageView) {
        navButton.setOnClickListener { onBackPressed() }
    }

    fun setupToolbar(toolbar: Toolbar) {
        // Navigation taps also go through onBackPressed and its callback removal.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.setOnClickListener {
            // Tapping the toolbar closes the soft keyboard
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token comes from the toolbar, so the keyboard is hidden for this window
            // whichever view holds focus.
            inputManager.hideSoftInputFromWindow(toolbar.windowToken, 0)
        }
    }
}
