/*
 * Shows the user's profile page and keeps its rows, group switches and click handlers in step with
 * two Moxy presenters, a ProfilePresenter and a StoresPresenter, which the generated binder
 * assigns before use. onViewCreated sets every row title from AppStrings, hides progress, asks the
 * store presenter for the payment configuration and wires the rows that need no loaded data. The
 * view callbacks then fill in what depends on data: user fields, group switches, the store
 * observer, and the card and terms listeners. The edit action hides the main container before
 * navigating away, and onResume shows it again and asks the profile presenter to refresh.
 */
package com.app.seven.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseMvpFragment
import app.callbacks.DialogClickHandler
import app.screens.clicks.ScreenActionListener
import com.app.seven.main.MainActivity
import com.app.seven.widgets.ClickableProfileView
import com.app.seven.widgets.InfoProfileView
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.Group
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.User
import com.zalnetia.core.model.GroupConfigurable
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.screens.registration.StoresView
import com.zalnetia.core.seven.screens.main.ProfilePresenter
import com.zalnetia.translation.objects.AppStrings
import consents.ConsentsClickListener
import dates.DateFormatter
import dk.releaze.seveneleven.R
import extensions.setShown
import extensions.setVisible
import app.map.FilterClickListener
import app.profile.GroupCheckedChangeListener
import app.listeners.FragmentActionClickListener
import app.listeners.FragmentDataObserver
import moxy.presenter.InjectPresenter
import navigation.NavigationClickListener
import app.views.ConsentsView
import app.screens.RowClickListener

/**
 * Implements both ConsentsView and StoresView, so the consent and store callbacks are delivered to
 * this one fragment.
 */
class MyPageFragment : BaseMvpFragment(), ConsentsView, StoresView {

    /**
     * Assigned by MyPageFragment$$PresentersBinder, which builds it with an AuthRepository from
     * Koin; reading it before binding throws because it is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    /**
     * Assigned by the same binder from a StoresPresenter fetched from Koin.
     */
    @InjectPresenter
    lateinit var presenterStore: StoresPresenter

    override val layoutId = R.layout.fragment_my_page
    override val menuResId = R.menu.my_page_menu

