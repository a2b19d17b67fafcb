/*
 * Applies observed values to the views of several screens: one onChanged receives each value, and
 * the kind given at construction picks a branch that casts both owner and value to that screen's
 * types. Each branch reads views through findCachedViewById and casts them to concrete widget
 * types, so an owner, value or view of another type fails at runtime. The store-detail branch
 * starts a worker thread for a driving-route request and posts the result back with runOnUiThread.
 * The last branch hands its work to a coroutine on the fragment's lifecycleScope.
 */
package app.listeners

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.main.MainActivity
import com.app.main.map.StoreDetailActivity
import com.app.main.map.StoreSearchActivity
import com.app.main.rating.reviews.ReviewsNearFragment
import com.app.seven.main.HomeFragment
import com.app.seven.main.receipts.ReceiptFragment
import com.app.widgets.RatioImageView
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.errors.ApiException
import com.google.maps.model.TravelMode
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.RatingsStatistics
import com.zalnetia.core.db.model.Receipt
import com.zalnetia.core.db.model.Section
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.model.Sections
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import comparators.StoreComparator
import dk.releaze.seveneleven.R
import errors.ErrorsFragment
import formatting.DateFormatter
import g7.icon
import app.actions.DirectionsClickListener as ClickHandler
import app.listeners.StoreClickListener as ActionClickListener
import kotlinx.coroutines.launch
import transactions.TransactionBodyFragment
import transactions.TransactionTuple
import transactions.TransactionsFragment
import java.io.IOException

/**
 * Observer shared by several screens; [kind] selects which screen [owner] is and how the value is shown.
 */
