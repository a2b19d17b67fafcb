/*
 * Runs the home screen: two swipeable coupon pagers with tab indicators, a bottom coupon bar, an
 * error or empty view, and a terms-and-consents check started when the view is created. Moxy
 * injects HomePresenter and UnauthorizedUserPresenter, each built by its provide method from
 * repositories looked up for this fragment. The presenter calls back through the CouponsView2
 * methods, passing LiveData that is observed against the view lifecycle. Adapters are made in
 * onCreate, attached to the pagers in onViewCreated, and unhooked again in onDestroyView.
 * isRefreshing and the two no-coupon flags decide in showError whether a generic failure replaces
 * the content.
 */
package com.app.seven.main

import a1.g0_2
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.z0_2
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import app.ui.base.BaseMvpFragment
import app.listeners.CouponClickListener
import app.listeners.FragmentDataObserver
import app.listeners.FragmentUpdateObserver
import app.listeners.PageScaleTransformer
import callbacks.SectionCouponsObserver
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.h
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Term
import com.zalnetia.core.model.Sections
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.seven.screens.main.HomePresenter
import com.zalnetia.translation.objects.AppStrings
import com.zalnetia.translation.Restring
import dk.releaze.seveneleven.R
import extensions.setVisible
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.android.synthetic.main.fragment_home.*
import g3.VersionCheckReference as ConsentsCallback
import g3.ScheduleClickListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pagers.PageChangeCallback
import rx.CompletableAction
import rx.ConsentConsumer
import rx.ErrorConsumer
import rx.ErrorHandlerConsumer
import rx.ResultConsumer
import rx.SuccessConsumer
import app.views.CouponsView2
import scrolling.AutoScrollRunnable

class HomeFragment : BaseMvpFragment(), CouponsView2, UnauthorizedUserView {

    @InjectPresenter
    lateinit var presenter: HomePresenter

    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    /**
     * Both repositories come from the same lookup on this fragment; each result is cast, so a
     * lookup returning another type throws ClassCastException here.
     */
    @ProvidePresenter
    fun providePresenter() = HomePresenter(
        h.B(this).b.b(null, ContentRepository::class, null) as ContentRepository,
        h.B(this).b.b(null, AuthRepository::class, null) as AuthRepository
    )

    /**
     * context!! throws if the fragment is not attached when Moxy asks for this presenter.
     */
    @ProvidePresenter
    fun providePresenterProfile() = UnauthorizedUserPresenter(
        context!!,
        h.B(this).b.b(null, AuthRepository::class, null) as AuthRepository,
        h.B(this).b.b(null, ContentRepository::class, null) as ContentRepository
    )

    /**
     * Created in onCreate, so they outlive view recreation and are ready when onViewCreated
     * assigns them to the pagers.
     */
    lateinit var adapter: CouponAdapter
    lateinit var adapterSecond: SecondCouponAdapter

    override val layoutId: Int get() = R.layout.fragment_home
    override val menuResId: Int get() = R.menu.home

    /**
     * Set by refresh and cleared when the empty or error state is shown, so a generic failure
     * after a user refresh reaches the error view.
     */
    var isRefreshing = false
    /**
     * In this file these are read only in showError's fallback branch, where both being true lets
     * a generic error show the error view.
     */
    var noCoupons = false
    var noSecondCoupons = false

    /**
     * Set only when vpCouponsPager exists in onViewCreated; onDestroyView reads it under the same
     * null check.
     */
    lateinit var pageListener: PageChangeCallback

    /**
     * The no-argument constructor binds to the Looper of the thread that creates the fragment; it
     * carries the auto-scroll runnable.
     */
    val handler = Handler()

    /**
     * One instance is shared by both pagers.
     */
    private val pageTransformer = CompositePageTransformer()

    /**
     * Kept so onDestroyView can detach the indicator; stays null when the pager is absent.
     */
    private var couponsMediator: TabLayoutMediator? = null

    private var secondCouponsMediator: TabLayoutMediator? = null

    init {
        Sections.Coupons.number
    }

