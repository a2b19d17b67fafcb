/*
 * Shows shop offers that can be filtered by category, loading categories and offers through the
 * presenter's store repository and rendering offers through an OfferFragment adapter. Categories
 * flow into applyCategories, which merges them into the activity-scoped OffersViewModel so earlier
 * selections survive, while offers arrive in initOffersRx, which fills the adapter or shows the
 * empty state. loadOffers picks the full or preview network load from the flag set by showUser,
 * and falls back to presenter.loadOffers with the selected category ids when offline. The options
 * menu opens a bottom sheet of category checkboxes built from the view model's entries. showError
 * maps failures to the no-internet, API or generic error views, and sharedViewModel is assigned in
 * onViewCreated, so the methods reading it need the view to have been created first.
 */
package com.app.seven.shop.fragments

import adapters.OfferFragment
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Handler
import io.reactivex.disposables.CompositeDisposable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseMvpFragment
import com.app.seven.shop.presenter.ShopPresenter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnetia.core.db.ShopCategoryModel
import com.zalnetia.core.db.getCategoryId
import com.zalnetia.core.db.getCategoryName
import com.zalnetia.core.db.getCategoryNameSpain
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import extensions.getSelectedCategories
import extensions.hasSelectedCategories
import app.map.FilterClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.bottom_sheet_store_offers_filter.view.*
import kotlinx.android.synthetic.main.fragment_shop_offers.*
import app.shop.bindings.ShopCheckBoxListener
import app.shop.bindings.ShopOffersFetchLambda
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.offers.view.OfferEntry
import app.offers.view.OffersView
import app.offers.view.OffersViewModel
import org.koin.android.ext.android.get
import views.setVisible
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ShopFragment : BaseMvpFragment(), OffersView, UnauthorizedUserView {

    override val layoutId = R.layout.fragment_shop_offers

    /**
     * The generic branch of showError replaces the content when this is true, and both error paths
     * and the empty-offers path reset it to false.
     */
    var errorShown = false
    /**
     * Set only by showUser; decides whether the online load asks for full offers or only the
     * preview.
     */
    private var userShown = false
    /**
     * Read only by the filter sheet, as a fallback when the view model has no category entries.
     */
    private var categories: List<ShopCategoryModel> = listOf()
    /**
     * Null until initOffersRx first runs; showError treats null and empty alike as nothing on
     * screen.
     */
    private var offers: List<ShopOfferModel>? = null
    /**
     * Refreshed from the view model in applyCategories and in the offline branch of loadOffers.
     */
    @JvmField var selectedCategoryIds = HashSet<Long>()

    private lateinit var adapter: OfferFragment
    /**
     * Scoped to the activity, so category entries and the loading flag are shared beyond this
     * fragment's view.
     */
    lateinit var sharedViewModel: OffersViewModel

    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    @InjectPresenter
    lateinit var presenter: ShopPresenter

    /**
     * Needs an attached context, since context!! throws when it is null.
     */
    @ProvidePresenter
    fun provideProfilePresenter() = UnauthorizedUserPresenter(context!!, get(), get())

    @ProvidePresenter
    fun provideShopPresenter() = ShopPresenter(get())

    /**
     * A pull-to-refresh reloads offers only, not categories.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener { loadOffers() }

    /**
     * Holds the category subscriptions; offer subscriptions are handed to presenter.disposeOnStop
     * instead.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Holds the delayed no-connection post from showError, which onDestroyView removes.
     */
    private val noConnectionHandler = Handler()

    @SuppressLint("CheckResult")
    fun loadCategories() {
        // With no context, nothing is loaded.
        context?.let {
            if (Utils.isNetworkAvailable(it)) {
                // Online, categories are fetched and stored, then handed to applyCategories on the
                // main thread; failures go to the presenter's default handler.
                presenter.storeRepository.getShopCategoriesFromNetAndSaveInDb()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ categories -> applyCategories(categories) }, presenter.defaultErrorHandler)
                    .also { disposable -> viewDisposables.add(disposable) }
            } else {
                // Offline, the stored categories are read instead.
                presenter.storeRepository.getCategoriesRx()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ categories -> applyCategories(categories) }, presenter.defaultErrorHandler)
                    .also { disposable -> viewDisposables.add(disposable) }
            }
        }
    }

    /**
     * Online, the success callback invokes ShopOffersFetchLambda with this fragment rather than
     * receiving the list here; offline, offers come from presenter.loadOffers and reach
     * initOffersRx.
     */
    @SuppressLint("CheckResult")
    fun loadOffers() {
        context?.let {
            if (Utils.isNetworkAvailable(it)) {
                (if (userShown) presenter.storeRepository.loadShopOffers() else presenter.storeRepository.loadShopOffersPreview())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ShopOffersFetchLambda(this).invoke() }, presenter.defaultErrorHandler)
                    .also { disposable -> presenter.disposeOnStop(disposable) }

                // The refresh spinner stops right after subscribing, not when data arrives.
                shop_swipe_refresh_layout.isRefreshing = false
            } else {
                // Only ticked categories are passed; with none ticked, an empty set is.
                if (sharedViewModel.hasSelectedCategories()) {
                    selectedCategoryIds = sharedViewModel.getSelectedCategories()
                    presenter.loadOffers(selectedCategoryIds) { initOffersRx(it) }
                } else {
                    presenter.loadOffers(emptySet()) { initOffersRx(it) }
                }

                // Progress is hidden at once on the offline path.
                showProgress(false)
                shop_swipe_refresh_layout.isRefreshing = false
            }
        }
    }

    /**
     * The detail screen receives the offer id under the "shop_offer_id" key.
     */
    override fun onClickSelectedOffer(shopOffer: ShopOfferModel) {

        val args = bundleOf(
            "shop_offer_id" to shopOffer.getShopOfferId()
        )

        findNavController().navigate(R.id.action_shop_to_shopOffer, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so onViewCreated reattaches the same adapter when
        // the view is recreated.
        adapter = OfferFragment(this, presenter)
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable for the next view.
        viewDisposables.clear()
        // A null token removes every pending callback, so the delayed error cannot touch a
        // destroyed view.
        noConnectionHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Keeps the progress indicator from staying visible after the fragment stops.
        showProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shopRecyclerViewLayout.adapter = adapter

        setHasOptionsMenu(true)

        shop_swipe_refresh_layout.setOnRefreshListener(onRefreshListener)
        context?.let {
            shop_swipe_refresh_layout.setColorSchemeColors(
                ContextCompat.getColor(
                    it,
                    R.color.primary500
                )
            )
        }

        activity?.let {
            // Asking with the activity returns the same instance to every fragment of that
            // activity.
            sharedViewModel = ViewModelProviders.of(it).get(OffersViewModel::class.java)
        }

        btnViewErrorRefresh.text = AppStrings.refresh
        btnViewErrorRefresh.setOnClickListener { loadOffers() }

        // Only categories load here; offers load through showUser, pull-to-refresh or the retry
        // button.
        loadCategories()
        // Stays visible until applyCategories or initOffersRx hides it.
        showProgress(true)
    }

    /**
     * Merges fresh categories with the previous entries: e.g. entries [2 ticked, 5 unticked] and
     * categories [1, 2, 3] give [2 ticked with fresh names, 1, 3]; 5 is dropped because no
     * category matches it.
     */
    fun applyCategories(categories: List<ShopCategoryModel>) {
        showProgress(false)
        val newData = mutableListOf<OfferEntry>()

        sharedViewModel.items.value?.let { value ->
            value.forEach { item ->
                categories.forEach { category ->
                    if (category.getCategoryId() == item.id) {
                        newData.add(
                            OfferEntry(
                                item.id,
                                category.getCategoryName(),
                                category.getCategoryNameSpain(),
                                item.selected
                            )
                        )
                    }
                }
            }
        }

        // Holds the id of every previous entry, ticked or not, so only categories new to the list
        // are appended unticked.
        val selectedOfferCategoryId = sharedViewModel.items.value?.map { item -> item.id }?.toList() ?: listOf()
        categories.forEach { category ->
            if (!selectedOfferCategoryId.contains(category.getCategoryId()))
                newData.add(
                    OfferEntry(
                        category.getCategoryId(),
                        category.getCategoryName(),
                        category.getCategoryNameSpain(),
                        false
                    )
                )
        }

        sharedViewModel.items.value = newData
        // The loading flag ends up true only when no entry is ticked; the filter sheet reads it to
        // tick "show all".
        sharedViewModel.loading.value = true

        sharedViewModel.items.value?.forEach { item ->
            if (item.selected)
                sharedViewModel.loading.value = false
        }

        if (!sharedViewModel.items.value.isNullOrEmpty())
            // Left unchanged when the merged list is empty.
            selectedCategoryIds = sharedViewModel.getSelectedCategories()
    }

    fun initOffersRx(offers: List<ShopOfferModel>) {
        showProgress(false)

        this.offers = offers

        // The adapter gets the same list and is fully rebound.
        adapter.offers = offers

        adapter.notifyDataSetChanged()

        // An empty result shows the no-content view in place of the list.
        if (offers.isEmpty()) {
            contentContainer.setVisible(false)
            errorView.setVisible(true)
            ivViewErrorImage.setImageResource(R.drawable.ic_no_content)
            tvViewErrorMessage.text = AppStrings.noContentError
            errorShown = false
        } else {
            errorView?.setVisible(false)
            contentContainer?.setVisible(true)
        }
    }

    /**
     * Stores the flag and reloads so the online load matches it.
     */
    override fun showUser(showUser: Boolean) {
        userShown = showUser
        loadOffers()
    }

    override fun showError(throwable: Throwable) {

        // Every failure stops the refresh spinner first.
        shop_swipe_refresh_layout.isRefreshing = false

        when (throwable) {
            is SocketTimeoutException,
            is UnknownHostException,
            is NoNetworkException -> {
                // Connection failures still load offers through the presenter with an empty set.
                // The no-connection error is posted 100 ms later through the fragment's Handler.
                presenter.loadOffers(emptySet()) { initOffersRx(it) }
                // Removed in onDestroyView, so it cannot run once the view is gone.
                noConnectionHandler.postDelayed({
                    showNoConnectionError()
                }, 100)
            }
            is ApiException -> {
                // Two status codes route to registration or consents; any other shows an alert
                // whose message AppStrings builds from the code.
                when (throwable.status.code) {
                    "111" -> goToRegistration()
                    "48" -> showConsents()
                    else -> showErrorAlert(AppStrings.apiErrorMessage(throwable.status.code))
                }
            }
            else -> {

                // Offers already on screen stay visible unless errorShown is set.
                if (offers.isNullOrEmpty() || errorShown) {
                    contentContainer.setVisible(false)
                    errorView.setVisible(true)
                    ivViewErrorImage.setImageResource(R.drawable.ic_try_again)
                    tvViewErrorMessage.text = AppStrings.somethingWentWrong
                    errorShown = false
                }
            }
        }
    }

    /**
     * Builds one filter row: the label is the Spanish name only when the default locale's display
     * country equals the literal below, the tag keeps the default name, and the tick is shown as a
     * right-hand compound drawable, since the button drawable is replaced by an empty
     * StateListDrawable.
     */
    private fun createCategoryCheckBox(
        id: Long,
        name: String,
        nameEs: String,
        isCheck: Boolean,
        allCheckBox: CheckBox
    ): CheckBox {
        val country = java.util.Locale.getDefault().displayCountry
        val displayCountry = country ?: ""

        val checkboxItem = CheckBox(context)
        checkboxItem.text = if (displayCountry == "España") nameEs else name
        checkboxItem.tag = name
        // These values are pixels, not dp.
        checkboxItem.setPadding(0, 14, 0, 14)
        checkboxItem.textSize = 16f
        checkboxItem.isChecked = isCheck
        checkboxItem.buttonDrawable = StateListDrawable()
        checkboxItem.background = Drawable.createFromPath("@android:color/transparent")
        val drawable =
            if (isCheck) context?.resources?.getDrawable(R.drawable.ic_checkbox_selected) else null
        checkboxItem.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        // Each box gets a listener that knows this fragment, the box, the "show all" box and its
        // category id.
        checkboxItem.setOnClickListener(
            ShopCheckBoxListener(
                this,
                checkboxItem,
                allCheckBox,
                id
            )
        )
        return checkboxItem
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.shop_offers_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.shop_offer_filter -> {
                val sheetView: View =
                    this.layoutInflater.inflate(R.layout.bottom_sheet_store_offers_filter, null)

                // With no activity there is no dialog, yet the item is still reported as handled.
                val dialog = activity?.let {
                    BottomSheetDialog(
                        it,
                        R.style.AppBottomSheetConfirmationDialogTheme
                    )
                }

                if (dialog != null) {

                    dialog.setContentView(sheetView)
                    dialog.show()

                    val drawable =
                        context?.resources?.getDrawable(R.drawable.ic_checkbox_selected)
                    val allCheckBox =
                        sheetView.radioButtonStoreOffersAll as CheckBox
                    allCheckBox.text = AppStrings.filterShowAll
                    sheetView.tvStoreOffersFilterTitle.text = AppStrings.filterHeader
                    // The loading flag is true only when no category is ticked, which is when
                    // "show all" starts ticked.
                    if (sharedViewModel.loading.value == true) {
                        allCheckBox.isChecked = sharedViewModel.loading.value ?: false
                        allCheckBox.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            drawable,
                            null
                        )
                    }

                    // Boxes come from the view model's entries; when it has none, it is first
                    // seeded from the categories field with every entry unticked.
                    val categoryCheckBoxes = sharedViewModel.items.value?.map { item ->
                        createCategoryCheckBox(
                            item.id,
                            item.name,
                            item.nameSpain,
                            item.selected,
                            allCheckBox
                        )
                    } ?: run {
                        sharedViewModel.items.value = categories.map { item ->
                            OfferEntry(
                                item.getCategoryId(),
                                item.getCategoryName(),
                                item.getCategoryNameSpain(),
                                false
                            )
                        }

                        categories.map { item ->
                            createCategoryCheckBox(
                                item.getCategoryId(),
                                item.getCategoryName(),
                                item.getCategoryNameSpain(),
                                false,
                                allCheckBox
                            )
                        }
                    }

                    categoryCheckBoxes.forEach { item ->
                        sheetView.storeOfferCatergoriesLayout.addView(item)
                    }

                    // The "show all" box gets a listener holding every category box, plus the
                    // number 3.
                    allCheckBox.setOnClickListener(
                        FilterClickListener(
                            this,
                            categoryCheckBoxes,
                            3
                        )
                    )
                }
                // The filter item is consumed whether or not the sheet could be shown.
                true
            }
            else -> false
        }
    }

    /** Connection failures: the no-internet error replaces the offers. */
    private fun showNoConnectionError() {
        contentContainer.setVisible(false)
        errorView.setVisible(true)
        ivViewErrorImage.setImageResource(R.drawable.ic_no_internet_connection)
        tvViewErrorMessage.text = AppStrings.noInternetError
    }

    companion object {
        const val defaultValue = 0
    }
}
