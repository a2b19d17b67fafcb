/*
 * A screen that edits the signed-in user's e-mail, preferred store and birthday, driven by two
 * Moxy presenters whose view callbacks fill the form. The profile presenter calls showUser, which
 * fills the fields and asks the store presenter for the first preferred store; that store arrives
 * as LiveData observed for the view's lifetime. The instance fields birthday, savedEmail,
 * selectedStoreId and shouldClearSharedData outlive view recreation, so edits made before the view
 * is rebuilt are not overwritten by fresh profile data. A store chosen elsewhere is read from the
 * activity-scoped SharedViewModel in onViewCreated. The save menu item checks the e-mail format
 * before passing all three values to the presenter.
 */
package com.app.seven.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import app.listeners.FragmentClickListener2
import app.listeners.FragmentUpdateObserver
import app.profile.EmailClearAction
import app.profile.EmailFocusListener
import app.screens.clicks.ScreenActionListener
import app.ui.base.BaseMvpFragment
import com.app.seven.main.MainActivity
import com.app.seven.widgets.InfoProfileView
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.User
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.screens.profile.EditProfilePresenter
import com.zalnetia.core.screens.profile.EditProfileView
import com.zalnetia.core.screens.registration.SharedViewModel
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.screens.registration.StoresView
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import moxy.presenter.InjectPresenter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

class EditMyPageFragment() : BaseMvpFragment(), EditProfileView, StoresView {
    @InjectPresenter
    lateinit var presenter: EditProfilePresenter

    @InjectPresenter
    lateinit var presenterStore: StoresPresenter

    override val layoutId = R.layout.fragment_edit_my_page

    override val menuResId = R.menu.edit_my_page_menu

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The typed e-mail is kept across view recreation so that showUser can restore it instead
        // of the stored address; an emptied field leaves savedEmail empty, which showUser treats
        // as no edit.
        savedEmail = requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).text.toString()
        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).clearFocus()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Every item is re-enabled each time the menu is built, and showMessage invalidates the
        // menu, so the save button becomes usable again after a message.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            menuItem.isEnabled = true
        }
        menu.findItem(R.id.save).title = AppStrings.buttonSave
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.save -> {
            // Blank text becomes null, which skips the pattern check: "" gives null and isValid
            // true.
            val etdValue = requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).text
                    .toString().ifEmpty { null }
            // An empty e-mail is allowed and is saved as null
            val isValid = etdValue?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: true
            // The text colour is the only validation feedback: the normal colour on success, the
            // error colour otherwise, with no save call.
            if (isValid) {
                requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue)
                        .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.colorTextBlackPrimaryWithOpacity))
                presenter.save(etdValue, selectedStoreId, birthday, EmailClearAction(this))
            } else {
                requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue)
                        .setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.colorMyPageEditErrorEmail))
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }


    /**
     * May run again after the view is rebuilt, so each value prefers the edit already held by the
     * fragment.
     */
    override fun showUser(user: User) {
        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).setText(
                if (savedEmail.isEmpty())
                    user.getFirstEmail()
                else
                    savedEmail
        )
        user.plateNumber?.plateNumber?.let {
        }

        // A birthday of 0 means unset, so the user's stored birthday is taken only then; a date
        // picked earlier is kept.
        if (birthday == DEFAULT_INT.toLong()) birthday = user.birthday
        requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageBirthday).setValue(
                if (birthday != DEFAULT_INT.toLong()) {
                    // The Long is formatted as epoch milliseconds in dd.MM.yyyy form; if it is
                    // still 0 the row shows an empty value.
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(birthday)
                } else {
                    ""
                }
        )
        requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageBirthday)
                .setOnClickListener(ScreenActionListener(this, 16))
        // Only the first preferred store is shown; a null or empty list leaves the store row as
        // set in onViewCreated.
        if (!user.selectedPreferredStores.isNullOrEmpty()) {
            presenterStore.showStore(user.selectedPreferredStores!![0])
        }
    }

    override fun showMinimumAge(minimumAge: Int) {
        this.minimumAge = minimumAge
    }

    override fun clickOnSelectedStore(store: Store) {}

    override fun initStores(listStores: LiveData<List<Store>>) {}

    override fun showStore(store: LiveData<Store>) {
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, so a
        // rebuilt view does not receive them twice.
        store.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 5))
    }

    override fun showError(throwable: Throwable) {
        // Progress is hidden first, so every branch, including the early returns, ends with the
        // spinner off.
        showProgress(false)
        val message = when (throwable) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> AppStrings.errorNoNetworkConnection
            is ApiException -> when (throwable.status.code) {
                "111" -> {
                    goToRegistration()
                    return
                }
                "48" -> {
                    showConsents()
                    return
                }
                "77" -> {
                    requireView().findViewById<TextView>(R.id.tvEditMyPageError).setVisibility(View.VISIBLE)
                    return
                }
                else -> AppStrings.apiErrorMessage(throwable.status.code)
            }
            else -> throwable.localizedMessage ?: ""
        }
        showErrorAlert(message)
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        activity?.invalidateOptionsMenu()
    }

    /**
     * The tag argument is ignored and the class name is used instead; the host activity must be
     * MainActivity or the cast throws.
     */
    override fun showProgress(show: Boolean, tag: String?) {
        (activity as MainActivity).showProgress(show, EditMyPageFragment::class.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        activity?.let {
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
            // The flag is per fragment instance, so only the first view creation clears the shared
            // selection, and a later rebuild keeps a store picked in the meantime.
            if (shouldClearSharedData) {
                sharedViewModel.clearSharedData()
                shouldClearSharedData = false
            }
        }

        requireView().findViewById<TextView>(R.id.tvEditMyPageError).text = AppStrings.lBappApiError77
        requireView().findViewById<TextView>(R.id.tvEditMyPageEmail).text = AppStrings.myPageEmailLabel
        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).hint = AppStrings.myPageEmailLabel
        requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageLocalStore).setTitle(AppStrings.myPageStoreLabel)
        requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageBirthday).setTitle(AppStrings.myPageBirthday)

        (activity as? AppCompatActivity)?.supportActionBar?.title = AppStrings.editPageLabel
        (activity as MainActivity).setToolbarLogoVisible(false)
        requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageLocalStore)
                .setOnClickListener(FragmentClickListener2(this, 8))

        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The colour is reset only while the field has focus, so it follows the
                        // user's typing after a failed save.
                        if (requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue)
                                        .isFocused
                        ) {
                            requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue)
                                    .setTextColor(ContextCompat.getColor(requireContext(),
                                            R.color.colorTextBlackPrimaryWithOpacity))
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue)
                .onFocusChangeListener = EmailFocusListener(this)

        // With no shared selection the method stops here, and selectedStoreId and the store row
        // keep their current values.
        val model = sharedViewModel.sharedData.value ?: return
        selectedStoreId = model.serverId
        requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageLocalStore).setValue(model.name)
    }

    lateinit var sharedViewModel: SharedViewModel
    /**
     * Set by showMinimumAge from the presenter.
     */
    var minimumAge: Int = 0
    /**
     * Passed unchanged to presenter.save; it stays 0 until the shared view model supplies a store.
     */
    var selectedStoreId: Long = 0
    @JvmField
    var birthday: Long = 0
    private var shouldClearSharedData = true

    private var savedEmail = ""

    /** A view of this screen's layout (null before the view exists or when absent). */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        // Sentinel for unset values, compared as a Long against birthday.
        const val DEFAULT_INT = 0
    }
}
