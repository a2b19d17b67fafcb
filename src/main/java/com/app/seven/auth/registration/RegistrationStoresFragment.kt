package com.app.seven.auth.registration

import app.map.StoreListAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseMvpFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.internal.h
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.registration.SharedViewModel
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.screens.registration.StoresView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_registration_select_stores.*
import location.StoreLocationListener
import moxy.presenter.InjectPresenter
import permissions.dispatcher.PermissionUtils
import search.ActionExpandListener
import search.ExpandCollapseListener
import navigation.ActivityNavigator as ScreenSetup
import views.ViewUtils

open class RegistrationStoresFragment : BaseMvpFragment(), StoresView {
    var searchExpanded: Boolean = false
    var locationRequested = false
    var stores = listOf<Store>()

    @InjectPresenter
    lateinit var presenter: StoresPresenter

    /** The screen's model under the name the shared callbacks read: its presenter. */
    val viewModel: StoresPresenter get() = presenter

    lateinit var sharedViewModel: SharedViewModel
    lateinit var adapter: StoreListAdapter
    private lateinit var locationClient: FusedLocationProviderClient

    private var page = 1
    override val layoutId = R.layout.fragment_registration_select_stores
    val pageSize = 9

    /**
     * The adapter is built here rather than in onViewCreated, so one instance outlives view
     * recreation and is reattached to each new RecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = StoreListAdapter(this, presenter)
    }

    override fun initStores(data: LiveData<List<Store>>) {
        data.observe(viewLifecycleOwner, Observer { showStores(it) })
    }

    override fun showStore(data: LiveData<Store>) {
    }

    /**
     * The store is shared through the activity-scoped view model after popping this screen, so the
     * previous destination receives it. sharedViewModel is only set in onViewCreated when an
     * activity is attached.
     */
    override fun clickOnSelectedStore(store: Store) {
        findNavController().popBackStack()
            sharedViewModel.share(store)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ScreenSetup.setUp(this)

        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        toolbar.title = AppStrings.selectStoreLabel
        toolbar
            .setNavigationOnClickListener { findNavController().navigateUp() }
        registerBackCallback()

        emptyView.text = AppStrings.noStores
        ViewUtils.setVisible(storesEmptyLayout, false)
        ViewUtils.setVisible(btnLoadMore, false)

        // Scoping to the activity makes every fragment of that activity get the same
        // SharedViewModel instance.
        activity?.let {
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
        }

        btnLoadMore.setOnClickListener {
            showPage()
        }

        registrationStoreRecyclerView.layoutManager = LinearLayoutManager(context)
        registrationStoreRecyclerView.adapter = adapter

        // Without fine location granted, all stores are loaded unsorted. Only an existing grant
        // leads straight to a location lookup.
        if (!(ContextCompat.checkSelfPermission(requireActivity(), FINE_PERMISSION) == PackageManager.PERMISSION_GRANTED)) {
            presenter.getAllStores()
            h.x(this)
        } else {
            requestLocation()
        }

    }