    /**
     * Fills both empty-state views with translated text looked up by key before the view is used.
     */
    override fun decorateView(view: View): View {
        Restring.text(view, R.id.circlek_emptyView, "content_section_no_content_available_info_text")
        Restring.text(view, R.id.emptyViewCoupons, "content_section_no_content_available_info_text")
        return view
    }

    /**
     * The same instance is removed and reposted by onPageSelected and removed in onDestroyView,
     * which relies on the reference never changing.
     */
    val autoScroller: Runnable = AutoScrollRunnable(5, this)

    fun showContent() {
        errorView.setVisible(false)
        contentLayout.setVisible(true)
    }

    /**
     * Also ends a refresh, so a later generic error shows the error view only if both lists are
     * empty.
     */
    fun showEmptyState() {
        errorView.setVisible(true)
        contentLayout.setVisible(false)

        ivViewErrorImage.setImageResource(R.drawable.ic_no_content)
        tvViewErrorMessage.text = AppStrings.noContentError

        isRefreshing = false
    }

    /**
     * Observing on viewLifecycleOwner ties delivery to the view, so updates stop once the view is
     * destroyed.
     */
    override fun showBottomCoupons(coupons: LiveData<List<Coupon>>) {
        coupons.observe(viewLifecycleOwner, FragmentDataObserver(this, 2))
    }

    override fun showSectionCouponDetail(data: LiveData<List<Coupon>>) {
        data.observe(viewLifecycleOwner, SectionCouponsObserver(4, this))
    }

