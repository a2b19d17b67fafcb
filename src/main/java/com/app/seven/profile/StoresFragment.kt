/*
 * Lets the user pick a store from a paged, searchable list and hands the choice back through an
 * activity-scoped SharedViewModel. When fine location is not granted, the view first loads all
 * stores and then asks for location permission. When it is granted, the view only looks up the
 * nearest stores from the last known position. Store lists arrive as LiveData in initStores, which
 * fills the adapter nine rows at a time; the load-more button widens that prefix, and expanding
 * the search action shows whole lists while queries go to the presenter. Tapping a row calls the
 * presenter, which answers through clickOnSelectedStore.
 */
package com.app.seven.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compat.core.ActionExpandListener
import app.compat.core.ActionExpandListenerWrapper
import app.navigation.ActivityNavigator
import app.permissions.PermissionHelper
import app.ui.base.BaseMvpFragment
import extensions.setVisible
import com.app.seven.main.MainActivity
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.registration.SharedViewModel
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.screens.registration.StoresView
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_select_stores.*
import moxy.presenter.InjectPresenter

class StoresFragment : BaseMvpFragment(), StoresView {

    override val layoutId = R.layout.fragment_select_stores

    @InjectPresenter lateinit var presenter: StoresPresenter
    lateinit var adapter: StoresAdapter
    var locationRequested = false
    /**
     * Latest non-empty list from initStores; unless searching, the adapter shows only its first
     * page * pageSize rows.
     */
    var stores: List<Store> = emptyList()
    /**
     * True while the search action view is expanded; then initStores and the expand listener show
     * whole lists and hide the load-more button.
     */
    var isSearching = false
    /**
     * Number of pages shown; it is reset to 1 on each new list and when search starts.
     */
    var page = 1
    var pageSize = 9
    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the presenter so each row tap reaches presenter.clickOnStore; the fragment is
        // passed for Glide and inflation.
        adapter = StoresAdapter(this@StoresFragment, presenter)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        ActivityNavigator.attachFragment(this)
        setHasOptionsMenu(true)
        registerBackCallback()

        emptyView.text = AppStrings.noStores
        loadMoreButton.text = AppStrings.storeLoadMore

        (activity as MainActivity).supportActionBar?.title =
            AppStrings.pumaSectionFourth
        // Scoped to the activity, so other fragments of that activity see the same SharedViewModel
        // instance; clickOnSelectedStore needs this set.
        activity?.let {
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
        }

        // Widens the shown prefix by one page: with 20 stores, page 2 shows min(18, 20) = 18 rows
        // and keeps the button, and page 3 shows all 20 and hides it.
        loadMoreButton.setOnClickListener {
            page++
            val count = minOf(page * pageSize, stores.size)
            adapter.stores = stores.subList(0, count)
            adapter.notifyDataSetChanged()
            loadMoreButton.setVisible(stores.size > count)
        }

        storesRecyclerView.layoutManager = LinearLayoutManager(context)
        storesRecyclerView.adapter = adapter