    fun requestLocation() {
        locationRequested = true
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The location lookup needs either fine or coarse location. With neither granted, the
        // method returns with locationRequested already true.
        if (ContextCompat.checkSelfPermission(
                context!!,
                FINE_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context!!,
                COARSE_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Binding the listener to the activity stops delivery once that activity stops.
        locationClient.lastLocation.addOnSuccessListener(requireActivity(), StoreLocationListener(this))
    }

    /**
     * This keeps the full list and shows only the first page. With 20 stores, 9 rows show and
     * load-more appears. With 9 or fewer, load-more keeps whatever visibility it already had.
     */
    private fun showStores(stores: List<Store>) {
        this.stores = stores
        if (stores.isEmpty()) {
            ViewUtils.setVisible(storesEmptyLayout, true)
            btnLoadMore.visibility = View.GONE
        } else {
            ViewUtils.setVisible(storesEmptyLayout, false)
        }
        val paginate = stores.size > pageSize && !searchExpanded
        if (paginate) {
            // subList is a view over this.stores, not a copy.
            adapter.setData(this.stores.subList(0, pageSize))
            btnLoadMore.visibility = View.VISIBLE
        } else {
            adapter.setData(stores)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.seacrh, menu)
        val item = menu.findItem(R.id.action_search)
        val searchView = item.actionView as SearchView

        searchView.setIconifiedByDefault(true)
        searchView.isFocusable = true
        searchView.isIconified = false
        searchView.requestFocusFromTouch()
        searchView.queryHint = AppStrings.searchBar
        // Int.MAX_VALUE lets the expanded field span the whole toolbar.
        searchView.maxWidth = Int.MAX_VALUE

        val searchPlate =
            searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
                .apply { setBackgroundResource(R.drawable.bg_search_field) }

        val searchEditFrame =
            searchView.findViewById<View>(androidx.appcompat.R.id.search_edit_frame) as LinearLayout
        val searchEditFrameParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // The margins are 0 dp left, 6 dp top, 16 dp right and 6 dp bottom, converted to
                // pixels for this screen density.
                setMargins(
                    0,
                    Utils.getPxFromDp(requireContext(), 6),
                    Utils.getPxFromDp(requireContext(), 16),
                    Utils.getPxFromDp(requireContext(), 6)
                )
            }

        searchEditFrame.layoutParams = searchEditFrameParams

        val closeButton =
            searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
                .apply {
                    setImageResource(R.drawable.ic_search_cancel)
                    setOnClickListener {
                        searchView.setQuery("", false)
                        searchView.clearFocus()
                    }
                }

        val searchEditText =
            searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
                .apply {
                    setHintTextColor(ContextCompat.getColor(requireContext(), R.color.searchHint))
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextPrimary))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_hint, 0, 0, 0)
                    compoundDrawablePadding = requireContext().let {
                        Utils.getPxFromDp(it, 10)
                    }
                }

        // Tints the text cursor through the hidden TextView editor fields
        try {
            // From P on, the editor holds one cursor drawable. Earlier versions hold an array, so
            // the same tinted drawable fills both slots. A missing field throws, and the default
            // cursor stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val cursorDrawableResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                cursorDrawableResField.isAccessible = true
                val cursorDrawableRes = cursorDrawableResField.getInt(searchEditText)
                val editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
                val editor = editorField.get(searchEditText)
                val drawable = ContextCompat.getDrawable(searchEditText.context, cursorDrawableRes)!!
                drawable.setColorFilter(
                    ContextCompat.getColor(searchEditText.context, R.color.primary500),
                    PorterDuff.Mode.SRC_IN
                )
                val cursorField = editor!!.javaClass.getDeclaredField("mDrawableForCursor")
                cursorField.isAccessible = true
                cursorField.set(editor, drawable)
            } else {
                val cursorDrawableResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                cursorDrawableResField.isAccessible = true
                val cursorDrawableRes = cursorDrawableResField.getInt(searchEditText)
                val editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
                val editor = editorField.get(searchEditText)
                val drawable = ContextCompat.getDrawable(searchEditText.context, cursorDrawableRes)!!
                drawable.setColorFilter(
                    ContextCompat.getColor(searchEditText.context, R.color.primary500),
                    PorterDuff.Mode.SRC_IN
                )
                val drawables = arrayOf(drawable, drawable)
                val cursorField = editor!!.javaClass.getDeclaredField("mCursorDrawable")
                cursorField.isAccessible = true
                cursorField.set(editor, drawables)
            }
        } catch (ignored: Exception) {
        }

        try {
            // This reads a Drawable from the SearchView field named "L" and collapses its bounds
            // to zero. Any failure leaves the view unchanged.
            val mSearchEditText = SearchView::class.java.getDeclaredField("L")
            mSearchEditText.isAccessible = true
            val searchEditText = mSearchEditText.get(searchView) as Drawable
            searchEditText.setBounds(0, 0, 0, 0)
        } catch (ignored: Exception) {
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A null query is treated as empty. Returning false keeps SearchView's default
            // handling for both change and submit.
            override fun onQueryTextChange(p0: String?): Boolean {
                presenter.getAllStoresWhere(p0 ?: "")
                return false
            }

            override fun onQueryTextSubmit(p0: String?): Boolean {
                presenter.getAllStoresWhere(p0 ?: "")
                return false
            }
        })

        item.setOnActionExpandListener(ActionExpandListener(object : ExpandCollapseListener {
            // While search is expanded, the whole list shows with no paging, and the page count
            // restarts at 1.
            override fun onExpand() {
                ViewUtils.setVisible(btnLoadMore, false)
                page = 1
                searchExpanded = true
                adapter.setData(stores)
                adapter.notifyDataSetChanged()
            }

            // Collapsing restores the first page of 9 when there are more stores than that. An
            // empty list keeps load-more hidden.
            override fun onCollapse() {
                val paginate = stores.size > pageSize
                if (paginate) {
                    adapter.setData(this@RegistrationStoresFragment.stores.subList(0, pageSize))
                    adapter.notifyDataSetChanged()
                    ViewUtils.setVisible(btnLoadMore, true)
                }
                if (stores.isEmpty()) {
                    ViewUtils.setVisible(btnLoadMore, false)
                }
                searchExpanded = false
            }
        }))
    }

    /**
     * This grows the visible prefix by one page only while more than a full extra page remains.
     * Otherwise it shows the full list and hides load-more. With 20 stores and page 1, 20 > 18, so
     * 18 show. On the next click 20 > 27 fails, so all 20 show. With 15 stores, the first click
     * shows all 15.
     */
    /** The store search of the map (MapSearchStoreFragment) finds its views through this. */
    open fun getCachedView(id: Int): View? = view?.findViewById(id)

    /** The same lookup under the name ViewUpdater reads. */
    fun findCachedViewById(id: Int): View? = getCachedView(id)

    /** The load-more button's action (the map's store search sets it as its own). */
    fun onActionButtonClicked() = showPage()

    private fun showPage() {
        val currentPages = page
        var data = null
        val nextData = if (stores.isNotEmpty()) {
            if (stores.lastIndex + 1 > pageSize * (currentPages + 1)) {
                page = currentPages + 1
                stores.subList(0, pageSize * page)
            } else data
        } else data
        adapter.setData(nextData ?: run {
            ViewUtils.setVisible(btnLoadMore, false)
            stores
        })
        adapter.notifyDataSetChanged()
        val manager = LinearLayoutManager(activity)
        registrationStoreRecyclerView.layoutManager =
            manager
        val scrollPosition = adapter
            .items.size - 1
        // The manager call runs only when at least two items are shown.
        if (scrollPosition > 0) {
            manager.z0(
                registrationStoreRecyclerView,
                scrollPosition
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored here.
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocation()
            } else {
                PermissionUtils.shouldShowRequestPermissionRationale(this, *h.i)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val PERMISSION_REQUEST_LOCATION = 0
        private const val FINE_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        private const val COARSE_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION
    }

}
