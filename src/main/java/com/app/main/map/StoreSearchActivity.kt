/*
 * Lists stores and filters them as the user types. onCreate wires the toolbar, the RecyclerView
 * backed by StoreAdapter, and a GoogleApiClient. onCreateOptionsMenu styles an expanded SearchView
 * whose text changes ask the presenter for all stores or for matching ones. Location follows the
 * same sequence as the store detail screen: once permission is granted, fetchLocation records any
 * immediate location, requests the list, and requests it again when the first high-accuracy update
 * arrives. The presenter answers through showStores, and tapping a row opens StoreDetailActivity
 * with that store's id and name.
 */
package com.app.main.map

import navigation.ActivityNavigator

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.l_2
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.z0_2
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.zalnetia.core.db.model.Store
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

import kotlinx.android.synthetic.main.activity_store_search.*

import moxy.presenter.InjectPresenter

/**
 * Acts as the search field's OnQueryTextListener and supplies the connection callbacks that the
 * GoogleApiClient is built with.
 */
class StoreSearchActivity : BaseActivity(), StoreView, SearchView.OnQueryTextListener,
    GoogleApiClient.ConnectionCallbacks {

    companion object {
        /**
         * Used as index 0 into grantResults.
         */
        const val DEFAULT_VALUE = 0
        private const val LOCATION_REQUEST_CODE = 2025
    }

    @InjectPresenter
    lateinit var presenter: StorePresenter
    @JvmField
    var lastLocation: Location? = null
    /**
     * Created in onCreate. Replacing its stores list does not refresh the RecyclerView by itself;
     * a notify call on the adapter is still needed.
     */
    lateinit var adapter: StoreAdapter

    /**
     * Inflated in onCreateOptionsMenu, which expects it to contain a search item whose action view
     * is a SearchView.
     */
    @JvmField
    val menuResId = R.menu.store_search

    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var connectionClient: GoogleApiClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_search)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        adapter = StoreAdapter(this)
        emptyView.text = AppStrings.noStores
        val layoutManager = LinearLayoutManager(this)
        storeRecyclerView.layoutManager = layoutManager
        storeRecyclerView.adapter = adapter

        // Built, kept in connectionClient so onDestroy can disconnect it, and connected, all in
        // one chain.
        GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addApi(LocationServices.API)
            .build()
            .also { connectionClient = it }
            .connect()
    }

    override fun onPause() {
        super.onPause()
        ActivityNavigator.onActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        l_2.k(contentLayout).start()
    }

    override fun onDestroy() {
        // Unregisters the callback only if fetchLocation registered one, then disconnects.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        connectionClient?.disconnect()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(menuResId, menu)
        val searchMenuItem = menu?.findItem(R.id.search)
        val searchView = searchMenuItem?.actionView as SearchView
        searchView.setIconifiedByDefault(true)
        searchView.isFocusable = true
        // Opens the field already expanded rather than as an icon, then requests focus for it.
        searchView.isIconified = false
        searchView.requestFocusFromTouch()
        searchView.queryHint = "Search"
        // Lets the field stretch across the toolbar instead of being capped at its default width.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setOnQueryTextListener(this)

        searchView.findViewById<View>(R.id.search_plate).setBackgroundResource(
            R.drawable.bg_search_field
        )
        val searchEditFrame = searchView.findViewById<View>(R.id.search_edit_frame) as LinearLayout
        val searchEditFrameParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The margins are given in dp; on a 2.0-density screen they become 12 px at top and bottom
        // and 32 px on the right.
        searchEditFrameParams.setMargins(
            0,
            dpToPx(this@StoreSearchActivity, 6),
            dpToPx(this@StoreSearchActivity, 16),
            dpToPx(this@StoreSearchActivity, 6)
        )
        searchEditFrame.layoutParams = searchEditFrameParams
        (searchView.findViewById<View>(R.id.search_close_btn) as ImageView).apply {
            setImageResource(R.drawable.ic_search_cancel)
            // Replacing the text fires onQueryTextChange with an empty string, which reloads the
            // unfiltered list.
            setOnClickListener { searchView.setQuery("", false) }
        }
        (searchView.findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete).apply {
            setHintTextColor(ContextCompat.getColor(this@StoreSearchActivity, R.color.searchHint))
            setTextColor(ContextCompat.getColor(this@StoreSearchActivity, R.color.colorTextPrimary))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_hint, 0, 0, 0)
            compoundDrawablePadding = dpToPx(this@StoreSearchActivity, 10)
        }
        // Collapses the built-in search hint icon; failures are ignored
        try {
            // Depends on a field name inside the library's SearchView. If no such field exists or
            // it holds no Drawable, the exception is swallowed and the drawable keeps its size.
            val mSearchLedField = SearchView::class.java.getDeclaredField("L")
            mSearchLedField.isAccessible = true
            val mSearchLedIcon = mSearchLedField.get(searchView) as Drawable
            mSearchLedIcon.setBounds(0, 0, 0, 0)
        } catch (e: Exception) {
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Truncates rather than rounds: 10 dp at density 2.625 is 26.25 and becomes 26 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }

    override fun onRetry(retryId: Int) {}

    /**
     * Returns true without acting, because filtering already happens on every text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null or empty text asks for all stores; any other text, such as "nor", is passed on as
        // the filter.
        if (newText.isNullOrEmpty()) {
            presenter.showStores()
        } else {
            presenter.showStores(newText)
        }
        return true
    }

    /**
     * Same flow as on the detail screen: only fine location is checked, and a refused request
     * falls back to loading the list without a location.
     */
    override fun checkLocationPermission(savedInstanceState: Bundle?) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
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

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST_CODE) {
            // An empty result array counts as a denial.
            if (grantResults.isNotEmpty()
                && grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED
            ) {
                fetchLocation()
            } else {
                presenter.showStores()
            }
        }
    }

    /**
     * Reached from checkLocationPermission and onRequestPermissionsResult only after fine location
     * is granted. Loads the list at once, then again on the first location update.
     */
    fun fetchLocation() {
        z0_2.y(this)?.let { location ->
            lastLocation = location
        }
        presenter.showStores()

        val mLocationRequest = LocationRequest()
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val fusedLocationClient = FusedLocationProviderClient(this)
        // Set before the request is made so that onDestroy can unregister the callback.
        locationClient = fusedLocationClient

        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                // A null result is skipped, and updates stay registered until the next one.
                result ?: return
                result.lastLocation?.let { location ->
                    lastLocation = location
                }
                presenter.showStores()
                // A single update is enough
                fusedLocationClient.removeLocationUpdates(this)
            }
        }
        locationCallback = callback
        fusedLocationClient.requestLocationUpdates(mLocationRequest, callback, Looper.getMainLooper())
    }

    override fun showStore(store: LiveData<Store>) {}

    override fun showStores(stores: LiveData<List<Store>>) {
        // Shows the sorted list, or the empty view when no store matches.
        stores.observe(this, ScreenUpdateObserver(2, this))
    }

    class StoreAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var stores: List<Store> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store, parent, false)
            return StoreViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // RecyclerView only binds positions below getItemCount, which is stores.size.
            val store = stores[position]
            holder as StoreViewHolder
            holder.nameView.text = store.name
            holder.addressView.text = store.address

            Glide.with(context).load(store.logo).into(holder.logoView)

            // Only storeId and storeName are put into the intent, so the detail screen builds no
            // metadata rows for stores opened from here.
            holder.itemView.setOnClickListener { view ->
                val intent = Intent(view.context, StoreDetailActivity::class.java).apply {
                    putExtra("storeId", store.serverId)
                    putExtra("storeName", store.name)
                }
                view.context.startActivity(intent)
            }
        }

        override fun getItemCount(): Int = stores.size

        /**
         * Looks up the three views once per holder, so binding only sets their contents.
         */
        inner class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val nameView: TextView = view.findViewById(R.id.storeName)
            val addressView: TextView = view.findViewById(R.id.storeAddress)
            val logoView: ImageView = view.findViewById(R.id.storeLogo)
        }
    }
}