    override fun showSectionLoyalty(data: LiveData<List<Coupon>>) {
        data.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 3))
    }

    /**
     * Navigates only when the controller is non-null and its compared id is R.id.home; the id is
     * passed under the key "scheduleId".
     */
    override fun openCouponDetail(scheduleId: Int) {
        val navController = s6.a_2.v(this).g()
        if (navController != null && navController.o_2 == R.id.home) {
            s6.a_2.v(this).l(
                R.id.action_home_to_homeCouponFragment,
                z0_2.n(
                    "scheduleId" to scheduleId
                ),
                null
            )
        }
    }

    /**
     * Same guard as openCouponDetail, but the action leads to the loyalty screen.
     */
    override fun openCouponLoyalty(scheduleId: Int) {
        val navController = s6.a_2.v(this).g()
        if (navController != null && navController.o_2 == R.id.home) {
            s6.a_2.v(this).l(
                R.id.action_home_to_loyaltyFragment,
                z0_2.n(
                    "scheduleId" to scheduleId
                ),
                null
            )
        }
    }


    /**
     * The inner adapters hold the fragment, so clearing them from the pagers drops that reference
     * when the view goes.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // The pager check also guards pageListener, which is assigned only when the pager existed.
        if (vpCouponsPager != null) {
            vpCouponsPager.unregisterOnPageChangeCallback(pageListener)
            vpCouponsPager.adapter = null
            couponsMediator?.detach()
            handler.removeCallbacks(autoScroller)
        }
        vpSecondCouponsPager?.adapter = null
        secondCouponsMediator?.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        g0_2.n(this)

        circlek_emptyView.visibility = View.GONE

        btnViewErrorRefresh.text = AppStrings.refresh
        // The error button and the refresh menu item both go through refresh, so both set
        // isRefreshing.
        btnViewErrorRefresh.setOnClickListener { refresh() }

        pageTransformer.addTransformer(PageScaleTransformer(1))

        // The ?. skips setup when the layout lacks this pager; pageListener then stays unset and
        // couponsMediator null.
        vpCouponsPager?.let { viewPager ->
            viewPager.adapter = adapter
            // onPageSelected is handed to the callback so each selection restarts the auto-scroll
            // delay.
            pageListener = PageChangeCallback(viewPager, ::onPageSelected)
            viewPager.registerOnPageChangeCallback(pageListener)
            // The tab configurator is empty, so tabs get no text or icon.
            couponsMediator = TabLayoutMediator(tlCouponsIndicator, viewPager) { _, _ -> }.also { it.attach() }
            viewPager.setPageTransformer(pageTransformer)
        }

        vpSecondCouponsPager?.let { viewPager ->
            viewPager.adapter = adapterSecond
            // This pager's callback gets an empty lambda, so its selections do not restart the
            // auto-scroll.
            viewPager.registerOnPageChangeCallback(PageChangeCallback(viewPager) { })
            secondCouponsMediator = TabLayoutMediator(tlSecondCouponsIndicator, viewPager) { _, _ -> }.also { it.attach() }
            viewPager.setPageTransformer(pageTransformer)
        }


        // Loads the stored term with subscribeOn and observeOn schedulers; the success and result
        // consumers both pass it to checkIsTermShownEver, and errors go to the presenter's default
        // handler.
        val presenter = presenter
        val onTerm: (Term?) -> Unit = ::checkIsTermShownEver
        val termSingle = cc.d(
            presenter.contentRepository.getTerm().subscribeOn(hc.a_2.c).observeOn(qb.a_2.a()),
            SuccessConsumer(18, onTerm)
        )
        val termObserver = xb.c_2(
            ResultConsumer(17, onTerm),
            ErrorConsumer(25, presenter.defaultErrorHandler)
        )
        termSingle.a(termObserver)
        // Handed to the presenter so the subscription is disposed when it stops.
        presenter.disposeOnStop(termObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CouponAdapter()
        adapterSecond = SecondCouponAdapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.refresh) {
            refresh()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun refresh() {
        isRefreshing = true
        presenter.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Posting runs showData after the messages already queued, once the view is attached.
        view?.post { presenter.showData() }
    }

    override fun showUser(show: Boolean) {
    }

    // Restarts the auto-scroll delay whenever the page changes
    private fun onPageSelected(position: Int) {
        handler.removeCallbacks(autoScroller)
        handler.postDelayed(autoScroller, 2500)
    }

    /**
     * A missing term or one not yet shown starts the consent check; a term already shown returns
     * at once. Example: term null → observeConsents chosen; isShown false → same; isShown true →
     * nothing happens and no progress is shown.
     */
    private fun checkIsTermShownEver(term: Term?) {
        val onConsent: () -> Unit
        if (term != null && term.isShown.not()) {
            val version = term.version
            if (version != null) {
                version.toLong()
            }

            onConsent = ::observeConsents
        } else if (term == null) {
            onConsent = ::observeConsents
        } else {
            return
        }

        val presenter = presenter
        // Progress goes on before the request; onStop turns it off.
        presenter.viewState.showProgress(true)
        // The consent result goes to ConsentConsumer together with the presenter and
        // observeConsents; failures go to the default handler.
        val consentSingle = presenter.authRepository.idMasterConsent.observeOn(qb.a_2.a())
        val consentObserver = xb.c_2(
            ConsentConsumer(6, presenter, onConsent),
            ResultConsumer(18, presenter.defaultErrorHandler)
        )
        consentSingle.subscribe(consentObserver)
        presenter.disposeOnStop(consentObserver)
    }

    /**
     * Fetches the user's consents as a Completable; on completion ConsentsCallback runs with this
     * fragment, on error the default handler does.
     */
    private fun observeConsents() {
        val presenter = presenter
        val consentsCompletable = presenter.authRepository.getUserConsents().observeOn(qb.a_2.a())
        val consentsObserver = xb.d(
            CompletableAction(13, ConsentsCallback(this)),
            ErrorHandlerConsumer(24, presenter.defaultErrorHandler)
        )
        consentsCompletable.subscribe(consentsObserver)
        presenter.disposeOnStop(consentsObserver)
    }

    override fun onStop() {
        super.onStop()
        // Clears progress left on by checkIsTermShownEver if the fragment stops before it
        // finishes.
        showProgress(false)
    }

    override fun showError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException,
            is UnknownHostException,
            is NoNetworkException -> {
                // Network failures never show the error view: showData runs now and once more 100
                // ms later on a new Handler.
                presenter.showData()

                Handler().postDelayed({ presenter.showData() }, 100)

            }

            is ApiException -> {
                // Two codes lead to registration and one to consents; any other code becomes a
                // message built from that code.
                when (throwable.status.code) {
                    "8" -> goToRegistration()
                    "111" -> goToRegistration()
                    "48" -> showConsents()
                    else -> showMessage(AppStrings.apiErrorMessage(throwable.status.code))
                }
            }

            else -> {
                // Other errors show the error screen only when both coupon lists came back empty or
                // the user asked for a refresh. Otherwise they are dropped, so a failed first load
                // leaves the current screen as it is.
                if ((noCoupons && noSecondCoupons) || isRefreshing) {
                    errorView.setVisible(true)
                    contentLayout.setVisible(false)

                    ivViewErrorImage.setImageResource(R.drawable.ic_try_again)
                    tvViewErrorMessage.text = AppStrings.somethingWentWrong

                    isRefreshing = false
                }
            }
        }
    }

    /**
     * Inner class so binding can reach the fragment for Glide and click handling; whoever replaces
     * coupons must notify the adapter for the pager to redraw.
     */
    inner class CouponAdapter : RecyclerView.Adapter<CouponViewHolder>() {
        var coupons: List<Coupon> = listOf()

        override fun getItemCount(): Int = coupons.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {

            val layoutInflater = LayoutInflater.from(context!!)
            val itemView =
                layoutInflater.inflate(R.layout.list_item_header_coupon_crop, parent, false)

            return CouponViewHolder(itemView)

        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            // Uses thumbUrl when non-null and non-empty, else topImageUrl. Example: thumbUrl "" →
            // topImageUrl; thumbUrl null → topImageUrl too, since null?.isEmpty() yields null, not
            // false.
            val imageUrl =
                if (coupons[position].thumbUrl?.isEmpty() == false) coupons[position].thumbUrl else coupons[position].topImageUrl
            Glide.with(this@HomeFragment)
                .load(imageUrl)
                .into(holder.thumbImage)
            // A new listener per bind captures the position it was bound at.
            holder.itemView.setOnClickListener(ScheduleClickListener(this@HomeFragment, this, position))

        }
    }

    /**
     * Same as CouponAdapter except clicks go through CouponClickListener.
     */
    inner class SecondCouponAdapter : RecyclerView.Adapter<CouponViewHolder>() {
        var coupons: List<Coupon> = listOf()

        override fun getItemCount(): Int = coupons.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {

            val layoutInflater = LayoutInflater.from(context!!)
            val itemView =
                layoutInflater.inflate(R.layout.list_item_header_coupon_crop, parent, false)

            return CouponViewHolder(itemView)

        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            val imageUrl = if (coupons[position].thumbUrl?.isEmpty() == false) coupons[position].thumbUrl else coupons[position].topImageUrl
            Glide.with(this@HomeFragment)
                .load(imageUrl)
                .into(holder.thumbImage)
            holder.itemView.setOnClickListener(CouponClickListener(this@HomeFragment, this, position, 1))
        }
    }

    /**
     * Looks up the image once per holder so each bind skips findViewById.
     */
    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbImage: ImageView = itemView.findViewById(R.id.image)
    }

    companion object {
        const val DEFAULT_VALUE2 = 0

        /** The bound reference g3.ConsentIdReference(Alt) stands for: fetch the user's consents. */
        @JvmStatic
        fun setNewIdAndFetchConsent(fragment: HomeFragment) = fragment.observeConsents()
    }

    /** The view of this id in the fragment's view, for g3.HomeFragmentRunnable. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    fun showCoupon(coupon: Coupon) {
        val context = context!!
        Glide.with(context)
            .load(coupon.thumbUrl)
            .into(bottomBarImage)

        // A null description is treated as empty, so the text and visibility checks below need no
        // null handling.
        var desc = coupon.description
        if (desc == null) desc = ""

        // Turns literal backslash-n sequences in the text into real line breaks.
        tvReferAFriend.text = desc.replace("\\n", System.lineSeparator())
        tvReferAFriend.visibility = if (desc.length > 0) View.VISIBLE else View.GONE
        bottomBarImage.visibility =
            if (coupon.thumbUrl == null || coupon.thumbUrl!!.isEmpty()) View.GONE else View.VISIBLE
        // Example: no thumb and empty text → INVISIBLE, keeping its space; no thumb but text →
        // VISIBLE; any thumb → VISIBLE.
        flBottom.visibility =
            if (coupon.thumbUrl == null || coupon.thumbUrl!!.isEmpty()) {
                if (desc.length > 0) View.VISIBLE else View.INVISIBLE
            } else View.VISIBLE
    }
}