        // Without fine location, all stores load first and location is then started or requested
        // with code 1; with it, only the closest-store lookup runs.
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            presenter.getAllStores()
            if (PermissionHelper.hasSelfPermissions(requireActivity(), *ActivityNavigator.locationPermissions)) {
                startLocationUpdates()
            } else {
                // The fragment is held weakly while the rationale request proceeds
                if (PermissionHelper.shouldShowRequestPermissionRationale(this, *ActivityNavigator.locationPermissions))
                    WeakReference(this).get()?.requestPermissions(
                        ActivityNavigator.locationPermissions,
                        1
                    )
                else
                    requestPermissions(ActivityNavigator.locationPermissions, 1)
            }
        } else {
            startLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        locationRequested = true
        // Uses the last cached fix only; a null location leaves the list unchanged, and the
        // listener is tied to the activity's lifecycle.
        LocationServices.getFusedLocationProviderClient(requireActivity())
            .lastLocation
            .addOnSuccessListener(requireActivity()) { location ->
                location?.let {
                    presenter.getClosest(LatLng(it.latitude, it.longitude))
                }
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches both requestPermissions calls in onViewCreated.
        if (requestCode == 1) {
            val results = grantResults.copyOf()
            // An empty result, from an interrupted request, counts as refused, so location starts
            // only when every requested permission was granted.
            if (results.isNotEmpty() && results.all { it == PackageManager.PERMISSION_GRANTED }) {
                startLocationUpdates()
            } else {
                PermissionHelper.shouldShowRequestPermissionRationale(this, *ActivityNavigator.locationPermissions)
            }
        }
    }

    override fun initStores(listStores: LiveData<List<Store>>) {
        // Observed with the view lifecycle, so updates stop when the view is destroyed and a
        // recreated view observes again.
        listStores.observe(viewLifecycleOwner, Observer {
            // Empty lists are ignored; each non-empty list replaces stores and restarts paging
            // from the first page.
            if (it.isNotEmpty()) {
                stores = it
                page = 1
                // Shows at most one page (9 rows); the button appears only when more rows exist.
                // While searching, the whole list shows.
                adapter.stores = if (it.size > pageSize && !isSearching) it.subList(0, pageSize) else it
                adapter.notifyDataSetChanged()
                loadMoreButton.setVisible(it.size > pageSize && !isSearching)
            }
        })
    }

    /**
     * Does nothing on this screen; single-store results are not shown here.
     */
    override fun showStore(store: LiveData<Store?>) {}

    override fun clickOnSelectedStore(store: Store) {
        // Leaves this screen first, then publishes the store on the shared view model.
        findNavController().popBackStack()
        sharedViewModel.share(store)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.seacrh, menu)
        val item = menu.findItem(R.id.action_search)
        val searchView = item.actionView as SearchView
        searchView.queryHint = "Search"
        // Lets the expanded field take the whole toolbar width instead of the SearchView's default
        // cap.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and each keystroke run the same filtered query; null text becomes an empty
            // query, and returning false keeps the SearchView's default handling.
            override fun onQueryTextSubmit(newText: String?): Boolean {
                presenter.getAllStoresWhere(newText ?: "")
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                presenter.getAllStoresWhere(newText ?: "")
                return false
            }

        })
        // Restyles the SearchView's inner views found by id; each non-null cast throws if an id is
        // not found.
        val searchPlate = searchView.findViewById(com.hbb20.R.id.search_plate) as View
        searchPlate.setBackgroundResource(R.drawable.bg_search_field)

        val searchPlateMargin = searchView.findViewById(com.hbb20.R.id.search_edit_frame) as LinearLayout
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Margins in px: 6dp top and bottom, 16dp right and none left; context!! needs the
        // fragment attached while the menu is built.
        params.setMargins(0, dpToPx(context!!, 6), dpToPx(context!!, 16),
            dpToPx(context!!, 6)
        )
        searchPlateMargin.layoutParams = params

        val searchSrcTextView =
            searchView.findViewById(com.hbb20.R.id.search_src_text) as SearchView.SearchAutoComplete
        searchSrcTextView.setHintTextColor(ContextCompat.getColor(context!!, R.color.searchHint))
        searchSrcTextView.setTextColor(
            ContextCompat.getColor(context!!,
                R.color.colorTextPrimary
            )
        )
        searchSrcTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        searchSrcTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_hint, 0, 0, 0)
        searchSrcTextView.compoundDrawablePadding = dpToPx(context!!, 10)
        searchSrcTextView.typeface = Typeface.DEFAULT


        val searchCloseBtn = searchView.findViewById(com.hbb20.R.id.search_close_btn) as ImageView
        searchCloseBtn.setImageResource(R.drawable.ic_search_cancel)

        // Hide the search hint icon
        try {
            // A failure of the reflective lookup is swallowed, so the menu still builds with the
            // icon left as it is.
            val field = SearchView::class.java.getDeclaredField("L")
            field.isAccessible = true
            val mDrawable = field.get(searchView) as Drawable
            mDrawable.setBounds(0, 0, 0, 0)
        } catch (e: Exception) {
        }

        item.setOnActionExpandListener(ActionExpandListenerWrapper(object : ActionExpandListener() {
            // Search start shows every stored row and hides load-more; page returns to 1 so paging
            // restarts from one page afterwards.
            override fun onStart() {
                loadMoreButton.setVisible(false)
                page = 1
                isSearching = true
                adapter.stores = stores
                adapter.notifyDataSetChanged()
            }

            override fun onEnd() {
                // Returns to the first page of the current list; lists of at most 9 rows are
                // already shown whole and stay as they are.
                if (stores.size > pageSize) {
                    adapter.stores = stores.subList(0, pageSize)
                    adapter.notifyDataSetChanged()
                }
                loadMoreButton.setVisible(stores.size > pageSize)
                isSearching = false
            }

        }))
    }

    /**
     * Truncates toward zero: 6dp at density 2.625 gives 15.75, so 15 px.
     */
    private fun dpToPx(
        context: Context,
        valueInDp: Int
    ): Int {
        val metrics = context.resources.displayMetrics
        return (valueInDp * metrics.density).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows whatever list is assigned to stores; each assignment must be followed by
     * notifyDataSetChanged, as every caller in the fragment does.
     */
    class StoresAdapter(
        private val fragment: Fragment,
        var presenter: StoresPresenter?
    ) :
        RecyclerView.Adapter<StoresAdapter.StoreViewHolder>() {

        var stores: List<Store> = emptyList()

        override fun onBindViewHolder(
            holder: StoreViewHolder,
            position: Int
        ) {
            val store = stores[position]
            holder.storeNameView.text = store.name
            // Builds "address, zip city": the address part is dropped when null or empty, and a
            // null zip or city becomes empty text, so zip 1000 and city A with no address give
            // "1000 A".
            holder.storeAddressView.text =
                StringBuilder(
                    if (store.address.isNullOrEmpty()) "" else
                        store.address + ", ")
                    .append(store.zip ?: "")
                    .append(' ')
                    .append(store.city ?: "")
                    .toString()
            Glide.with(fragment)
                .load(store.logo)
                .into(holder.storeLogoView)
            // The listener is replaced on each bind, so a recycled row reports the store now bound
            // to it; a null presenter makes taps do nothing.
            holder.itemView.setOnClickListener {
                presenter?.clickOnStore(store)
            }
        }

        override fun getItemCount(): Int = this.stores.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StoreViewHolder = StoreViewHolder(
            LayoutInflater.from(fragment.context)
                .inflate(R.layout.item_store, parent, false)
        )

        class StoreViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
            var storeNameView: TextView = view.findViewById(R.id.storeName)
            var storeAddressView: TextView = view.findViewById(R.id.storeAddress)
            var storeLogoView: ImageView = view.findViewById(R.id.storeLogo)
        }
    }
}
