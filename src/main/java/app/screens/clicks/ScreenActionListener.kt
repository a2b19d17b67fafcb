/*
 * Handles clicks for many screens through one View.OnClickListener, choosing the action by the
 * integer kind and casting target to the class that action needs. Most branches close the screen,
 * navigate or forward the click to a presenter. Two branches do more: one builds a birthday date
 * picker bounded by a minimum age, and one pages through a store list. The target is typed as
 * View.OnCreateContextMenuListener, which fragments, activities and dialogs all implement, and a
 * target of the wrong class for its kind throws ClassCastException on click. Kinds not listed,
 * from 20 upward and negatives, fall through to the ShopFragment branch.
 */
package app.screens.clicks

import a1.g0_2
import android.app.DatePickerDialog
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import androidx.activity.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.seven.auth.registration.z0
import app.profile.BirthdayDateSetListener
import app.screens.BaseActivity
import com.app.seven.auth.TermsFragment
import com.app.base.BaseShopOfferFragment
import com.app.main.BrowserActivity
import com.app.main.HomeFragment
import com.app.main.activities.CouponsForActionFragment
import com.app.main.invite.InviteFragment
import com.app.main.map.StoreSearchActivity
import com.app.main.rating.StoreRatingsActivity
import com.app.main.receipts.ReceiptsActivity
import com.app.profile.MyPageActivity
import com.app.seven.auth.pin.EnterPinFragment
import com.app.seven.main.map.StoreDetailActivity
import com.app.seven.profile.EditMyPageFragment
import com.app.seven.profile.MyPageFragment
import com.app.seven.profile.StoresFragment
import com.app.seven.shop.PaymentConfigurationActivity
import com.app.seven.shop.fragments.ShopFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.internal.h
import com.zalnetia.translation.objects.AppStrings
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dk.releaze.seveneleven.R
import navigation.NavControllerFinder
import views.ViewUtils
import java.util.Calendar

/**
 * The target and kind are fixed for the life of the listener, so each instance always runs the
 * same branch.
 */
