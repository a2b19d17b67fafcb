/*
 * Routes LiveData updates to one of several screens, picked by an integer event code fixed when
 * the observer is built. onChanged casts both the screen and the incoming data to the types that
 * code expects, then writes the result into that screen's fields and views. Code 0 fills a coupons
 * pager, 1 loads an invite header image, 2 places store markers on a map and 3 fills a
 * nearby-ratings list and moves its camera. Code 4 fills a store detail screen and fetches driving
 * directions on a background thread; 5 fills a paged stores list, and any other code swaps a menu
 * item icon. The event and screen must match, since a mismatched pair fails at the cast.
 */
package app.observers

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.actions.DirectionsClickListener
import comparators.StoreComparator as ReviewsNearComparator
import extensions.setVisible
import app.listeners.StoreClickListener
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.main.activities.CouponsForActionFragment
import com.app.main.invite.InviteFragment
import com.app.main.map.MapFragment
import com.app.main.rating.reviews.ReviewsNearFragment
import com.app.seven.main.map.StoreDetailActivity
import com.app.seven.profile.StoresFragment
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.internal.h
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.errors.ApiException
import com.google.maps.model.TravelMode
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.RatingsStatistics
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import g7.icon
import java.io.IOException
import java.util.Locale

/**
 * event selects the branch in onChanged and screen is the object that branch casts and updates;
 * both are set once at construction, so an instance always drives the same screen.
 */
class ScreenObserver(@JvmField val event: Int, @JvmField val screen: Any) : Observer<Any?> {
    /** The coupons list of the activities screen (event 0). */
    constructor(screen: CouponsForActionFragment) : this(0, screen)