class ScreenUpdateObserver(val kind: Int, val owner: Any) : Observer<Any?> {
    /**
     * The casts of value to generic lists are unchecked because of erasure, so a list with the
     * wrong element type only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // kind is fixed at construction, so one observer instance always runs the same branch; any
        // number outside 0 to 8 falls to the else branch, which expects a TransactionBodyFragment
        // owner.
        when (kind) {
            // Renames drawer menu items to the section names in the value; sections with any other
            // id are ignored.
            0/*MainActivity*/ -> {
                val activity = owner as MainActivity
                // This cast only lets the compiler treat value as a list from here on; it does not
                // check the element types.
                value as List<Section>
                value.forEach {
                    // Each matching section sets its title once, so when two sections share an id
                    // the later one in the list wins.
                    when (it.sectionId) {
                        Sections.Loyalty.number -> (activity.findCachedViewById(R.id.navView) as NavigationView).menu.findItem(
                            R.id.cardsFragment
                        ).title = it.sectionName
                        Sections.Offers.number -> (activity.findCachedViewById(R.id.navView) as NavigationView).menu.findItem(
                            R.id.actionsFragment
                        ).title = it.sectionName
                        // Menu ids do not follow the section names one to one here: Offers titles
                        // actionsFragment and Coupons titles offersFragment.
                        Sections.Coupons.number -> (activity.findCachedViewById(R.id.navView) as NavigationView).menu.findItem(
                            R.id.offersFragment
                        ).title = it.sectionName
                        Sections.Rewards.number -> (activity.findCachedViewById(R.id.navView) as NavigationView).menu.findItem(
                            R.id.earnedFragment
                        ).title = it.sectionName
                    }
                }
            }
            // A null store leaves the detail screen untouched, including the progress indicator,
            // which is only hidden at the end of the non-null path.
            1/*StoreDetailActivity*/ -> {
                val store = value as Store?
                if (store != null) {
                    (owner as StoreDetailActivity).apply {
                        (findCachedViewById(R.id.openStatus) as TextView).text = com.google.gson.internal.h.D(store)
                        (findCachedViewById(R.id.storeAddress) as TextView).text = store.address
                        (findCachedViewById(R.id.callValue) as TextView).text = store.phone
                        (findCachedViewById(R.id.callValue) as TextView).visibility = if(store.phone.isNullOrEmpty()) {
                            View.GONE
                        } else View.VISIBLE
                        // The opening hours arrive as a JSON array with one entry per weekday,
                        // starting with Monday; Gson gives null for null or empty input, which
                        // orEmpty below turns into an empty list.
                        val openingHours = Gson().fromJson(store.openingHours, ArrayList::class.java)
                        // Pairs each of the first seven entries with that weekday's name and value
                        // views and makes both visible, e.g. a five-entry array shows Monday to
                        // Friday and leaves the Saturday and Sunday rows as the layout has them.
                        val hoursForDays = openingHours.orEmpty().mapIndexed { index, s ->
                            when (index) {
                                0 -> {
                                    (findCachedViewById(R.id.mondayName) as TextView).visibility = View.VISIBLE
                                    (findCachedViewById(R.id.mondayValue) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.mondayName) as TextView) to (findCachedViewById(
                                        R.id.mondayValue
                                    ) as TextView)
                                }
                                1 -> {
                                    (findCachedViewById(R.id.tuesdayName) as TextView).visibility = View.VISIBLE
                                    (findCachedViewById(R.id.tuesdayValue) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.tuesdayName) as TextView) to (findCachedViewById(
                                        R.id.tuesdayValue
                                    ) as TextView)
                                }
                                2 -> {
                                    (findCachedViewById(R.id.wednesdayName) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.wednesdayValue) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.wednesdayName) as TextView) to (findCachedViewById(
                                        R.id.wednesdayValue
                                    ) as TextView)
                                }
                                3 -> {
                                    (findCachedViewById(R.id.thursdayName) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.thursdayValue) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.thursdayName) as TextView) to (findCachedViewById(
                                        R.id.thursdayValue
                                    ) as TextView)
                                }
                                4 -> {
                                    (findCachedViewById(R.id.fridayName) as TextView).visibility = View.VISIBLE
                                    (findCachedViewById(R.id.fridayValue) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.fridayName) as TextView) to (findCachedViewById(
                                        R.id.fridayValue
                                    ) as TextView)
                                }
                                5 -> {
                                    (findCachedViewById(R.id.saturdayName) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.saturdayValue) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.saturdayName) as TextView) to (findCachedViewById(
                                        R.id.saturdayValue
                                    ) as TextView)
                                }
                                6 -> {
                                    (findCachedViewById(R.id.sundayName) as TextView).visibility = View.VISIBLE
                                    (findCachedViewById(R.id.sundayValue) as TextView).visibility =
                                        View.VISIBLE
                                    (findCachedViewById(R.id.sundayName) as TextView) to (findCachedViewById(
                                        R.id.sundayValue
                                    ) as TextView)
                                }
                                else -> {
                                    // Entries beyond the seventh get no views, so the loop below
                                    // drops their text.
                                    null
                                }
                            } to s as String?
                        }
                        // it.first is the pair of views or null; only the value view's text is
                        // set, and the day name keeps its layout text.
                        hoursForDays.forEach {
                            // A JSON null entry shows the maintenance state, the exact string
                            // 0:00-23:59 shows the 24-hour text, and any other string such as
                            // 8:00-22:00 is shown as given.
                            it.first?.second?.text = if (it.second == null) AppStrings.storeStateMaintenance else {
                                if (it.second == "0:00-23:59") AppStrings.storeState24 else it.second
                            }
                        }
                        // Without a last known location no route is requested and both route views
                        // are hidden.
                        if(lastLocation != null) {
                            // The store must have both coordinates by this point; the non-null
                            // assertions throw otherwise.
                            val lat = store.latitude!!.toDouble()
                            val long = store.longitude!!.toDouble()
                            val latLng = LatLng(lat, long)
                            // A new request context is built on each update and shut down in the
                            // finally block below, whether the request returns or throws.
                            val context = com.google.maps.DirectionsSettings.builder().apiKey(getString(R.string.google_maps_key)).build()
                            // The blocking await runs off the main thread; only the view updates
                            // are posted back.
                            Thread {
                            // Origin is the last known location and destination the store; each of
                            // the three caught exceptions yields null, which later hides the route
                            // views.
                            val result = try {
                                DirectionsApi.newRequest(context).mode(TravelMode.DRIVING)
                                    .origin(com.google.maps.model.LatLng(lastLocation!!.latitude, lastLocation!!.longitude))
                                    .destination(com.google.maps.model.LatLng(latLng.latitude, latLng.longitude)).await()
                            } catch (e: ApiException) {
                                e.printStackTrace()
                                null
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                                null
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            } finally {
                                context.shutdown()
                            }
                            // Only the first route is used; a response with no routes is treated
                            // like a failed request.
                            val answer = result?.let {
                                if (it.routes.isNotEmpty()) {
                                    it.routes[0]
                                } else null
                            }
                            // Views may only be changed on the UI thread, so both the success and
                            // the failure outcome are posted here.
                            runOnUiThread {
                            answer?.let { directionsRoute ->
                                var distance = 0L
                                var time = 0L
                                // Meters and seconds are summed over all legs before formatting,
                                // e.g. legs of 1200 m / 90 s and 800 m / 60 s give 2000 m and 150
                                // s.
                                directionsRoute.legs.forEach {
                                    distance += it.distance.inMeters
                                    time += it.duration.inSeconds
                                }
                                (findCachedViewById(R.id.directionTime) as TextView).text =
                                    "(${com.google.gson.internal.h.E(time)})"
                                (findCachedViewById(R.id.directionTime) as TextView).visibility = View.VISIBLE
                                (findCachedViewById(R.id.distance) as TextView).text = com.google.gson.internal.h.z(distance)
                                (findCachedViewById(R.id.distance) as TextView).visibility = View.VISIBLE
                            } ?: run {
                                (findCachedViewById(R.id.distance) as TextView).visibility = View.GONE
                                (findCachedViewById(R.id.directionTime) as TextView).visibility = View.GONE
                            }
                            }
                            }.start()
                        } else {
                            (findCachedViewById(R.id.distance) as TextView).visibility = View.GONE
                            (findCachedViewById(R.id.directionTime) as TextView).visibility = View.GONE
                        }
                        (findCachedViewById(R.id.callLayout) as LinearLayout).setOnClickListener(
                            ActionClickListener(1, this, store)
                        )
                        (findCachedViewById(R.id.directionLayout) as LinearLayout).setOnClickListener(
                            ClickHandler(1, this, store)
                        )
                        // Progress is hidden once the synchronous updates are done; the route
                        // views fill in later, when the worker thread finishes.
                        this@apply.showProgress(false)
                    }
                }
            }
            // An empty list shows the empty view and hides the list, but leaves the adapter
            // holding its previous stores.
            2/*StoreSearchActivity*/ -> {
                val stores = value as List<Store>
                (owner as StoreSearchActivity).apply {
                    (findCachedViewById(R.id.storeRecyclerView) as RecyclerView).visibility =
                        if (stores.isNotEmpty()) View.VISIBLE else View.GONE
                    (findCachedViewById(R.id.emptyView) as TextView).visibility =
                        if (stores.isNotEmpty()) View.GONE else View.VISIBLE
                    if (stores.isNotEmpty()) {
                        // The stores are sorted with StoreComparator of kind 0 and this activity
                        // before the adapter gets them, and then the whole list is redrawn.
                        adapter.stores = stores.sortedWith(StoreComparator(0, this))
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // Redraws the map markers from scratch, one per statistics entry, taking the address
            // from the fragment's store with the same server id.
            3/*ReviewsNearFragment*/ -> {
                value as List<RatingsStatistics>
                (owner as ReviewsNearFragment).apply {
                    // stores must already be set when the ratings arrive; the non-null assertion
                    // throws otherwise.
                    val list = stores!!
                    // With a null map both the clearing and the marker additions are skipped.
                    this.map?.clear()
                    value.forEach { statistics ->
                        list.find { it.serverId == statistics.storeId }?.address.let {
                            // A missing store or a null address falls back to a single space, so
                            // the title always has text after the percent sign.
                            val finalAdd = if (it == null) " " else it
                            LatLng(
                                statistics.latitude.toDouble(),
                                statistics.longitude.toDouble(),
                            ).let { latLng ->
                                map?.addMarker(
                                    MarkerOptions().apply {
                                        position(latLng)
                                        // Name and address are joined by a percent sign, e.g. name
                                        // Central and address 12 High Road give Central%12 High
                                        // Road.
                                        title("${statistics.storeName}%$finalAdd")
                                        // The snippet carries the two-month average rating as
                                        // text.
                                        snippet(statistics.av2MonthRating.toString())
                                        icon(storeMarkerIcon)
                                    }
                                )
                            }?.apply {
                                // The marker's tag holds the store id; with a null map there is no
                                // marker and this step is skipped.
                                tag = statistics.storeId
                            }
                        }
                    }
                }
            }
            // Updates the coupon carousel and picks the screen's state from this list together
            // with the second coupon list.
            4/*HomeFragment*/ -> {
                value as List<Coupon>
                (owner as HomeFragment).apply {
                    // Together with noSecondCoupons it selects the empty state below.
                    noCoupons = value.isEmpty()
                    (findCachedViewById(R.id.emptyViewCoupons) as TextView).visibility =
                        if (value.isNotEmpty()) {
                            View.GONE
                        } else View.VISIBLE
                    // Progress is hidden before the empty-or-content decision, so it is hidden
                    // offline too.
                    showProgress(false)
                    // Offline, neither the empty state nor the content is switched here; a null
                    // context counts as offline.
                    if (context?.let { Utils.isNetworkAvailable(it) } == true) {
                        // The empty state needs both coupon lists empty; one non-empty list is
                        // enough to show the content.
                        if (noCoupons && noSecondCoupons) {
                            showEmptyState()
                        } else showContent()
                    }
                    // Only coupons with a non-blank thumbnail are shown. The indicator needs at
                    // least two of them. When none are shown, emptyCoupons shows instead.
                    val activeCoupons = value.filter { it.thumbUrl.isNullOrBlank().not() }
                    adapter.coupons = activeCoupons.toList()
                    adapter.notifyDataSetChanged()
                    (findCachedViewById(R.id.tlCouponsIndicator) as TabLayout).visibility =
                        if (activeCoupons.size > 1) {
                            // E.g. three coupons, one with a blank thumbnail, leave two shown and
                            // a visible indicator; one shown coupon hides it.
                            View.VISIBLE
                        } else View.GONE
                    (findCachedViewById(R.id.emptyCoupons) as RatioImageView).visibility =
                        if (activeCoupons.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // The same renaming as kind 0, but for the other main activity through its
            // setMenuItemTitle, with Activities in place of Offers.
            5/*SevenMainActivity*/ -> {
                val activity = owner as com.app.seven.main.MainActivity
                value as List<Section>
                value.forEach {
                    activity.apply {
                        when (it.sectionId) {
                            Sections.Loyalty.number -> setMenuItemTitle(R.id.loyaltyFragment, it.sectionName)
                            Sections.Activities.number -> setMenuItemTitle(R.id.activitiesFragment, it.sectionName)
                            Sections.Coupons.number -> setMenuItemTitle(R.id.couponsFragment, it.sectionName)
                            Sections.Rewards.number -> setMenuItemTitle(R.id.rewardsFragment, it.sectionName)
                        }
                    }
                }
            }
            // Fills the receipt screen; which layout it uses depends on whether the receipt has
            // any payments.
            6/*ReceiptFragment*/ -> {
                value as Receipt
                (owner as ReceiptFragment).apply {
                    // Progress is hidden before either layout is filled.
                    showProgress(false)
                    // A null receipt, null payments or an empty payment list all take the else
                    // path; only a non-empty payment list shows the sales layout.
                    if (value.receipt?.payments?.isNotEmpty() == true) {
                        (findCachedViewById(R.id.receiptSales) as LinearLayout).visibility =
                            View.VISIBLE

                        (findCachedViewById(R.id.tvReceiptDate) as TextView).visibility =
                            View.GONE
                        (findCachedViewById(R.id.tvItemReceiptSubtitle) as TextView).visibility =
                            View.GONE

                        // In the sales layout the title shows the formatted transaction time, and
                        // the date and subtitle rows are hidden.
                        value.receipt?.transactionDateTime?.let {
                            (findCachedViewById(R.id.tvReceiptTitle) as TextView).text = DateFormatter.formatDate(it)
                        }

                        // Only the first sales line is shown, as description plus price; with no
                        // lines these views keep their layout text.
                        value.receipt?.salesLines?.firstOrNull()?.let { item ->
                            (findCachedViewById(R.id.tvItemReceiptDescription) as TextView).text =
                                item.description
                            (findCachedViewById(R.id.tvItemReceiptDescriptionSum) as TextView).text =
                                com.google.gson.internal.h.M(item.salesPrice)
                        }

                        (findCachedViewById(R.id.tvItemReceiptTaxesValue) as TextView).text =
                            com.google.gson.internal.h.M(value.receipt?.taxAmount)
                        (findCachedViewById(R.id.tvReceiptTotalSum) as TextView).text =
                            com.google.gson.internal.h.M(value.receipt?.totalToPay)
                        // The user's payment is requested only after the sales views are filled.
                        presenter.getUserPayment()
                    } else {
                        (findCachedViewById(R.id.receiptSales) as LinearLayout).visibility =
                            View.GONE

                        // A null sales-line list hides the subtitle, while an empty one leaves it
                        // as it was.
                        value.receipt?.salesLines
                            ?.let {
                                if (it.isNotEmpty()) {
                                    (findCachedViewById(R.id.tvItemReceiptSubtitle) as TextView).text =
                                        it[0].description
                                }
                            }
                            ?: run {
                                (findCachedViewById(R.id.tvItemReceiptSubtitle) as TextView).visibility =
                                    View.GONE
                            }

                        // The title is hidden only when the receipt itself is null; a null store
                        // or store name leaves the title as it was.
                        value.receipt?.let { receipt ->
                            receipt.store?.let { store ->
                                store.storeName?.let {
                                    (findCachedViewById(R.id.tvReceiptTitle) as TextView).text = it
                                }
                            }
                        } ?: run {
                            (findCachedViewById(R.id.tvReceiptTitle) as TextView).visibility = View.GONE
                        }

                        // formatDate receives the transaction time as it is, whether or not it is
                        // null.
                        value.receipt?.let {
                            (findCachedViewById(R.id.tvReceiptDate) as TextView).text =
                                DateFormatter.formatDate(it.transactionDateTime)
                        }

                        value.receipt?.salesLines?.let {
                            val saleLines = it
                            // The match is case-sensitive, and only the first line is checked;
                            // e.g. Wash Code '4821' gives 4821, and a description without quotes
                            // is shown whole, since both substring calls return their input when
                            // the quote is missing.
                            if (saleLines.isNotEmpty() && saleLines[0].description.contains("Code", false)) {
                                (findCachedViewById(R.id.washCodeLayout) as LinearLayout).visibility = View.VISIBLE
                                (findCachedViewById(R.id.tvReceiptWashCodeTitle) as TextView).text = AppStrings.washCodeHeader
                                // the wash code is the text between the quotes of the first sale line
                                (findCachedViewById(R.id.tvReceiptWashCode) as TextView).text =
                                    saleLines[0].description.substringAfter("'").substringBefore("'")
                            }
                        }
                    }
                }
            }
            // Replaces the error list and shows the empty layout when it has no entries.
            7 -> {
                value as List<Throwable>
                (owner as ErrorsFragment).let { errorsFragment ->
                    errorsFragment.errorsAdapter.throwables = value
                    // The whole list is redrawn because the adapter gets no item-level change
                    // notices.
                    errorsFragment.errorsAdapter.notifyDataSetChanged()
                    errorsFragment.errorsBinding.emptyLayout.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // Mirrors the errors branch for the transaction list: replace, redraw all, and show
            // the empty layout only for an empty list.
            8 -> {
                value as List<TransactionTuple>
                (owner as TransactionsFragment).let {
                    it.transactionsAdapter.transactionTuples = value
                    it.transactionsAdapter.notifyDataSetChanged()
                    it.transactionsBinding.emptyLayout.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            else -> {
                // Expects a pair of a transaction, which may be null, and a flag that is passed
                // through to displayTransaction unchanged.
                value as Pair<HttpTransaction?, Boolean>
                val info = value.first
                val status = value.second
                (owner as TransactionBodyFragment).let { bodyFragment ->
                    info?.let {
                        // A null transaction does nothing; otherwise displayTransaction runs in
                        // the fragment's lifecycleScope, so it is cancelled when that lifecycle is
                        // destroyed.
                        bodyFragment.lifecycleScope.launch {
                            bodyFragment.displayTransaction(it, status)
                        }
                    }
                }
            }
        }
    }
}

/** The view of that id in the screen (activity or fragment) that a branch shows. */
private fun Activity.findCachedViewById(id: Int): View? = findViewById(id)

/**
 * Returns null while the fragment has no view, before its view is created or after it is
 * destroyed, and the widget casts in the branches then throw.
 */
private fun Fragment.findCachedViewById(id: Int): View? = view?.findViewById(id)
