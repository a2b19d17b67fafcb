/*
 * Drives a store-locator screen that pairs a map with a sliding detail panel. onViewCreated sets
 * up the icons, panel listeners and GoogleApiClient, and then either fetches a location or asks
 * for fine-location permission. Location fixes pass through updateLocation into currentLocation
 * and refresh the panel for selectedStore. A marker handed to l is matched to a store by its tag,
 * which makes it selectedStore and swaps the marker icons, while n clears the highlight. showStore
 * fills the panel, and onDestroyView releases the location callback and the client.
 */
package com.app.main.map

import a1.g0_2
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.app.main.MainActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.map.MapView
import com.zalnetia.translation.objects.AppStrings
import com.zalnetia.translation.Restring
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dk.releaze.seveneleven.R
import g7.*
import kotlinx.android.synthetic.main.fragment_map.*
import app.observers.ScreenObserver
import app.screens.BaseFragment

class MapFragment : BaseFragment(), MapView, g7.c_2,
    g7.a_2.e_2, g7.a_2.d, GoogleApiClient.ConnectionCallbacks {

    companion object {
        @JvmField
        val UNSET_INDEX = 0
    }

    /**
     * Null until a(...) stores it, and every use is null-safe, so map calls made earlier do
     * nothing.
     */
    var mapWrapper: g7.a_2? = null
    /**
     * The marker now carrying selectedStoreIcon; l replaces it and n resets it to null.
     */
    private var selectedMarker: i7.c_2? = null
    /**
     * Holds the last non-null fix only; while it is null, showStore leaves the distance text
     * empty.
     */
    private var currentLocation: Location? = null
    private var activeLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var connectedClient: GoogleApiClient? = null

    /**
     * Both icons are loaded in onViewCreated, so icon swaps before then pass null.
     */
    var storeIcon: y0.c_2? = null
    private var selectedStoreIcon: y0.c_2? = null
    /**
     * Set in l by matching a marker tag, then read by the phone click, the panel listener and
     * updateLocation.
     */
    var selectedStore: Store? = null

    override fun getLayoutId(): Int = R.layout.fragment_map

    override fun getMenuResId(): Int = R.menu.fragment_map

    var stores: List<Store> = listOf()

    /**
     * Sets each weekday name label from its translation key through Restring before the view is
     * used.
     */
    override fun decorateView(view: View): View {
        Restring.run {
            text(view, R.id.mondayName, "generic_monday_label")
            text(view, R.id.tuesdayName, "generic_tusday_label")
            text(view, R.id.wednesdayName, "generic_wednesday_label")
            text(view, R.id.thursdayName, "generic_thursday_label")
            text(view, R.id.fridayName, "generic_friday_label")
            text(view, R.id.saturdayName, "generic_saturday_label")
            text(view, R.id.sundayName, "generic_sunday_label")
        }
        return view
    }

    override fun showStores(stores: LiveData<List<Store>>) {
        // Keeps the stores, shows the selected one and adds a marker for each.
        stores.observe(viewLifecycleOwner, ScreenObserver(2, this))
    }

    /**
     * A permission result of 0 is PERMISSION_GRANTED; without a stored mapWrapper the call is
     * skipped.
     */
    override fun onConnected(data: Bundle?) {
        val context: Context = this.context!!
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            mapWrapper?.d()
        }
    }

    /**
     * Walks all stores and selects each one whose externalId equals the marker's Long tag, so with
     * duplicate ids the last match wins.
     */
    override fun l(marker: i7.c_2): Boolean {
        stores.forEach { store ->
            val externalId: Long = store.externalId
            val tag: Any? = marker.a()
            if (tag is Long && externalId == tag) {
                selectedStore = store
                showStore(store)
            }
        }
        // Resets the old marker before storing the new one, so picking the same marker twice still
        // leaves it with the selected icon. The icons swap even when no store matched.
        selectedMarker?.b(storeIcon)
        selectedMarker = marker
        marker.b(selectedStoreIcon)
        return false
    }

    /**
     * Returns the highlighted marker to the normal icon and forgets it; selectedStore stays as it
     * was.
     */
    override fun n() {
        selectedMarker?.b(storeIcon)
        selectedMarker = null
    }

    /**
     * A null fix is ignored and the previous location is kept. showStore runs only while the
     * fragment is added, because it writes to panel views.
     */
    private fun updateLocation(newLocation: Location?) {
        if (newLocation != null) {
            currentLocation = newLocation
            mapWrapper?.d()
            selectedStore?.let {
                if (isAdded) {
                    showStore(it)
                }
            }
        }
    }

    override fun onConnectionSuspended(reason: Int) { }

    /**
     * Stores the map and registers this fragment and the info-window adapter on it. Every
     * RemoteException from these calls is rethrown wrapped in i7.h.
     */
    override fun a(googleMap: g7.a_2) {
        mapWrapper = googleMap
        googleMap.c()?.let {
            try {
                (it.h as h7.e_2).Z0()
            } catch (e: RemoteException) {
                throw i7.h(e)
            }
        }
        googleMap.c()?.let {
            try {
                (it.h as h7.e_2).H0()
            } catch (e: RemoteException) {
                throw i7.h(e)
            }
        }
        googleMap.f(this)
        try {
            googleMap.a.u0(g7.i_2(this))
        } catch (e: RemoteException) {
            throw i7.h(e)
        }
        // Info window that shows the marker title as the store name
        val infoWindowAdapter = object : g7.a_2.a_3 {
            // Inflates a fresh view with no parent on every call and fills it with the marker
            // title.
            override fun b(marker: i7.c_2): View {
                val inflate: View = layoutInflater.inflate(R.layout.info_window_layout_map, null)
                val storeName = inflate.findViewById<View>(R.id.storeName) as TextView
                val title: String? = try {
                    marker.a.title
                } catch (e: RemoteException) {
                    throw i7.h(e)
                }
                storeName.text = title
                return inflate
            }

            override fun a() = Unit
        }
        try {
            googleMap.a.L(g7.g_2(infoWindowAdapter))
        } catch (e: RemoteException) {
            throw i7.h(e)
        }
    }

    private fun requestCurrentLocation() {
        var bestLocation: Location? = null
        // "location" is the LOCATION_SERVICE key, and getProviders(true) returns only enabled
        // providers.
        val locationManager = activity?.applicationContext?.getSystemService("location") as LocationManager
        val providers: List<String>? = locationManager.getProviders(true)
        if (providers != null) {
            // Pick the most accurate last known location among the enabled providers
            for (provider in providers) {
                // The permission is the same for every provider, so the first failed check ends
                // the search.
                if (ContextCompat.checkSelfPermission(activity!!, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    break
                }
                val location: Location? = locationManager.getLastKnownLocation(provider)
                location?.let {
                    // A lower accuracy value means a smaller error radius: with gps at 20 and
                    // network at 50, gps wins.
                    if (bestLocation == null || it.accuracy < bestLocation!!.accuracy) {
                        bestLocation = it
                    }
                }
            }
        }
        // Applies the cached fix at once, even when it is null, then asks for one fresh
        // high-accuracy update.
        updateLocation(bestLocation)
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val locationClient = FusedLocationProviderClient(context!!)
        activeLocationClient = locationClient
        // The callback is kept in locationCallback so onDestroyView can remove it if no result
        // arrives. The main looper makes updateLocation run on the UI thread.
        locationClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                if (result != null) {
                    MapFragment.UNSET_INDEX
                    updateLocation(result.lastLocation)
                    // Only a single update is needed
                    locationClient.removeLocationUpdates(this)
                }
            }
        }.also { locationCallback = it }, Looper.getMainLooper())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storeIcon = s6.a_2.w(R.drawable.ic_store)
        selectedStoreIcon = s6.a_2.w(R.drawable.ic_selected_store)
        (activity as MainActivity).configureToolbar(false)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(AppStrings.titleStoreSection)
        // Tapping the map area or the faded overlay collapses the panel.
        mapContainer.setOnClickListener {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
        phoneContainer.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; nothing happens without
            // a store or a phone number.
            selectedStore?.phone?.let { number ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            }
        }
        slidingLayout.setFadeOnClickListener {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
        slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) { }

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, panelState: SlidingUpPanelLayout.PanelState?) {
                // COLLAPSED passes the current camera target with 5.0f. Every other state,
                // dragging included, uses the selected store's coordinates with 17.0f.
                if (panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mapWrapper?.let {
                        val position: CameraPosition? = try {
                            it.a.r0()
                        } catch (e: RemoteException) {
                            throw i7.h(e)
                        }
                        it.b(g0_2.p(position?.target, 5.0f))
                    }
                } else {
                    selectedStore?.let { store ->
                        mapWrapper?.let {
                            // The !! throws if the store has no latitude or longitude.
                            it.b(g0_2.p(LatLng(store.latitude!!.toDouble(), store.longitude!!.toDouble()), 17.0f))
                        }
                    }
                }
            }
        })
        val supportMapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.t(this)
        val context: Context = this.context!!
        // The client is kept in connectedClient so it can be disconnected; onConnected calls back
        // into this fragment.
        val builder = GoogleApiClient.Builder(context)
        builder.addConnectionCallbacks(this)
        builder.addApi(LocationServices.API)
        val connectionClient: GoogleApiClient = builder.build()
        connectionClient.connect()
        connectedClient = connectionClient
        // Request code 2025 must match the check in onRequestPermissionsResult, which starts the
        // location fetch once permission is granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            requestCurrentLocation()
        } else {
            requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 2025)
        }
    }

    /**
     * Fills the panel from the store and computes its distance from currentLocation. It assumes
     * the panel views exist, so callers check isAdded.
     */
    fun showStore(store: Store) {
        storeTitle.text = store.name
        storeSubtitle.text = store.address
        phone.text = store.phone
        // openingHours is parsed as a JSON array whose index 0 to 6 maps to Monday to Sunday;
        // entries past index 6 are ignored. For example, ["8-22", null] shows Monday 8-22 and
        // Tuesday as closed.
        Gson().fromJson<ArrayList<*>>(store.openingHours, ArrayList::class.java)?.forEachIndexed { index, item ->
            val openingHour = item as String?
            when (index) {
                0 -> showDayHours(
                    mondayName,
                    mondayValue,
                    openingHour
                )
                1 -> showDayHours(tuesdayName, tuesdayValue, openingHour)
                2 -> showDayHours(wednesdayName, wednesdayValue, openingHour)
                3 -> showDayHours(thursdayName, thursdayValue, openingHour)
                4 -> showDayHours(fridayName, fridayValue, openingHour)
                5 -> showDayHours(saturdayName, saturdayValue, openingHour)
                6 -> showDayHours(sundayName, sundayValue, openingHour)
            }
        }
        // Matching is exact and case-sensitive, and unknown states are shown as their raw text.
        openStatus.text = when (store.currentState) {
            "TemporarilyClosed" -> AppStrings.storeTemporarilyClosed
            "Open" -> AppStrings.storeOpen
            "PermanentlyClosed" -> AppStrings.storePermanentlyClosed
            "Closed" -> AppStrings.storeClosed
            else -> store.currentState
        }
        // Only exactly "Open" gets the open color; every other state, "open" included, gets the
        // closed color.
        openStatus.setTextColor(
            ContextCompat.getColor(
                openStatus.context,
                if (store.currentState.equals(
                        "Open",
                        false
                    )
                ) R.color.colorOpenStore else R.color.colorCloseStore
            )
        )
        mapWrapper?.run {
            b(
                g0_2.p(
                    LatLng(
                        store.latitude!!.toDouble(),
                        store.longitude!!.toDouble()
                    ), 5.0f
                )
            )
        }

        val location: Location? = currentLocation
        // Distances above 1000 m are truncated to whole kilometres, so 2500 m shows as 2 km, while
        // exactly 1000 m shows as 1000 m.
        distance.text = if (location != null) {
            val results = FloatArray(1)
            val lat1 = location.latitude
            val long1 = location.longitude
            val lat2 = store.latitude!!.toDouble()
            val long2 = store.longitude!!.toDouble()
            Location.distanceBetween(lat1, long1, lat2, long2, results)
            if (results[0] > 1000.0f) {
                "${(results[0] / 1000).toInt()} ${AppStrings.kilometers}"
            } else {
                "${results[0].toInt()} ${AppStrings.meters}"
            }
        } else {
            ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Collapses the panel and, when a fix exists, passes it with 5.0f. The item counts as
        // handled even without a location.
        if (item.itemId == R.id.currentLocation) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            val location: Location? = currentLocation
            if (location != null) {
                mapWrapper?.b(g0_2.p(LatLng(location.latitude, currentLocation!!.longitude), 5.0f))
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because a single permission is requested; a denial
        // leaves the screen without a location.
        if (requestCode == 2025 && grantResults.isNotEmpty() && grantResults[0] == 0) {
            requestCurrentLocation()
        }
    }

    /**
     * Makes both views visible and shows the closed label for a null time; days with no entry keep
     * their previous state.
     */
    private fun showDayHours(nameView: TextView, valueView: TextView, time: String?) {
        nameView.visibility = View.VISIBLE
        valueView.visibility = View.VISIBLE
        if (time == null) {
            valueView.text = AppStrings.storeClosedLabel
        } else {
            valueView.text = time
        }
    }

    /**
     * Removes a pending one-shot callback and disconnects the client before the base teardown, so
     * no fix arrives after the views are gone.
     */
    override fun onDestroyView() {
        locationCallback?.let { activeLocationClient?.removeLocationUpdates(it) }
        locationCallback = null
        activeLocationClient = null
        connectedClient?.disconnect()
        connectedClient = null
        super.onDestroyView()
    }
}
