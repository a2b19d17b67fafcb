/*
 * Extends the ratings list with a map of stores and the user's location. onViewCreated loads the
 * marker icon, registers with the child map fragment and connects a GoogleApiClient. Depending on
 * the fine location permission, it then either starts location updates or asks for the permission.
 * startLocationUpdates uses the most accurate last-known fix, then waits for one fused update;
 * each fix is stored in lastLocation and followed by map?.d() and a statistics request. Once the
 * map arrives in a, a marker tap recenters the camera above the marker and an info window tap
 * opens StoreRatingsActivity.
 */
package com.app.main.rating.reviews

import a1.g0_2
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.v_2
import androidx.fragment.app.D
import app.callbacks.ViewUpdater
import app.listeners.ScreenUpdateObserver
import app.observers.ScreenObserver
import com.app.main.rating.StoreRatingsActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zalnetia.core.db.model.RatingsStatistics
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.map.MapView
import com.zalnetia.translation.Restring
import dk.releaze.seveneleven.R
import g7.*
import h7.d
import i7.h
import kotlinx.android.synthetic.main.fragment_reviews_near.*
import m6.q_2

class ReviewsNearFragment : ReviewsFragment(), MapView, g7.c_2,
                            g7.a_2.e_2,
                            g7.a_2.c_2,
                            GoogleApiClient.ConnectionCallbacks {
	
	/**
	 * Written by both the last-known path and the fused callback, each time just before statistics
	 * are requested.
	 */
	var lastLocation: Location? = null
	
	/**
	 * Null until a runs; most uses go through ?. and do nothing before then, while l asserts it
	 * with !!.
	 */
	var map: g7.a_2? = null
	
	var storeMarkerIcon: y0.c_2? = null
	
	/**
	 * Set in p to the camera's target when an info window is tapped.
	 */
	var cameraTarget: LatLng? = null
	
	var stores: List<Store>? = null
	
	/**
	 * Kept together with locationCallback so removeLocationUpdates can unregister the pair that
	 * was registered.
	 */
	private var locationClient: FusedLocationProviderClient? = null
	
	private var locationCallback: LocationCallback? = null
	
	private var connectedClient: GoogleApiClient? = null
	
	override fun getLayoutId(): Int = R.layout.fragment_reviews_near
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		storeMarkerIcon = s6.a_2.w(R.drawable.ic_store)
		// The cast throws if the child at R.id.map is not a SupportMapFragment.
		val fragment = childFragmentManager.D(R.id.map) as SupportMapFragment
		fragment.t(this)
		val builder = GoogleApiClient.Builder(context!!)
		builder.addConnectionCallbacks(this)
		builder.addApi(LocationServices.API)
		// Kept so onDestroyView can disconnect it; onConnected runs once the connection is made.
		builder.build().also { connectedClient = it }.connect()
		if (a0.a_2.a(
				context!!,
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
		) {
			startLocationUpdates()
		} else {
			// Shows emptyView and hides the list while the permission is missing.
			setLoadingState(false)
			requestPermissions(
				arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
				LOCATION_PERMISSION_REQUEST_CODE
			)
		}
	}
	
	/**
	 * Called from onViewCreated, onResume and a granted permission result, so it can run more than
	 * once for one view.
	 */
	fun startLocationUpdates() {
		
		setLoadingState(true)
		
		// If the fragment has no activity, casting null to the non-null LocationManager throws.
		val locationManager = activity?.applicationContext
			?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		
		var mLastKnownLocation: Location? = null
		
		val providers = locationManager.getProviders(true)
		
		// pick the most accurate last known location of all enabled providers
		if (providers != null) {
			for (provider in providers) {
				// Rechecked for every provider; if the permission is gone, the loop stops with
				// whatever fix it found so far.
				if (a0.a_2.a(
						activity!!,
						Manifest.permission.ACCESS_FINE_LOCATION
					)
					!= PackageManager.PERMISSION_GRANTED
				) {
					break
				}
				val location = locationManager.getLastKnownLocation(provider) ?: continue
				// A smaller accuracy value is a tighter radius in meters, so a 10 m fix replaces a
				// 40 m one but never the reverse.
				if (mLastKnownLocation == null || location.accuracy < mLastKnownLocation.accuracy) {
					mLastKnownLocation = location
				}
			}
		}
		
		// A last-known fix lets statistics load at once, so getAllStatistics can run twice per
		// call: here and when the fused result arrives.
		if (mLastKnownLocation != null) {
			lastLocation = mLastKnownLocation
			map?.d()
			presenter.getAllStatistics()
		}
		
		val mLocationRequest = LocationRequest().apply {
			setInterval(200000L)
			setFastestInterval(300000L)
			setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
		}
		
		// a single update is enough, the callback unregisters itself
		removeLocationUpdates()
		// The old callback is removed before this client is made, so repeated calls leave at most
		// one registration.
		val client = FusedLocationProviderClient(context!!)
		locationClient = client
		client.requestLocationUpdates(
			mLocationRequest,
			object : LocationCallback() {
				override fun onLocationResult(result: LocationResult?) {
					// A null result is ignored and the callback stays registered for the next one.
					if (result == null) return
					result.lastLocation?.apply {
						lastLocation = this
						map?.d()
						presenter.getAllStatistics()
					}
					// Here this is the LocationCallback, not the Location from apply; it is
					// removed even when the result had no lastLocation.
					client.removeLocationUpdates(this)
				}
			}.also { locationCallback = it },
			Looper.getMainLooper()
		)
	}
	
	/**
	 * true shows the list and hides emptyView, false does the opposite; both hide progress.
	 */
	fun setLoadingState(loading: Boolean) {
		emptyView.visibility = when (loading) {
			true -> View.GONE
			else -> View.VISIBLE
		}
		storeRecyclerView.visibility = when (loading) {
			true -> View.VISIBLE
			else -> View.GONE
		}
		showProgress(false)
	}
	
	override fun onDestroyView() {
		// Unregistered before the view goes, since the callback calls into map and presenter on
		// the main looper.
		removeLocationUpdates()
		connectedClient?.disconnect()
		connectedClient = null
		super.onDestroyView()
	}
	
	/**
	 * With no callback registered this only clears the fields, so it can be called repeatedly.
	 */
	private fun removeLocationUpdates() {
		locationCallback?.let { locationClient?.removeLocationUpdates(it) }
		locationCallback = null
		locationClient = null
	}
	
	/**
	 * Keeps the map, registers this fragment through the listener wrappers, makes the further
	 * calls on googleMap.a and c(), then installs the info window adapter; every RemoteException
	 * is rethrown wrapped in h.
	 */
	override fun a(googleMap: g7.a_2) {
		map = googleMap
		
		googleMap.f(this)
		try {
			googleMap.a.M0(g7.f_2(this))
		} catch (e: RemoteException) {
			throw h(e)
		}
		try {
			googleMap.a.G()
		} catch (e: RemoteException) {
			throw h(e)
		}
		googleMap.c()?.let {
			try {
				(it.h as h7.e_2).B()
			} catch (e: RemoteException) {
				throw h(e)
			}
		}
		googleMap.c()?.let {
			try {
				(it.h as h7.e_2).H0()
			} catch (e: RemoteException) {
				throw h(e)
			}
		}
		
		val infoWindowAdapter = object : g7.a_2.a_3 {
			// Inflates a new view per marker, taking the name and address from the title and the
			// rating text from marker.a.O0().
			override fun b(marker: i7.c_2): View? {
				val view = layoutInflater.inflate(R.layout.info_window_layout, null)
				val storeNameView = view.findViewById<View>(R.id.storeName) as TextView
				val storeAddressView = view.findViewById<View>(R.id.storeAddress) as TextView
				val storeRatingView = view.findViewById<View>(R.id.storeRating) as TextView
				// the marker title holds the store name and address separated by "%"
				val locationTitle = try {
					marker.a.title
				} catch (e: RemoteException) {
					throw h(e)
				}
				// The title must contain "%": without it indexOf returns -1 and substring(0, -1)
				// throws. For "North%Harbour" the name is "North" and the address "Harbour".
				val storeName =
					locationTitle?.substring(
						0,
						locationTitle.indexOf("%")
					)
				storeNameView.text = storeName
				val storeAddress =
					locationTitle?.substring(locationTitle.indexOf("%") + 1)
				storeAddressView.text = storeAddress
				storeRatingView.text = try {
					marker.a.O0()
				} catch (e: RemoteException) {
					throw h(e)
				}
				return view
			}
			
			override fun a() {}
		}
		try {
			googleMap.a.L(g7.g_2(infoWindowAdapter))
		} catch (e: RemoteException) {
			throw h(e)
		}
	}
	
	/**
	 * Turns the marker position into a screen point, raises it by half of map_info_height, turns
	 * it back into a map position and moves the camera there, leaving the marker below the centre.
	 */
	override fun l(marker: i7.c_2): Boolean {
		val offset = resources.getDimension(R.dimen.map_info_height)
		val projection = map?.let {
			try {
				y0.c_2(it.a.c0())
			} catch (e: RemoteException) {
				throw h(e)
			}
		}!!
		val position = try {
			marker.a.position
		} catch (e: RemoteException) {
			throw h(e)
		}
		val pos = try {
			t6.d.o((projection.h as d).n0(position)) as Point
		} catch (e: RemoteException) {
			throw h(e)
		}
		// move the camera target up so the info window fits above the marker
		val offsetPoint = Point(pos.x, (pos.y - offset / 2).toInt())
		// Example: a marker at y=800 px with map_info_height 200 px gives 800 - 100 = 700, a
		// target 100 px above the marker; toInt truncates any fraction.
		val target = try {
			(projection.h as d).Y0(t6.d(offsetPoint))
		} catch (e: RemoteException) {
			throw h(e)
		}
		val update = try {
			val factory = g0_2.i
			q_2.j(factory, "CameraUpdateFactory is not initialized")
			v_2(factory.i0(target))
		} catch (e: RemoteException) {
			throw h(e)
		}
		map?.let {
			try {
				it.a.C(update.i as t6.b_2)
			} catch (e: RemoteException) {
				throw h(e)
			}
		}
		map?.b(update)
		try {
			marker.a.y()
		} catch (e: RemoteException) {
			throw h(e)
		}
		return true
	}
	
	/** Keeps the stores, then asks for the statistics the map's markers show. */
	override fun showStores(data: LiveData<List<Store>>) {
		data.observe(viewLifecycleOwner, ViewUpdater(1, this))
	}
	
	/**
	 * Unlike the base, this does not hide progress here. setLoadingState handles that. The nearest
	 * ten are listed and the camera moves to them.
	 */
	override fun showStatistics(data: LiveData<List<RatingsStatistics>>) {
		data.observe(viewLifecycleOwner, ScreenObserver(3, this))
	}
	
	/** One marker for each store's statistics, replacing the last set. */
	override fun showStatisticsForMap(data: LiveData<List<RatingsStatistics>>) {
		data.observe(viewLifecycleOwner, ScreenUpdateObserver(3, this))
	}
	
	override fun onConnectionSuspended(i1: Int) {
	
	}
	
	/**
	 * Records the camera target, then opens StoreRatingsActivity for result under code 2026 with
	 * the marker's store id and the name part of its title.
	 */
	override fun p(marker: i7.c_2) {
		cameraTarget = map?.let {
			try {
				it.a.r0()
			} catch (e: RemoteException) {
				throw h(e)
			}
		}?.target
		val locationTitle = try {
			marker.a.title
		} catch (e: RemoteException) {
			throw h(e)
		}
		val intent = Intent(context, StoreRatingsActivity::class.java)
		// The value from marker.a() must be a Long or the cast throws.
		val storeId = marker.a() as Long
		intent.putExtra("storeId", storeId)
		val storeName =
			locationTitle?.substring(
				0,
				locationTitle.indexOf("%")
			)
		intent.putExtra("storeName", storeName)
		startActivityForResult(intent, STORE_REVIEWS_REQUEST_CODE)
	}
	
	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Progress is hidden whatever the answer; after a denial emptyView stays visible from
		// onViewCreated.
		showProgress(false)
		if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
			// An empty grantResults, as when the request is cancelled, counts as a denial.
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startLocationUpdates()
			}
		}
	}
	
	override fun onConnected(bundle: Bundle?) {
		if (a0.a_2.a(
				context!!,
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
		) {
			// Does nothing until a has stored the map.
			map?.d()
		}
	}
	
	override fun decorateView(view: View): View {
		Restring.text(view, R.id.nearYouText, "ratings_near_you_header")
		Restring.text(view, R.id.emptyView, "ratings_search_no_geolocation_text")
		return view
	}
	
	override fun onResume() {
		super.onResume()
		// Each resume with the permission fetches a new fix and reloads statistics, including on
		// return from StoreRatingsActivity.
		if (a0.a_2.a(
				context!!,
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
		) {
			startLocationUpdates()
		}
	}
	
	private companion object {
		const val LOCATION_PERMISSION_REQUEST_CODE = 2025
		const val STORE_REVIEWS_REQUEST_CODE = 2026
	}
}
