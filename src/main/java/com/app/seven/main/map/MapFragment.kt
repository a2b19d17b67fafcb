/*
 * Shows stores on a Google map inside a fragment with a sliding detail panel, follows the user's
 * position and draws a driving route to a chosen store. The map arrives later through onMapReady,
 * after onViewCreated requests it, so googleMap2 stays null until then and every map call here is
 * null-safe. The user's position comes first from the best cached fix and then from one
 * fused-location update, and each fix goes through updateUserLocation, which re-frames the camera
 * around selectedStore. Stores arrive as LiveData in showStores. StoresObserver takes one
 * emission, removes itself and adds one marker per store, tagged with its externalId so that
 * clicks can be matched back to stores. moveCameraToStore frames the camera, fetches a route on a
 * background thread and fills the panel with the store's details.
 */
package com.app.seven.main.map

import actions.RepositoryCallback
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseMvpFragment
import app.callbacks.RepositoryAction
import app.callbacks.ViewClickHandler
import com.app.seven.main.MainActivity
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.gson.internal.h
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.errors.ApiException
import com.google.maps.model.DirectionsRoute
import com.google.maps.model.TravelMode
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.map.MapView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dk.releaze.seveneleven.R
import g7.*
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import listeners.StoreClickListener
import app.map.FilterClickListener
import app.map.MapFragmentArgs
import storemap.MarkerSelectedCallback
import tasks.RunnableTask
import app.ui.callbacks.FragmentCallbacks
import views.setVisible

/**
 * Implements the map view contract and the map, marker, map-click and API-client callbacks.
 * selectedStore, selectedMarker and storeMarkers are the shared selection state that the
 * listeners, StoresObserver and moveCameraToStore read and write.
 */
