/*
 * Serves as both a LiveData Observer and a tb.b_2 consumer, with kind selecting the branch
 * separately in onChanged and accept, so one number names two different actions. onChanged updates
 * views: the toolbar title, store lists for two fragments, and the fields of ThrowableActivity and
 * TransactionActivity. accept forwards a value to repository or presenter helpers, or sorts groups
 * for a profile view. Target and value are cast per branch, so a mismatch throws
 * ClassCastException.
 */
package app.callbacks

import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.app.SplashScreenActivity
import com.app.main.CouponsFragment
import com.app.main.MainActivity
import com.app.main.rating.reviews.ReviewsNearFragment
import com.app.seven.auth.registration.RegistrationStoresFragment
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.zalnetia.api.models.response.GetStoresResponse
import com.zalnetia.core.db.model.User
import com.zalnetia.core.repository.PointsRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.main.CouponsPresenter
import com.zalnetia.core.screens.main.MainPresenter
import com.zalnetia.core.screens.main.contact.ContactUsPresenter
import com.zalnetia.core.screens.points.PointsPresenter
import com.zalnetia.core.screens.profile.ProfilePresenter
import dk.releaze.seveneleven.R
import extensions.setVisible
import java.text.DateFormat
import app.views.GroupIdComparator

class ViewUpdater(val kind: Int, val target: Any) : tb.b_2<Any?>, Observer<Any?> {

    override fun onChanged(o1: Any?) {
        when (kind) {
            0 -> {
                // The fragment must be attached to a MainActivity; both the title and the toolbar
                // call go through that cast.
                val fragment = target as CouponsFragment
                val title = o1 as String

                (fragment.activity as MainActivity).supportActionBar?.setTitle(title)
                (fragment.activity as MainActivity).configureToolbar(false)
            }
            1 -> {
                val fragment = target as ReviewsNearFragment
                // A null store list is replaced by an empty one before the map statistics are
                // requested.
                val stores = o1 as List<com.zalnetia.core.db.model.Store>?
                fragment.stores = stores ?: listOf()
                fragment.presenter.getStatisticsForMap()
            }
            2 -> {
                val fragment = target as RegistrationStoresFragment
                val storesModels = o1 as List<com.zalnetia.core.db.model.Store>
                var storeList = storesModels
                // The presenter sorts only when location was requested; otherwise the list is only
                // handed to displaySortedListInConsole, whose result is not used, so stores keep
                // the order they arrived in.
                if (fragment.locationRequested) {
                    storeList = fragment.presenter.sortingStoreList(storeList)
                } else {
                    fragment.presenter.displaySortedListInConsole(storeList)
                }
                // fragment.stores keeps the full list even when only one page is put into the
                // adapter.
                fragment.stores = storeList
                if (!storeList.isNullOrEmpty()) {
                    // With search expanded, every store is shown. Otherwise only one page of
                    // pageSize is shown. With pageSize 20, 45 stores show 20 plus the load-more
                    // button, and 20 stores show all of them without it.
                    if (fragment.searchExpanded) {
                        fragment.adapter.setItems(storeList)
                    } else {
                        fragment.adapter.setItems(
                            if (storeList.size <= fragment.pageSize) {
                                (fragment.findCachedViewById(R.id.btnLoadMore) as Button).setVisible(false)
                                storeList
                            } else {
                                (fragment.findCachedViewById(R.id.btnLoadMore) as Button).setVisible(true)
                                // subList returns a view backed by storeList, not a copy, covering
                                // indices 0 to pageSize - 1.
                                val list = storeList.subList(0, fragment.pageSize)
                                list
                            }
                        )
                    }
                } else if (storeList.isEmpty()) {
                    // This branch is reached for an empty list; it clears the adapter and hides
                    // the load-more button.
                    fragment.adapter.setItems(listOf())
                    (fragment.findCachedViewById(R.id.btnLoadMore) as Button).setVisible(false)
                }
                // The empty layout is visible only for an empty list; a missing view fails the !!
                // assertion.
                fragment.findCachedViewById(R.id.storesEmptyLayout)!!.setVisible(storeList.isEmpty())
                // The full refresh follows setItems, which each path above calls once.
                fragment.adapter.notifyDataSetChanged()
            }
            3 -> (target as ThrowableActivity).apply {
                val item = o1 as w4.c_2
                // The date field uses DateFormat with a short date style and a medium time style
                // in the device's default locale.
                errorBinding.apply {
                    (k as TextView).text =
                        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(item.c)
                    ((i as v4.c_2).e as TextView).text = item.b
                    (i as v4.c_2).a.text = item.d
                    ((i as v4.c_2).d as TextView).text = item.e
                    (j as TextView).text = item.f
                }
            }
            else -> (target as TransactionActivity).apply {
                val category = o1 as String
                transactionBinding.a.text = category
            }
        }
    }

    override fun accept(o1: Any?) {
        when (kind) {
            0 -> (target as SplashScreenActivity).apply {
                onNoAuth.invoke()
            }
            // Kind 1 takes a function as target and passes the error to
            // PointsRepository.handlePointsProgramError.
            1 -> PointsRepository.handlePointsProgramError(
                target as () -> Unit,
                o1 as Throwable
            )
            2 -> StoreRepository.saveStoresInTransaction(
                target as StoreRepository,
                o1 as GetStoresResponse
            )
            3 -> CouponsPresenter.invokeActivateError(
                target as CouponsPresenter,
                o1 as Throwable
            )
            4 -> MainPresenter.onRegisterDeviceUser(
                target as MainPresenter,
                o1 as User
            )
            5 -> ContactUsPresenter.handleCurrentUserLoaded(
                target as ContactUsPresenter,
                o1 as User
            )
            6 -> PointsPresenter.handleIssuesUser(
                target as PointsPresenter,
                o1 as User
            )
            7 -> ProfilePresenter.showProfileUser(
                target as ProfilePresenter,
                o1 as User
            )
            else -> (target as com.zalnetia.core.seven.screens.main.ProfilePresenter).apply {
                val groups = o1 as List<com.zalnetia.core.db.model.Group>
                // sortedWith returns a new list, so the emitted list keeps its order; groups reach
                // showGroups in the order GroupIdComparator gives.
                viewState.showGroups(groups.sortedWith(GroupIdComparator<Any>()))
            }
        }
    }
}
