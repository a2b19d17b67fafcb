/*
 * Shows one store's details: the name and metadata rows from intent extras, localized weekday and
 * section labels, and store data that the presenter supplies through showStore. Location is
 * optional. checkLocationPermission either loads at once or asks for fine location, with the
 * answer arriving in onRequestPermissionsResult. loadLastLocation keeps the most accurate cached
 * fix, requests the store, then registers for one high-accuracy fused update that stores the new
 * fix, requests the store again and unregisters. onDestroy removes any pending update and
 * disconnects the API client.
 */
package com.app.seven.main.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationResult
import com.google.gson.internal.h
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.store.StorePresenter
import com.zalnetia.core.screens.store.StoreView
import com.zalnetia.translation.objects.AppStrings

import moxy.presenter.InjectPresenter

import app.listeners.NavigationClickListener
import app.observers.ScreenObserver
import app.screens.BaseActivity
import app.screens.clicks.ScreenActionListener

import dk.releaze.seveneleven.R

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationCallback

import com.google.android.gms.common.api.GoogleApiClient

import utils.setVisible

import z3.l_2

class StoreDetailActivity : BaseActivity(), StoreView,
    GoogleApiClient.ConnectionCallbacks {

    /**
     * Later code uses storeId!!, so it must be set from the intent before any store request.
     */
    private var storeId: Long? = null

    /**
     * Connected in onCreate and disconnected in onDestroy.
     */
    private var connectionClient: GoogleApiClient? = null
    /**
     * These two are set only when location updates are registered, so onDestroy can cancel an
     * update that has not arrived yet.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Filled by the presenter binder's bind before it is used.
     */
    @InjectPresenter
    lateinit var presenter: StorePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("StoreDetailActivity", "dm:: StoreDetailActivity")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_detail)

        showProgress(true)

        if (intent != null) {
            findViewById<TextView>(R.id.storeName).text = intent.getStringExtra("storeName")
            // A missing extra gives 0, not null.
            storeId = intent.getLongExtra("storeId", 0)
            val storeMetadata = intent.getStringExtra("storeMetadata")
            // Old rows are cleared before the new ones are added.
            findViewById<LinearLayout>(R.id.metadataLayout).removeAllViews()
            if (storeMetadata != null) {
                val metadata = h.m(storeMetadata)

                metadata.map {
                    LayoutInflater.from(this)
                        .inflate(R.layout.item_store_metadata, null).apply {
                            Glide.with(this@StoreDetailActivity)
                                .load(AppStrings.getStoreIcon(it.value))
                                .diskCacheStrategy(l_2.a)
                                .into(findViewById<ImageView>(R.id.icon))
                            // Inside apply, findViewById resolves on the inflated row, not on the
                            // activity, so each row targets its own icon, which is hidden when the
                            // icon string is empty.
                            var hasIcon = AppStrings.getStoreIcon(it.value).isNotEmpty()
                            findViewById<ImageView>(R.id.icon).setVisible(hasIcon)
                        }
                }.forEach {
                    findViewById<LinearLayout>(R.id.metadataLayout).addView(it)
                }

                // Hidden when there are no entries; if the extra is absent, the layout is only
                // emptied and its visibility stays as it was.
                findViewById<LinearLayout>(R.id.metadataLayout).setVisible(metadata.isNotEmpty())
            }
        }

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setTitle(AppStrings.storeDetails)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(
            ScreenActionListener(this, 14)
        )

        // The client is stored through also before connect, so onDestroy can disconnect it.
        GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addApi(LocationServices.API)
            .build().also { connectionClient = it }
            .connect()

        findViewById<TextView>(R.id.mondayName).text = AppStrings.mondayName
        findViewById<TextView>(R.id.tuesdayName).text = AppStrings.tuesdayName
        findViewById<TextView>(R.id.wednesdayName).text = AppStrings.wednesdayName
        findViewById<TextView>(R.id.thursdayName).text = AppStrings.thursdayName
        findViewById<TextView>(R.id.fridayName).text = AppStrings.fridayName
        findViewById<TextView>(R.id.saturdayName).text = AppStrings.saturdayName
        findViewById<TextView>(R.id.sundayName).text = AppStrings.sundayName

        findViewById<TextView>(R.id.workTitle).text = AppStrings.storeOpeningLabel
        findViewById<TextView>(R.id.directionTitle).text = AppStrings.directionLabel
        findViewById<TextView>(R.id.callTitle).text = AppStrings.buttonCall
    }

    /**
     * Assigned only non-null fixes, from the cached scan and from the fused update.
     */
    var lastLocation: Location? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 2025 matches the request code passed in checkLocationPermission.
        if (requestCode == 2025) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadLastLocation()
            } else {
                // A denied or cancelled request (empty results) still loads the store, just
                // without a location.
                presenter.showStore(storeId!!)
            }
        }
    }

    /**
     * The lint check is suppressed because the permission checks sit inside the loop and the if
     * below rather than right at each call.
     */
    @SuppressLint("MissingPermission")
    private fun loadLastLocation() {
        var bestLocation: Location? = null
        val mLocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are returned.
        val providers = mLocationManager.getProviders(true)
        if (providers != null) {
            for (provider in providers) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                    // Without fine location the scan stops, leaving bestLocation null.
                    break
                }
                // Providers with no cached fix are skipped.
                val l = mLocationManager.getLastKnownLocation(provider) ?: continue
                // A smaller accuracy value is a tighter radius; with cached fixes of 30 m and 12
                // m, the 12 m one is kept.
                if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                    bestLocation = l
                }
            }
        }
        if (bestLocation != null) {
            lastLocation = bestLocation
        }
        // The store is requested right away with whatever fix exists, so the screen does not wait
        // for a fresh one; the update below may request it a second time.
        presenter.showStore(storeId!!)

        val request = LocationRequest()
        request.priority = PRIORITY_HIGH_ACCURACY
        val client = FusedLocationProviderClient(this)
        // Coarse permission is also accepted here, although checkLocationPermission tests only
        // fine location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            client.requestLocationUpdates(request, object : LocationCallback() {
                // Runs on the main looper. When the result has no lastLocation, the store is
                // requested again with the previous fix.
                override fun onLocationResult(result: LocationResult?) {
                    if (result == null) {
                        return
                    }
                    val l = result.lastLocation
                    if (l != null) {
                        lastLocation = l
                    }
                    presenter.showStore(storeId!!)
                    // The callback removes itself after its first non-null result, so at most one
                    // fresh fix is used.
                    client.removeLocationUpdates(this)
                }
            }.also { locationClient = client; locationCallback = it }, Looper.getMainLooper())
        }
    }

    override fun onDestroy() {
        // Cancels the fused update if the activity closes before it arrives.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        connectionClient?.disconnect()
        super.onDestroy()
    }

    override fun onRetryClicked(retryIndex: Int) {
    }

    override fun showStores(stores: LiveData<List<Store>>) {
    }

    override fun showStore(store: LiveData<Store?>) {
        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        store.observe(this, ScreenObserver(4, this))
    }

    /**
     * loadingMessage is not used; the click listener is set again on every call.
     */
    override fun showProgress(visible: Boolean, loadingMessage: String?) {
        findViewById<FrameLayout>(R.id.progressBar).setVisible(visible)
        findViewById<FrameLayout>(R.id.progressBar).setOnClickListener(
            NavigationClickListener(3))
    }

    /**
     * savedInstanceState is unused. With fine location granted, loading starts directly; otherwise
     * the system dialog is shown and loading continues in onRequestPermissionsResult.
     */
    override fun checkLocationPermission(savedInstanceState: Bundle?) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadLastLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                2025
            )
        }
    }
}