class ScreenActionListener(
    private val target: View.OnCreateContextMenuListener,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as TermsFragment
                g0_2.n(fragment)
                NavControllerFinder.findNavController(fragment).n()
            }
            1 -> {
                val activity = target as BaseActivity
                activity.finish()
            }
            2 -> {
                // Opens the in-app browser on the terms link, passed under the extra key "url".
                val fragment = target as BaseShopOfferFragment
                val context = fragment.requireContext()
                val intent = Intent(context, BrowserActivity::class.java)
                val link = AppStrings.getSocialLink("terms_conditions")
                intent.putExtra("url", link)
                fragment.startActivity(intent)
            }
            3 -> {
                val dialog = target as BottomSheetDialog
                dialog.cancel()
            }
            4 -> {
                val fragment = target as HomeFragment
                fragment.presenter.onRateCoffeeClicked()
            }
            5 -> {
                val fragment = target as CouponsForActionFragment
                // Logged-in users have the sliding panel hidden, and everyone else is sent to
                // registration instead.
                if (fragment.userLoggedIn) {
                    fragment.requireView()
                        .findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
                        .setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
                } else {
                    fragment.goToRegistration()
                }
            }
            6 -> {
                val fragment = target as InviteFragment
                // ACTION_PICK on the phone content URI asks for a contact's phone entry, and 2015
                // is the request code the fragment's result callback receives.
                val intent = Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                fragment.startActivityForResult(
                    intent,
                    2015,
                )
            }
            7 -> {
                val activity = target as StoreSearchActivity
                activity.finish()
            }
            8 -> {
                val activity = target as StoreRatingsActivity
                activity.finish()
            }
            9 -> {
                val activity = target as ReceiptsActivity
                // The activity is finished only when this call chain on the R.id.fragment host
                // returns false; otherwise it stays open.
                if (!m_2.v(activity, R.id.fragment).n()) {
                    activity.finish()
                }
            }
            10 -> {
                val activity = target as MyPageActivity
                activity.onBackPressed()
            }
            11 -> {
                // This repeats kind 0 step for step on the same TermsFragment class.
                val fragment = target as com.app.seven.auth.TermsFragment
                g0_2.n(fragment)
                NavControllerFinder.findNavController(fragment).n()
            }
            12 -> {
                val fragment = target as EnterPinFragment
                fragment.backCallback.handleOnBackPressed()
            }
            13 -> {
                val fragment = target as com.app.seven.main.HomeFragment
                // The refreshing flag and the progress indicator are set before refresh is called.
                fragment.isRefreshing = true
                fragment.showProgress(true)
                fragment.presenter.refresh()
            }
            14 -> {
                val activity = target as StoreDetailActivity
                activity.finish()
            }
            15 -> {
                // This ReceiptsActivity is a different class from kind 9's, but it follows the
                // same finish rule.
                val activity = target as com.app.seven.main.receipts.ReceiptsActivity
                if (!m_2.v(activity, R.id.fragment).n()) {
                    activity.finish()
                }
            }
            16 -> {
                val fragment = target as EditMyPageFragment
                // birthday is read as epoch milliseconds and preselects the picker's date.
                val birthday = fragment.birthday
                val listener = BirthdayDateSetListener(fragment)
                val backupCalendar = Calendar.getInstance()
                backupCalendar.setTimeInMillis(birthday)
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, the
                // order the DatePickerDialog constructor takes.
                val picker = DatePickerDialog(
                    fragment.context!!,
                    R.style.DefaultDateDialogStyle,
                    listener,
                    backupCalendar.get(1),
                    backupCalendar.get(2),
                    backupCalendar.get(5),
                )
                val ageLimitCalendar = Calendar.getInstance()
                // Only YEAR is moved back by minimumAge, keeping today's month, day and time; with
                // minimumAge 18, the latest date the user can pick is this same day 18 years ago.
                ageLimitCalendar.set(1, Calendar.getInstance().get(1) - fragment.minimumAge)
                // Earliest selectable date is 100 years back; latest is today or the minimum age limit
                if (fragment.minimumAge > 0) {
                    picker.getDatePicker().setMinDate(System.currentTimeMillis() - 3153600000000L)
                    picker.getDatePicker().setMaxDate(ageLimitCalendar.getTimeInMillis())
                } else {
                    picker.getDatePicker().setMinDate(System.currentTimeMillis() - 3153600000000L)
                    picker.getDatePicker().setMaxDate(System.currentTimeMillis())
                }
                picker.show()
            }
            17 -> {
                val fragment = target as MyPageFragment
                // Navigation happens only when the destination found is non-null and its o_2
                // equals R.id.profile, so a tap made elsewhere does nothing.
                val destination = NavControllerFinder.findNavController(fragment).g()
                if (destination != null && destination.o_2 == R.id.profile) {
                    // The main container is hidden before moving to the consents settings screen.
                    fragment.setMainContainerVisible(false)
                    NavControllerFinder.findNavController(fragment).l(R.id.action_profile_to_consentsSettings, null, null)
                }
            }
            18 -> {
                val fragment = target as StoresFragment
                val allStores = fragment.stores
                // Show the next page of stores; when no further page exists, show all and hide the button
                val storesSublist = if (allStores == null || allStores.isEmpty()) {
                    null
                } else {
                    // Example: with pageSize 10 and page 1, nextThreshold is 20. A loadedCount of
                    // 25 moves page to 2 and shows the first 20 stores, while a count of 20 or
                    // less returns null.
                    val loadedCount = h.C(allStores) + 1
                    val nextPage = fragment.page + 1
                    val nextThreshold = fragment.pageSize * nextPage
                    if (loadedCount > nextThreshold) {
                        fragment.page = nextPage
                        allStores.subList(0, nextThreshold)
                    } else {
                        null
                    }
                }
                // A null sublist means no further page, so the load-more button is hidden and the
                // full stores list is shown.
                val visibleStores = storesSublist ?: run {
                    ViewUtils.setVisible(fragment.requireView().findViewById<Button>(R.id.loadMoreButton), false)
                    fragment.stores
                }
                val adapter = fragment.adapter
                adapter.stores = visibleStores!!
                fragment.adapter.notifyDataSetChanged()
                fragment.getActivity()
                // A new LinearLayoutManager replaces the recycler's current one on every click
                // before z0 is called with the recycler and the index of the last shown store.
                val layoutManager = LinearLayoutManager(fragment.getActivity())
                fragment.requireView()
                    .findViewById<RecyclerView>(R.id.storesRecyclerView)
                    .layoutManager = layoutManager
                layoutManager.z0(
                    fragment.requireView().findViewById<RecyclerView>(R.id.storesRecyclerView),
                    fragment.adapter.stores.size - 1,
                )
            }
            19 -> {
                val activity = target as PaymentConfigurationActivity
                activity.finish()
            }
            else -> {
                val fragment = target as ShopFragment
                // errorShown is set to true before the offers are loaded again.
                fragment.errorShown = true
                fragment.loadOffers()
            }
        }
    }
}