    /**
     * The target destination must read the link under the same "url_id" key.
     */
    fun openWebPage(link: String) {
        findNavController().navigate(
            R.id.action_profile_to_webMyPageFragment,
            bundleOf("url_id" to link)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The edit item is consumed (returns true) even when no navigation happens, so the base
        // class never sees it.
        return if (item.itemId == R.id.edit) {
            // Navigating only from the profile destination stops a second tap from navigating
            // again once the edit screen is already current.
            if (findNavController().currentDestination?.id == R.id.profile) {
                // The container is hidden before leaving, and onResume makes it visible again on
                // return.
                setMainContainerVisible(false)
                findNavController().navigate(R.id.action_profile_to_editMyPageFragment, null)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<InfoProfileView>(R.id.ipvProfileMobile)
            .setTitle(AppStrings.myPageMobileLabel)
        requireView().findViewById<InfoProfileView>(R.id.ipvProfileBirthday)
            .setTitle(AppStrings.myPageBirthday)
        requireView().findViewById<InfoProfileView>(R.id.ipvProfileEmail)
            .setTitle(AppStrings.myPageEmailLabel)
        requireView().findViewById<InfoProfileView>(R.id.ipvProfileLocalStore)
            .setTitle(AppStrings.myPageStoreLabel)

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileSubscription)
            .setTitle(AppStrings.myPageSubscriptionLabel)
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileReceipts)
            .setTitle(AppStrings.myPageReceipts)
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfilePreferences)
            .setTitle(AppStrings.myPagePreferences)
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileTermsConditions)
            .setTitle(AppStrings.myPageTerms)
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileMoreDetails)
            .setTitle(AppStrings.myPageDetails)
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileLogOut)
            .setTitle(AppStrings.myPageLogout)
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileCard)
            .setTitle(AppStrings.myPageCardLabel)

        // Uses showProgress with no message; this class ignores the message anyway and reports its
        // own class name to MainActivity.
        showProgress(false)
        // The reply arrives through getPaymentConfiguration, and the card row has no click
        // listener from this class until then.
        presenterStore.getPaymentConfiguration()
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            AppStrings.titleMyPage

        (activity as MainActivity).setToolbarLogoVisible(false)

        requireView().findViewById<ClickableProfileView>(R.id.cpvProfilePreferences)
            .setOnClickListener(ScreenActionListener(this, 17))
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileReceipts)
            .setOnClickListener(FragmentActionClickListener(11, this))
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileLogOut)
            .setOnClickListener(NavigationClickListener(10, this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (0 until menu.size()).forEach {
            val item = menu.getItem(it)
            // Loops over every menu item but changes only the edit item's title and enabled state.
            if (item.itemId == R.id.edit) {
                item.title = AppStrings.myPageEdit
                item.isEnabled = true
            }
        }
    }

    override fun showErrorAlert(message: String) {
        // Returns without showing anything once the fragment is detached and has no context.
        val context = context ?: return
        // Shown once; always the no-connection text, whatever message is passed
        if (!isErrorDialogShown) {
            // The flag is set before the dialog is built, so any later call returns early, even
            // one made while the first dialog is still open.
            isErrorDialogShown = true
            AlertDialog.Builder(context, R.style.DefaultAlertDialogStyle)
                .setMessage(AppStrings.errorNoNetworkConnection)
                .setPositiveButton(AppStrings.refresh, DialogClickHandler(1, this))
                .create()
                .show()
        }
    }

    /**
     * Items are inflated with a null parent, so the layout parameters declared on each item's root
     * are not applied.
     */
    @SuppressLint("InflateParams")
    override fun showGroups(groups: List<Group>) {
        // Uses the view's context and exits quietly when the view is already gone.
        val context = view?.context ?: return

        // Clearing first makes each call replace the list instead of appending to what an earlier
        // call added.
        requireView().findViewById<LinearLayout>(R.id.llProfileGroupsContainer).removeAllViews()

        val groupsView = groups
            .map { group ->
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_group, null)
                    .also {
                        it.findViewById<TextView>(R.id.groupName).text = group.description
                        it.findViewById<SwitchCompat>(R.id.groupSwitch).apply {
                            // The switch can be toggled only when the group's configurable value
                            // maps to a known GroupConfigurable.
                            isEnabled = GroupConfigurable.fromValue(group.configurable) != GroupConfigurable.UNKNOWN
                            isChecked = group.isUserMember
                            // The listener is attached after isChecked is set, so the initial
                            // state does not fire it.
                            setOnCheckedChangeListener(GroupCheckedChangeListener(this@MyPageFragment, group))
                        }
                    }
            }
        // A padded divider goes before every item but the first. For three groups the container
        // ends up as item, divider, item, divider, item, and then the closing divider below, six
        // children in all.
        groupsView.forEachIndexed { groupIndex, groupItem ->
            if (groupIndex > INITIAL_VALUE) {
                requireView().findViewById<LinearLayout>(R.id.llProfileGroupsContainer).addView(
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.partial_profile_divider_with_padding, null)
                )
            }
            requireView().findViewById<LinearLayout>(R.id.llProfileGroupsContainer).addView(groupItem)
        }
        // The closing divider is added only when at least one group exists.
        if (groupsView.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llProfileGroupsContainer).addView(
                LayoutInflater
                    .from(context)
                    .inflate(R.layout.partial_profile_divider, null)
            )
        }
        // The container's visibility follows whether there is any group at all.
        requireView().findViewById<LinearLayout>(R.id.llProfileGroupsContainer)
            .setVisible(groupsView.isNotEmpty())
    }

    override fun showProgress(isVisible: Boolean, message: String?) {
        (activity as MainActivity).showProgress(
            isVisible,
            MyPageFragment::class.simpleName
        )
    }

    override fun showUser(user: User) {
        // The stored number gets a leading "+", so 123456 is shown as "+123456".
        requireView().findViewById<InfoProfileView>(R.id.ipvProfileMobile)
            .setValue("+${user.phoneNumber}")
        requireView().findViewById<InfoProfileView>(R.id.ipvProfileEmail)
            .setValue(user.firstEmail)
        requireView().findViewById<InfoProfileView>(R.id.ipvProfileBirthday)
            .setValue(DateFormatter.format(user.birthday))

        // A null list hides the card row. An empty list shows the no-payment text, and otherwise
        // the first method's title is shown.
        user.paymentMethods?.let { paymentMethods ->
            requireView().findViewById<ClickableProfileView>(R.id.cpvProfileCard).apply {
                visibility = View.VISIBLE
                setTitle(
                    if (paymentMethods.isEmpty()) {
                        AppStrings.myPageNoPayment
                    } else {
                        paymentMethods[0].title
                    }
                )
            }
        } ?: requireView().findViewById<ClickableProfileView>(R.id.cpvProfileCard).apply {
            visibility = View.GONE
        }

        // These listeners capture the user, so they are set again each time a user arrives.
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileSubscription)
            .setOnClickListener(FilterClickListener(this, user, 2))
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileMoreDetails)
            .setOnClickListener(RowClickListener(3, this, user))
        // Only the first preferred store is passed to the store presenter; an empty or null list
        // leaves the store row untouched.
        if (user.selectedPreferredStores.isNullOrEmpty().not()) {
            val store = user.selectedPreferredStores!![0]
            presenterStore.showStore(store)
        }
    }

    fun setMainContainerVisible(visible: Boolean) {
        val container = requireView().findViewById<ScrollView>(R.id.mainContainer)
        container.setShown(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs each time the screen returns to the foreground, which includes the return from the edit
     * screen.
     */
    override fun onResume() {
        super.onResume()
        setMainContainerVisible(true)
        presenter.refresh()
    }

    override fun showStore(store: LiveData<Store?>) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // repeated calls across view recreations do not stack observers.
        store.observe(viewLifecycleOwner, FragmentDataObserver(this, 5))
    }

    override fun clickOnSelectedStore(store: Store) {
    }

    override fun getPaymentConfiguration(url: String) {
        // The URL is captured in the card row's listener, so each new configuration replaces the
        // earlier one.
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileCard)
            .setOnClickListener(FilterClickListener(this, url, 1))
    }

    override fun initConsents(consents: List<Consent>) {
        // The listener holds this exact consents list; a later call installs a new listener with
        // the new list.
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileTermsConditions)
            .setOnClickListener(ConsentsClickListener(7, consents, this))
    }

    override fun initStores(listStores: LiveData<List<Store?>?>) {
    }

    /** A highlighted receipts row shows its title in the primary colour. */
    fun setReceiptsHighlighted(highlighted: Boolean) {
        // Resolves the colour against the current context, so it throws when the fragment is not
        // attached.
        requireView().findViewById<ClickableProfileView>(R.id.cpvProfileReceipts).setTitleColor(
            ContextCompat.getColor(requireContext(), if (highlighted) R.color.colorPrimary else R.color.colorTextPrimary)
        )
    }

    /** Whether the screen counts as refreshing; the error dialog's refresh button sets it back to false. */
    @JvmField
    var isRefreshing = false

    /** The no-connection dialog shows once. */
    private var isErrorDialogShown = false

    companion object {
        /**
         * The index after which showGroups starts adding dividers before items.
         */
        const val INITIAL_VALUE = 0
    }
}