class MapFragment : BaseMvpFragment(), MapView, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
    GoogleApiClient.ConnectionCallbacks {
    override val layoutId: Int = R.layout.fragment_own_map_dm
    override val menuResId: Int = R.menu.store
    /**
     * Last fix passed to updateUserLocation. While it is null, moveCameraToStore frames only the
     * store and the panel hides distance and time.
     */
    private var userLocation: Location? = null
    /**
     * Set in onMapReady and null before that, so every map call uses ?. and does nothing until the
     * map is ready. Exposed as a plain Java field.
     */
    @JvmField var googleMap2: GoogleMap? = null
    /**
     * These three icons are created in onMapReady, so markers built before then get null icons.
     */
    private var storeIcon: BitmapDescriptor? = null
    private var selectedStoreIcon: BitmapDescriptor? = null
    private var dotIcon: BitmapDescriptor? = null
    /**
     * Store passed in the navigation arguments. While it is set, updateUserLocation frames this
     * store with the user instead of picking the nearest store, and StoresObserver skips its own
     * camera move.
     */
    private var pendingStore: Store? = null

    /**
     * Marker currently drawn with selectedStoreIcon. It goes back to storeIcon when another marker
     * is clicked, the map is tapped or the panel collapses.
     */
    private var selectedMarker: Marker? = null
    /**
     * The user's dot marker, tagged "user" so onMarkerClick can tell it apart from store markers.
     */
    private var userMarker: Marker? = null
    private var selectedStore: Store? = null
    /**
     * One marker per store, filled by StoresObserver; once the list is non-empty, StoresObserver
     * only restores the highlight instead of adding markers again.
     */
    private val storeMarkers = arrayListOf<Marker>()
    /**
     * Stores from the last non-empty emission. moveCameraToStore searches them for the nearest
     * store and onMarkerClick matches marker tags against them.
     */
    private var stores = listOf<Store>()
    /**
     * Current route line; it is removed before a new route is drawn and whenever the selection is
     * cleared.
     */
    @JvmField var routePolyline: Polyline? = null
    /**
     * True when a store was already selected before the list arrived, so that store's marker is
     * drawn highlighted from the start.
     */
    private var isInitialStoreSelected = false
    /**
     * The client, fused client and callback are kept so onDestroyView can disconnect and cancel a
     * location request that is still pending.
     */
    private var apiClient: GoogleApiClient? = null
    private var userLocationClient: FusedLocationProviderClient? = null
    private var userLocationCallback: LocationCallback? = null

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Converts a store's coordinates to a map position; the !! operators throw when latitude
         * or longitude is null.
         */
        fun storeLatLng(store: Store) = LatLng(store.latitude!!.toDouble(), store.longitude!!.toDouble())
    }

    /** The view of that id in this screen's layout (null before the view exists or when it lacks one). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Picks the cached fix with the smallest accuracy radius among the enabled providers, shows it
     * at once, then asks the fused provider for one high-accuracy fix. For example, a fix with
     * accuracy 8 m beats one with 40 m. Called from onViewCreated when permission is already held
     * and from onRequestPermissionsResult once it is granted.
     */
    private fun requestUserLocation() {
        val locationManager = activity?.applicationContext?.getSystemService(
            Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        if (providers != null) {
            for (provider in providers) {
                // Without fine-location permission the loop stops, leaving bestLocation null.
                if (ContextCompat.checkSelfPermission(activity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) break
                val l = locationManager.getLastKnownLocation(provider)
                if (l == null) continue

                if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                    bestLocation = l
                }
            }
        }

        // A null fix is harmless here because updateUserLocation only acts on a non-null one.
        updateUserLocation(bestLocation)

        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val client = LocationServices.getFusedLocationProviderClient(context!!)

        // The update is registered when either fine or coarse permission is held.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // single update: the callback unregisters itself after the first result
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    // A null result leaves the callback registered, so a later result can still
                    // arrive and remove it.
                    if (locationResult == null) return
                    updateUserLocation(locationResult.lastLocation)
                    client.removeLocationUpdates(this)
                }
            }
            client.requestLocationUpdates(locationRequest, locationCallback, null)
            userLocationClient = client
            userLocationCallback = locationCallback
        }
    }

    /**
     * Frames the camera on a store, can fetch a driving route to it, and fills the panel for the
     * store finally chosen. When focus is given and stores is non-empty, the store nearest to
     * focus wins and becomes selectedStore; otherwise the given store is used. updateUserLocation
     * and StoresObserver pass drawPolyline false, while marker clicks and showStores keep the
     * default true.
     */
    private fun moveCameraToStore(store: Store, focus: LatLng? = null, drawPolyline: Boolean = true) {
        var targetStore: Store? = null
        val center = focus
        if (center != null) {
            var nearestStore: Store? = null
            var minDistance = 0f
            // Linear scan of straight-line distances in metres to focus. With stores at 900 m and
            // then 300 m, the first sets minDistance to 900 and the second replaces it with 300.
            stores.forEach { s ->
                val latLng = storeLatLng(s)
                val results = FloatArray(1)
                Location.distanceBetween(latLng.latitude, latLng.longitude,
                    center.latitude, center.longitude, results)
                // a distance of 0 marks "nothing found yet"
                if (results[0] < minDistance || minDistance == 0f) {
                    minDistance = results[0]
                    nearestStore = s
                }
            }

            // Copied into a val because a local var that a lambda modifies cannot be smart-cast.
            val nearest = nearestStore
            if (nearest != null) {
                val nearestLatLng = storeLatLng(nearest)
                selectedStore = nearest
                if (drawPolyline) {
                    googleMap2?.e(RepositoryAction(1, this))
                }

                googleMap2?.let { map ->
                    val builder = LatLngBounds.Builder()
                    builder.include(center)
                    builder.include(nearestLatLng)
                    val bounds = builder.build()
                    val padding = Utils.toPx(24, requireContext())
                    val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                    map.b(cu)
                }
                // Setting targetStore skips the Directions request below, so this branch never
                // fetches a route itself.
                targetStore = nearest
            } else {
                // With no stores loaded, the camera just centres on focus at zoom 12.
                googleMap2?.b(CameraUpdateFactory.newLatLngZoom(center, 12f))
            }
        }

        // Reached when no focus was given or no nearest store was found; the store argument
        // becomes the target.
        if (targetStore == null) {
            val userLoc = userLocation
            if (userLoc != null) {
                val userLatLng = LatLng(userLoc.latitude, userLoc.longitude)
                if (drawPolyline) {
                    val destination = storeLatLng(store)
                    routePolyline?.remove()
                    // A fresh Directions context is built with the app's maps key for each request
                    // and is shut down in finally, whatever the outcome.
                    val geoApiContext = com.google.maps.DirectionsSettings.builder()
                        .apiKey(getString(R.string.google_maps_key))
                        .build()
                    val req = DirectionsApi.newRequest(geoApiContext)
                        .mode(TravelMode.DRIVING)
                        .origin(com.google.maps.model.LatLng(userLoc.latitude, userLoc.longitude))
                        .destination(com.google.maps.model.LatLng(destination.latitude, destination.longitude))

                    // The blocking await runs on a plain thread. An API, interrupt or I/O failure
                    // yields a null result, and all view work is posted back to the main looper.
                    Thread {
                    val result = try {
                        req.await()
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
                        geoApiContext.shutdown()
                    }
                    Handler(Looper.getMainLooper()).post {
                    // The fragment may be detached or its view destroyed while the request runs;
                    // the result is then dropped, because touching views would fail.
                    if (!isAdded || view == null) return@post

                    var path = arrayListOf<com.google.maps.model.LatLng>()
                    var route: DirectionsRoute? = null
                    if (result != null) {
                        val routes = result.routes
                        // Only the first route is used; its overview polyline is decoded into
                        // points, and the path stays empty when there is nothing to decode.
                        route = if (routes.isNotEmpty()) result.routes[0] else null
                        val temp = route?.overviewPolyline?.decodePath()
                        if (temp != null) {
                            path = ArrayList(temp)
                        }
                    }
                    if (route != null) {
                        var totalMeters = 0L
                        var totalSeconds = 0L
                        // Sums every leg. Legs of 1200 m/180 s and 800 m/120 s give 2000 m and 300
                        // s, and these totals become the panel's time and distance text.
                        route.legs.forEach {
                            totalMeters += it.distance.inMeters
                            totalSeconds += it.duration.inSeconds
                        }
                        val timeStr = h.E(totalSeconds)
                        requireView().findViewById<TextView>(R.id.distanceTime).text = timeStr
                        requireView().findViewById<TextView>(R.id.distance).text = h.A(totalMeters, Locale.getDefault().displayCountry ?: "")
                    } else {
                        requireView().findViewById<TextView>(R.id.distanceTime).text = ""
                        requireView().findViewById<TextView>(R.id.distance).text = ""
                    }
                    val route2 = PolylineOptions()
                    // bounds of the route; collected but not used for the camera
                    val routeBounds = LatLngBounds.Builder()
                    path.forEach {
                        route2.add(LatLng(it.lat, it.lng))
                        routeBounds.include(LatLng(it.lat, it.lng))
                    }
                    route2.width(10F)
                    route2.color(ContextCompat.getColor(context!!, R.color.colorAccentDark))
                    // Handler() binds to the current thread's looper, which is the main one inside
                    // this posted block; the finished polyline options go to a RunnableTask run
                    // after 100 ms.
                    val handler = Handler()
                    handler.postDelayed(RunnableTask(2, this, route2), 100)
                    }
                    }.start()
                }

                // Frames user and store together at once, without waiting for the route.
                googleMap2?.let { map ->
                    val builder = LatLngBounds.Builder()
                    builder.include(userLatLng)
                    builder.include(storeLatLng(store))
                    val bounds = builder.build()
                    val padding = Utils.toPx(24, requireContext())
                    val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                    map.b(cu)
                }
            } else {
                // Without a user fix the camera simply centres on the store at zoom 12.
                googleMap2?.b(CameraUpdateFactory.newLatLngZoom(storeLatLng(store), 12f))
            }
            targetStore = store
        }
        // The panel always shows targetStore, which can be the nearest store rather than the store
        // argument.
        requireView().findViewById<TextView>(R.id.storeTitle).text = targetStore.name
        requireView().findViewById<TextView>(R.id.openStatus).text = h.D(targetStore)
        // Distance and time appear only once a user position is known; INVISIBLE keeps their space
        // in the layout.
        requireView().findViewById<TextView>(R.id.distance).visibility = if (userLocation != null) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<TextView>(R.id.distanceTime).visibility = if (userLocation != null) View.VISIBLE else View.INVISIBLE

        // The info area and title share one listener and the direction area gets its own; all of
        // them are bound to targetStore.
        val listener = StoreClickListener(4, this, targetStore)
        requireView().findViewById<ConstraintLayout>(R.id.infoLayout).setOnClickListener(listener)
        requireView().findViewById<TextView>(R.id.storeTitle).setOnClickListener(listener)
        requireView().findViewById<ConstraintLayout>(R.id.directionLayout).setOnClickListener(FilterClickListener(this, targetStore, 0))

        val metadataArray = targetStore.metadata
        // Old rows are removed first so that selecting another store does not stack metadata rows.
        requireView().findViewById<LinearLayout>(R.id.metadataLayout).removeAllViews()
        if (metadataArray != null) {
            // Each entry from h.m becomes one inflated row. Its icon is loaded with Glide and
            // hidden when AppStrings has no icon for the value, and the row is null when the
            // fragment has no context.
            val metadataViews = h.m(metadataArray).map {
                val context = context
                if (context != null) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_store_metadata, null)
                    Glide.with(context).load(AppStrings.getStoreIcon(it.value)).diskCacheStrategy(z3.l_2.a)
                        .into(view.findViewById<ImageView>(com.hbb20.R.id.icon))
                    (view.findViewById<View>(com.hbb20.R.id.icon) as ImageView).setVisible(AppStrings.getStoreIcon(it.value).isNotEmpty())
                    view
                } else {
                    null
                }
            }
            metadataViews.forEach {
                requireView().findViewById<LinearLayout>(R.id.metadataLayout).addView(it)
            }
            requireView().findViewById<LinearLayout>(R.id.metadataLayout).setVisible(metadataViews.isNotEmpty())
        }
    }

    /**
     * Stores a non-null fix, moves or creates the dot marker, and re-frames around selectedStore
     * without requesting a route. With pendingStore set, that store is framed together with the
     * user; otherwise the store nearest the user is chosen, which can change selectedStore. A null
     * fix is ignored, so the last position is kept.
     */
    private fun updateUserLocation(userLoc: Location?) {
        if (userLoc != null) {
            userLocation = userLoc
            val userLatLng = LatLng(userLoc.latitude, userLoc.longitude)
            if (userMarker == null) {
                // If the map is not ready, addMarker is never called and userMarker stays null, so
                // the next fix tries again.
                userMarker = googleMap2?.addMarker(
                    MarkerOptions()
                        .position(userLatLng)
                        .icon(dotIcon)
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                )
                userMarker?.tag = "user"
            } else {
                userMarker?.position = userLatLng
            }
            selectedStore?.let {
                // Skips fixes that arrive after the fragment is removed, since moveCameraToStore
                // needs its view.
                if (isAdded) {
                    if (pendingStore != null) {
                        moveCameraToStore(it, null, false)
                    } else {
                        moveCameraToStore(it, userLatLng, false)
                    }
                }
            }
        }
    }

    /**
     * Runs once the map exists. The icons are created here, before StoresObserver or
     * updateUserLocation need them, and marker and map clicks are routed to this fragment.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap2 = map
        storeIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_store)
        selectedStoreIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_selected_store)
        dotIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_dot)
        // ui settings are changed directly on their remote delegate
        map.uiSettings?.let {
            try {
                (it.h as h7.e_2).Z0()
            } catch (e: RemoteException) {
                // A RemoteException from the delegate is rethrown as the unchecked
                // RuntimeRemoteException.
                throw RuntimeRemoteException(e)
            }
        }
        map.uiSettings?.let {
            try {
                (it.h as h7.e_2).H0()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map.setOnMarkerClickListener(this)
        map.setOnMapClickListener(this)
    }

    /**
     * A store from the navigation arguments is selected and framed first, with a route request. An
     * observer is then attached without a lifecycle owner; StoresObserver removes itself after its
     * first emission.
     */
    override fun showStores(stores: LiveData<List<Store>>) {
        pendingStore?.let {
            selectedStore = it
            moveCameraToStore(it)
            googleMap2?.e(RepositoryCallback(1, this))
        }
        stores.observeForever(StoresObserver(stores, this))
    }

    /**
     * A tap on the user dot acts like a tap on the empty map and clears the selection. For a store
     * marker, the old highlight is reset, the new marker is highlighted, and the store whose
     * externalId equals the tag is selected and framed with a route. Returning true consumes the
     * click, so the map's default handling does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag == "user") {
            onMapClick(marker.position)
            return true
        }

        selectedMarker?.setIcon(storeIcon)
        selectedMarker = marker
        selectedMarker?.setIcon(selectedStoreIcon)

        // With duplicate externalIds each match is framed in turn, and the last match stays
        // selected.
        stores.forEach {
            if (it.externalId == marker.tag) {
                selectedStore = it
                moveCameraToStore(it)
            }
        }
        googleMap2?.e(MarkerSelectedCallback(0, this))
        return true
    }

    /**
     * Clears the route and the highlight but keeps selectedStore, so the panel still refers to the
     * last store.
     */
    override fun onMapClick(latLng: LatLng) {
        routePolyline?.remove()
        selectedMarker?.setIcon(storeIcon)
        selectedMarker = null
    }

    /**
     * The API client's connection callbacks need no action, because location comes from the fused
     * provider client.
     */
    override fun onConnected(bundle: Bundle?) {}

    override fun onConnectionSuspended(cause: Int) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigation happens only while mapFragment is the current destination; otherwise the item
        // goes to the superclass.
        if (item.itemId == R.id.searchStore && findNavController().currentDestination?.id == R.id.mapFragment) {
            findNavController().navigate(R.id.action_map_to_mapSearchStores, Bundle(), null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets up the toolbar and the sliding panel, reads the navigation argument, requests the map,
     * connects the API client, and then starts location lookup or asks for permission.
     * pendingStore is read here, before the map is requested; showStores, StoresObserver and
     * updateUserLocation all branch on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setToolbarLogoVisible(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle("")
        requireView().findViewById<TextView>(R.id.directionTitle).text = AppStrings.directionLabel
        // The panel starts hidden, and the listener below hides it again and clears the selection
        // whenever it collapses.
        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).setFadeOnClickListener(ViewClickHandler(6, this))
        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {}

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                    selectedMarker?.let {
                        it.setIcon(storeIcon)
                        it.hideInfoWindow()
                    }
                    selectedMarker = null
                    routePolyline?.remove()
                }
            }
        })

        arguments?.let { pendingStore = MapFragmentArgs.fromBundle(it).selectedStore }
        // Marker references are dropped before a new map is requested, so the user dot and the
        // store markers are added again on the map that arrives.
        userMarker = null
        storeMarkers.clear()
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        val googleApiClient = GoogleApiClient.Builder(context!!)
            .addConnectionCallbacks(this)
            .addApi(LocationServices.API)
            .build()
        googleApiClient.connect()
        apiClient = googleApiClient

        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestUserLocation()
        } else {
            // Request code 2025 is matched in onRequestPermissionsResult, which starts location
            // lookup once permission is granted.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2025)
        }
        // googleMap2 may still be null here because getMapAsync delivers the map later; in that
        // case this step does nothing.
        if (userLocation != null) {
            googleMap2?.b(CameraUpdateFactory.newLatLngZoom(LatLng(userLocation!!.latitude, userLocation!!.longitude), 12f))
        }
    }

    override fun onResume() {
        super.onResume()
        // The info area and title are enabled again on every resume.
        requireView().findViewById<ConstraintLayout>(R.id.infoLayout).isEnabled = true
        requireView().findViewById<TextView>(R.id.storeTitle).isEnabled = true
    }

    /**
     * Disconnects the API client and cancels a pending single-location request before the view
     * goes away.
     */
    override fun onDestroyView() {
        apiClient?.disconnect()
        apiClient = null
        userLocationCallback?.let { userLocationClient?.removeLocationUpdates(it) }
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, because a single permission was requested.
        if (requestCode == 2025 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestUserLocation()
        }
    }

    /**
     * One-shot observer: it handles one emission of the store LiveData and then unregisters, so
     * later changes to that data are not applied.
     */
    class StoresObserver(
        private val data: LiveData<List<Store>>,
        private val fragment: MapFragment
    ) : Observer<List<Store>> {
        override fun onChanged(stores: List<Store>?) {
            data.removeObserver(this)

            // With a navigation-argument store, the map's e receives a FragmentCallbacks before
            // the empty check, so this happens even for an empty list.
            if (fragment.pendingStore != null) {
                fragment.googleMap2?.e(FragmentCallbacks(fragment))
            }
            if (stores.isNullOrEmpty()) {
                return
            }
            fragment.stores = stores
            // Recorded before the default is applied: a store chosen earlier counts as initial and
            // gets the highlighted icon, but a defaulted first store does not.
            fragment.isInitialStoreSelected = (fragment.selectedStore != null)
            if (fragment.selectedStore == null) {
                fragment.selectedStore = stores[0]
            }
            val targetFocusStore = fragment.selectedStore ?: stores[0]
            // Without a navigation-argument store, the selected store is framed with the user if a
            // fix exists, and no route is fetched; otherwise showStores has already framed it.
            if (fragment.pendingStore == null) {
                fragment.moveCameraToStore(targetFocusStore, null, false)
            }
            // markers already exist: only restore the highlighted one
            if (fragment.storeMarkers.isNotEmpty()) {
                // Matches by the selected store's id or by the previous marker's tag, and the
                // first match gets the highlight.
                val targetMarker = fragment.storeMarkers.firstOrNull {
                    it.tag == fragment.selectedStore?.externalId ||
                            it.tag == fragment.selectedMarker?.tag
                }
                targetMarker?.let {
                    it.setIcon(fragment.selectedStoreIcon)
                    fragment.selectedMarker = it
                }
                return
            }

            stores.forEach { store ->
                val pos = storeLatLng(store)
                // If the map is not ready yet, no marker is created and storeMarkers stays empty.
                val marker = fragment.googleMap2?.addMarker(
                    MarkerOptions()
                        .position(pos)
                        .title(store.name)
                        .icon(
                            if (fragment.selectedStore != null && fragment.selectedStore!!.externalId == store.externalId && fragment.isInitialStoreSelected) {
                                fragment.selectedStoreIcon
                            } else {
                                fragment.storeIcon
                            }
                        )
                )
                // The tag carries externalId so onMarkerClick and the restore branch above can map
                // markers back to stores.
                marker?.tag = store.externalId
                marker?.let { fragment.storeMarkers.add(it) }
            }
        }
    }
}