    /**
     * Branch 4 casts to a nullable Store and accepts null data; every other branch casts to a
     * non-null type, so it needs a value.
     */
    override fun onChanged(data: Any?) {
        when (event) {
            0 -> {
                (screen as CouponsForActionFragment).apply {
                    run {
                        val list = data as List<Coupon>
                        // The progress indicator is hidden first, before the code decides whether
                        // to show the error view or the content.
                        showProgress(false)
                        coupons = list
                        // With no context the whole visibility block is skipped, so the error and
                        // content views keep their previous state while the adapter below is still
                        // updated.
                        context?.let {
                            if (Utils.isNetworkAvailable(it)) {
                                // Online with no coupons, the error view is switched to the
                                // no-content image and message and the content is hidden.
                                if (list.isEmpty()) {
                                    requireView().findViewById<View>(R.id.errorView).setVisible(true)
                                    requireView().findViewById<LinearLayout>(R.id.contentLayout)
                                        .setVisible(false)
                                    requireView().findViewById<ImageView>(R.id.ivViewErrorImage)
                                        .setImageResource(R.drawable.ic_no_content)
                                    requireView().findViewById<TextView>(R.id.tvViewErrorMessage).text =
                                        AppStrings.noContentError
                                    showingError = false
                                    // return@let leaves only this block; the adapter update and
                                    // indicator code below still run with the empty list.
                                    return@let
                                }
                            } else {
                                // Offline with an empty list, the error and content views are left
                                // untouched.
                                if (list.isEmpty()) {
                                    return@let
                                }
                            }
                            // Reached only with a non-empty list, online or offline, so the
                            // content replaces any error shown before.
                            requireView().findViewById<View>(R.id.errorView).setVisible(false)
                            requireView().findViewById<LinearLayout>(R.id.contentLayout)
                                .setVisible(true)
                        }
                        adapter.coupons = list
                        // Page ids are matched by scheduleId unless scheduleId is -1, when coupon
                        // ids are matched against cachedId; e.g. scheduleId 5 with scheduleIds [3,
                        // 5, 9] selects page 1.
                        val onUnlock = {
                            val ids =
                                if (scheduleId == null || scheduleId != -1)
                                    list.map { it.scheduleId }
                                else list.map { it.id }
                            // Opened without a schedule (the drawer) there is no page to jump to.
                            (if (scheduleId == null || scheduleId != -1)
                                scheduleId
                            else cachedId)?.let {
                                // Passing false jumps straight to the page without a smooth
                                // scroll.
                                requireView().findViewById<ViewPager2>(R.id.couponsPager)
                                    .setCurrentItem(ids.indexOf(it), false)
                            }
                            sharePending = true
                        }
                        // onUnlock sets sharePending, so once it has run, later updates keep the
                        // current page until sharePending is cleared; with scheduleId -1 it also
                        // needs a cachedId.
                        if (
                            !sharePending &&
                            (cachedId != null ||
                                    scheduleId == null ||
                                    scheduleId != -1)
                        ) {
                            onUnlock()
                        }
                        // The full refresh runs after the page jump, on every update, whether or
                        // not onUnlock ran.
                        adapter.notifyDataSetChanged()
                        // The page indicator is shown only for two or more coupons; with zero or
                        // one it is removed from layout.
                        requireView().findViewById<TabLayout>(R.id.couponsIndicator).visibility =
                            if (list.size > 1) View.VISIBLE else View.GONE
                    }
                }
            }
            1 -> {
                run {
                    (screen as InviteFragment).apply {
                        val list = data as List<Coupon>
                        // Only the first coupon's topImageUrl is used; an empty list leaves the
                        // current image in place.
                        if (list.isNotEmpty()) {
                            requireView().apply {
                                val imageData =
                                    list[0].topImageUrl
                                findViewById<ImageView>(R.id.topImage).apply {
                                    // Glide is bound to the ImageView itself, so the load follows
                                    // that view's lifecycle.
                                    Glide.with(this).load(imageData).into(this)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                (screen as MapFragment).apply {
                    run {
                        val storeList = data as List<Store>
                        // An empty list leaves the stored list, the selection and the map
                        // unchanged.
                        if (storeList.isNotEmpty()) {
                            stores = storeList
                            // An existing selection survives later updates; only the first update
                            // with no selection picks the first store.
                            if (selectedStore == null) {
                                selectedStore = storeList[0]
                            }
                            showStore(selectedStore ?: storeList[0])
                            for (store in storeList) {
                                val location = LatLng(
                                    store.latitude!!.toDouble(),
                                    store.longitude!!.toDouble()
                                )
                                // With no mapWrapper no markers are placed, though the store list
                                // and selection are still updated.
                                val marker = mapWrapper?.addMarker(
                                    MarkerOptions().position(location).title(store.name)
                                        .icon(storeIcon)
                                )
                                // The marker tag carries the store's externalId, linking each
                                // marker back to its store.
                                marker?.tag = store.externalId
                            }
                        }
                    }
                }
            }
            3 -> {
                run {
                    (screen as ReviewsNearFragment).apply {
                        // After sorting, only the first ten entries are kept: 14 statistics become
                        // 10, while 7 stay 7.
                        val statistics = (data as List<RatingsStatistics>)
                            .sortedWith(ReviewsNearComparator(1, this))
                            .let {
                                if (it.size > 10) it.subList(0, 10)
                                else it
                            }
                        // An empty result leaves the adapter and camera unchanged.
                        if (statistics.isNotEmpty()) {
                            adapter.statistics = statistics
                            adapter.notifyDataSetChanged()
                            val target = cameraTarget
                            // If the map is not ready, this return leaves onChanged entirely; the
                            // adapter has already been refreshed, but the camera is not moved.
                            val googleMap = map ?: return
                            // Without a stored target the camera centres on the first statistic
                            val cameraUpdate = CameraUpdateFactory.newLatLng(
                                target ?: LatLng(
                                    statistics[0].latitude.toDouble(),
                                    statistics[0].longitude.toDouble()
                                )
                            )
                            // moveCamera repositions the view at once, without animation.
                            googleMap.moveCamera(cameraUpdate)
                        }
                    }
                }
            }
            4 -> {
                run {
                    (screen as StoreDetailActivity).apply {
                        // A null store changes nothing on screen, and the progress indicator stays
                        // visible.
                        val store = data as Store?
                        if (store != null) {
                            findViewById<TextView>(R.id.openStatus).text = h.D(store)

                            // The address joins its parts with separators; e.g. address A, zip
                            // 1000 and city B give "A, 1000 B", and an empty address with a null
                            // zip gives " B".
                            val address =
                                (if (store.address.isNullOrEmpty()) "" else store.address + ", ") +
                                        (store.zip ?: "") + " " + (store.city ?: "")

                            findViewById<TextView>(R.id.storeAddress).text = address
                            findViewById<TextView>(R.id.callValue).text = store.phone
                            findViewById<TextView>(R.id.callValue).visibility =
                                if (!store.phone.isNullOrEmpty()) View.VISIBLE else View.GONE
                            // openingHours is parsed as a JSON array indexed by weekday; a null
                            // openingHours string makes Gson return null, so no day rows are
                            // shown.
                            val openingTimes =
                                Gson().fromJson(
                                    store.openingHours,
                                    ArrayList::class.java
                                ) as ArrayList<String?>?
                            openingTimes?.forEachIndexed { index, time ->
                                val day = when (index) {
                                    // Index 0 is Monday through index 6 for Sunday; entries past
                                    // the seventh get null and are skipped.
                                    0 -> {
                                        Pair(
                                            findViewById<TextView>(R.id.mondayName),
                                            findViewById<TextView>(R.id.mondayValue)
                                        )
                                    }
                                    1 -> {
                                        Pair(
                                            findViewById<TextView>(R.id.tuesdayName),
                                            findViewById<TextView>(R.id.tuesdayValue)
                                        )
                                    }
                                    2 -> {
                                        Pair(
                                            findViewById<TextView>(R.id.wednesdayName),
                                            findViewById<TextView>(R.id.wednesdayValue)
                                        )
                                    }
                                    3 -> {
                                        Pair(
                                            findViewById<TextView>(R.id.thursdayName),
                                            findViewById<TextView>(R.id.thursdayValue)
                                        )
                                    }
                                    4 -> {
                                        Pair(
                                            findViewById<TextView>(R.id.fridayName),
                                            findViewById<TextView>(R.id.fridayValue)
                                        )
                                    }
                                    5 -> {
                                        Pair(
                                            findViewById<TextView>(R.id.saturdayName),
                                            findViewById<TextView>(R.id.saturdayValue)
                                        )
                                    }
                                    6 -> {
                                        Pair(
                                            findViewById<TextView>(R.id.sundayName),
                                            findViewById<TextView>(R.id.sundayValue)
                                        )
                                    }
                                    else -> null
                                }
                                // Only days present in the array are made visible; with fewer than
                                // seven entries the remaining rows keep their layout state.
                                if (day != null) {
                                    val (dayName, dayTime) = day
                                    dayName.visibility = View.VISIBLE
                                    dayTime.apply {
                                        visibility = View.VISIBLE
                                        // A null entry shows the maintenance text, the exact
                                        // string "0:00-23:59" shows the 24-hour text, and anything
                                        // else is shown as given.
                                        text = when (time) {
                                            null -> AppStrings.storeStateMaintenance
                                            "0:00-23:59" -> AppStrings.storeState24
                                            else -> time
                                        }
                                    }
                                }
                            }

                            // Directions are requested only when a last location is known;
                            // otherwise distance and time are hidden.
                            lastLocation?.let {
                                val destination = LatLng(
                                    store.latitude!!.toDouble(),
                                    store.longitude!!.toDouble()
                                )
                                // A context built from the Maps key serves one request and is shut
                                // down afterwards, so each store update builds its own.
                                val context = com.google.maps.DirectionsSettings.builder()
                                    .apiKey(getString(R.string.google_maps_key))
                                    .build()

                                // await blocks until the response arrives, so the request runs on
                                // its own thread, off the main thread.
                                Thread {
                                // ApiException, InterruptedException and IOException are logged
                                // and turned into a null result, which hides the distance and time
                                // below.
                                val directionsResult = try {
                                    DirectionsApi.newRequest(context)
                                        .mode(TravelMode.DRIVING)
                                        .origin(com.google.maps.model.LatLng(it.latitude, it.longitude))
                                        .destination(
                                            com.google.maps.model.LatLng(
                                                destination.latitude,
                                                destination.longitude
                                            )
                                        )
                                        .await()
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
                                    // The finally block shuts the context down whether the request
                                    // succeeded or failed.
                                    context.shutdown()
                                }
                                // View updates are posted back with runOnUiThread because views
                                // may only be changed on the main thread.
                                runOnUiThread {

                                // Only the first route is used; a null result or a response with
                                // no routes leads to the hidden branch.
                                val route = if (directionsResult != null && directionsResult.routes.isNotEmpty())
                                    directionsResult.routes[0]
                                else null

                                route?.let { r ->
                                    var distance = 0L
                                    var duration = 0L
                                    // Distance and duration are summed over every leg; e.g. legs
                                    // of 1200 m and 800 m give a distance of 2000.
                                    r.legs.forEach { distance += it.distance.inMeters }
                                    r.legs.forEach { duration += it.duration.inSeconds }

                                    findViewById<TextView>(R.id.directionTime).apply {
                                        text = h.E(duration)
                                        visibility = View.VISIBLE
                                    }
                                    findViewById<TextView>(R.id.distance).apply {
                                        text =
                                            h.A(distance, Locale.getDefault().displayCountry)
                                        visibility = View.VISIBLE
                                    }
                                } ?: run {
                                    findViewById<TextView>(R.id.directionTime).visibility = View.GONE
                                    findViewById<TextView>(R.id.distance).visibility = View.GONE
                                }
                                }
                                }.start()
                            } ?: run {
                                findViewById<TextView>(R.id.distance).visibility = View.GONE
                                findViewById<TextView>(R.id.directionTime).visibility = View.GONE
                            }
                            // The listeners are attached on every non-null update and capture the
                            // current store.
                            findViewById<LinearLayout>(R.id.callLayout)
                                .setOnClickListener(StoreClickListener(6, this, store))
                            findViewById<LinearLayout>(R.id.directionLayout)
                                .setOnClickListener(DirectionsClickListener(5, this, store))
                            // Progress is hidden only once a non-null store has been shown.
                            showProgress(false)
                        }
                    }
                }
            }
            5 -> {
                run {
                    (screen as StoresFragment).apply {
                        // The list is passed through presenter.sortingStoreList only when
                        // locationRequested is true; otherwise the arrival order is kept.
                        val _stores = (data as List<Store>).let {
                            if (!locationRequested)
                                it
                            else
                                presenter.sortingStoreList(it)
                        }
                        // The fragment keeps the full list, while the adapter gets at most one
                        // page of it.
                        stores = _stores
                        adapter.apply {
                            // return@apply skips only the adapter update; the code after the apply
                            // block still runs.
                            if (_stores == null) {
                                return@apply
                            }
                            if (_stores.isEmpty()) {
                                this.stores = listOf()
                            } else {
                                // While searching, the adapter gets every store; otherwise it
                                // gets at most pageSize. With pageSize 20 and 45 stores, it shows
                                // 20 and the load-more button appears; with 15 stores, it shows
                                // all and the button is hidden.
                                if (isSearching) {
                                    this.stores = _stores
                                } else {
                                    this.stores = _stores.subList(
                                        0, if (_stores.size < pageSize) _stores.size else pageSize
                                    )
                                }
                            }
                            notifyDataSetChanged()
                        }
                        showProgress(false)
                        // The empty layout follows the full list, not the page handed to the
                        // adapter.
                        requireView().findViewById<View>(R.id.emptyLayout)
                            .setVisible(_stores.isEmpty())
                        // The load-more button depends only on the full list being longer than
                        // pageSize, so with exactly pageSize stores it stays hidden.
                        requireView().findViewById<Button>(R.id.loadMoreButton)
                            .setVisible(_stores.size > pageSize)
                    }
                }
            }
            else -> {
                // Any event code other than 0 to 5 treats screen as a MenuItem and data as a
                // Boolean.
                val item = screen as MenuItem
                val encode = data as Boolean
                // true picks the encoded-url icon and false the decoded-url icon.
                item.setIcon(
                    if (encode)
                        R.drawable.chucker_ic_encoded_url_white
                    else
                        R.drawable.chucker_ic_decoded_url_white
                )
            }
        }
    }
}
