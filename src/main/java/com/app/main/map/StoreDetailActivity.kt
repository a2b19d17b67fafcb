/*
 * Shows one store: onCreate fills in the name, keeps the id, builds an icon row for each metadata
 * entry in a JSON extra, sets the fixed labels and connects a GoogleApiClient. When location
 * permission is granted, fetchLocation saves any location available at once, asks the presenter
 * for the store, and registers for a single high-accuracy update that asks again. When permission
 * is refused, the store is requested once without a location. The presenter's answer arrives in
 * showStore, and onDestroy unregisters the callback and disconnects the client.
 */
package com.app.main.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.z0_2
import androidx.lifecycle.LiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.gson.internal.h
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.StoreMetadata
import com.zalnetia.core.screens.store.StorePresenter
import com.zalnetia.core.screens.store.StoreView
import com.zalnetia.translation.objects.AppStrings

import app.listeners.ScreenUpdateObserver
import app.screens.BaseActivity

import dk.releaze.seveneleven.R

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback

import extensions.show

import kotlinx.android.synthetic.main.activity_store_detail.*

import moxy.presenter.InjectPresenter

/**
 * Shows one store's name, metadata icons, status, address, phone and opening hours. The store is
 * loaded once a location is cached, fetched or refused.
 */
class StoreDetailActivity : BaseActivity(), StoreView, GoogleApiClient.ConnectionCallbacks {

    companion object {
        /**
         * Used both as the storeId default (0L) when the intent carries none and as index 0 into
         * grantResults.
         */
        private const val DEFAULT_VALUE = 0
        /**
         * Links the request made in checkLocationPermission to its result; other request codes
         * only reach super.
         */
        private const val LOCATION_REQUEST_CODE = 2025
    }

    @InjectPresenter
    lateinit var presenter: StorePresenter
    /**
     * Filled in onCreate and passed with !! to each presenter.showStore call, so those calls
     * assume onCreate ran with an intent.
     */
    @JvmField
    var storeId: Long? = null
    /**
     * Set from z0_2.y(this) when that returns non-null, then replaced by the first location
     * update; stays null if neither supplies one.
     */
    @JvmField
    var lastLocation: Location? = null
    /**
     * Kept so onDestroy can release them; locationCallback is only set once updates have actually
     * been requested.
     */
    private var connectionClient: GoogleApiClient? = null
    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_detail)
        showProgress(true)
        intent?.let { data ->
            storeName.text = data.getStringExtra("storeName")
            storeId = data.getLongExtra("storeId", DEFAULT_VALUE.toLong())
            val storeMetadataJson = data.getStringExtra("storeMetadata")
            // Runs even without a metadata extra, which leaves the row empty and its visibility as
            // the layout declares it.
            metadataLayout.removeAllViews()
            storeMetadataJson?.let {
                val storeMetadata: List<StoreMetadata> = h.m(it)
                val metadataViews = mutableListOf<View>()
                storeMetadata.forEach { metadata ->
                    val metadataItemView = LayoutInflater.from(this)
                        .inflate(R.layout.item_store_metadata, null)
                    // DiskCacheStrategy.ALL caches both the downloaded data and the decoded image
                    // on disk.
                    Glide.with(this)
                        .load(AppStrings.getStoreIcon(metadata.value))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(metadataItemView.findViewById<ImageView>(R.id.icon))
                    // The icon is only shown when the metadata value has one
                    metadataItemView.findViewById<ImageView>(R.id.icon).show(
                        AppStrings.getStoreIcon(metadata.value).isNotEmpty()
                    )
                    metadataViews.add(metadataItemView)
                }
                metadataViews.forEach { metadataLayout.addView(it) }
                // For example, three entries add three rows and show the layout, while an empty
                // list hides it.
                metadataLayout.show(metadataViews.isNotEmpty())
            }
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(AppStrings.storeDetails)
        setupToolbar(toolbar)

        connectionClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addApi(LocationServices.API)
            .build()
        connectionClient?.connect()

        mondayName.text = AppStrings.mondayName
        tuesdayName.text = AppStrings.tuesdayName
        wednesdayName.text = AppStrings.wednesdayName
        thursdayName.text = AppStrings.thursdayName
        fridayName.text = AppStrings.fridayName
        saturdayName.text = AppStrings.saturdayName
        sundayName.text = AppStrings.sundayName
        workTitle.text = AppStrings.storeOpeningLabel
        directionTitle.text = AppStrings.directionLabel
        callTitle.text = AppStrings.buttonCall
    }

    override fun onDestroy() {
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        connectionClient?.disconnect()
        super.onDestroy()
    }

    override fun onRetry(retryId: Int) {}

    /**
     * Only fine location is checked. If it is granted, the location is fetched now; otherwise the
     * system dialog is shown and its outcome arrives in onRequestPermissionsResult.
     */
    override fun checkLocationPermission(savedInstanceState: Bundle?) {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fetchLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty()
                && grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED
            ) {
                fetchLocation()
            } else {
                presenter.showStore(storeId!!)
            }
        }
    }

    /**
     * Requests the store right away with whatever location is already saved, then once more when
     * the first fresh location arrives, after which updates are removed.
     */
    fun fetchLocation() {
        z0_2.y(this)?.let { location ->
            lastLocation = location
        }
        presenter.showStore(storeId!!)

        val mLocationRequest = LocationRequest()
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val fusedLocationClient = FusedLocationProviderClient(this)

        // Stops before registering when neither fine nor coarse location is granted; in this class
        // fetchLocation is only called after fine location was granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
            return

        // Assigned only past the guard, so onDestroy unregisters only updates that were requested.
        locationClient = fusedLocationClient
        fusedLocationClient.requestLocationUpdates(mLocationRequest, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                // A null result is skipped, and updates stay registered until the next one.
                result ?: return
                result.lastLocation?.let { location ->
                    lastLocation = location
                }
                presenter.showStore(storeId!!)
                // A single update is enough
                fusedLocationClient.removeLocationUpdates(this)
            }
        }.also { locationCallback = it }, Looper.getMainLooper())
    }

    override fun showStore(store: LiveData<Store>) {
        // The observer is tied to this activity's lifecycle; it fills the screen and hides progress.
        store.observe(this, ScreenUpdateObserver(1, this))
    }

    override fun showStores(stores: LiveData<List<Store>>) {}

    /**
     * The message argument is ignored; only the overlay's visibility changes.
     */
    override fun showProgress(visible: Boolean, message: String?) {
        progressBar.show(visible)
        // Swallows clicks while the progress overlay is shown
        progressBar.setOnClickListener { }
    }
}
