/*
 * Drives the home screen: two Moxy presenters push data in through the HomeView and RatingView
 * callbacks, and the fragment renders a coupon carousel, a loyalty image and a bottom section. The
 * carousel advances by itself through a Handler loop that the pager's page-change callback keeps
 * alive. The bottom section shows one of three states: a pending-rating prompt, the action coupon,
 * or a default reward teaser. pendingRatingCategory decides which one wins, because action-coupon
 * updates are ignored while it is set. Navigation methods act only while home is still the current
 * destination, and view wiring set up in onViewCreated is undone in onDestroyView.
 */
package com.app.main

import android.animation.AnimatorSet
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.l_2
import androidx.fragment.app.z0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.listeners.FragmentActionClickListener
import app.listeners.FragmentClickListener2
import app.listeners.FragmentUpdateObserver
import app.listeners.HomePageTransformer
import app.listeners.StoreClickListener
import app.screens.clicks.ScreenActionListener
import app.screens.BaseFragment
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.api.models.RatingCategoryStateModel
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.core.screens.main.HomePresenter
import com.zalnetia.core.screens.main.HomeView
import com.zalnetia.core.screens.rating.RatingPresenter
import com.zalnetia.core.screens.rating.RatingView
import com.zalnetia.translation.objects.AppStrings
import com.zalnetia.translation.Restring
import dk.releaze.seveneleven.R
import fragments.FragmentSetup
import java.util.Date
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import navigation.NavControllerFinder

class HomeFragment : BaseFragment(), HomeView, RatingView {

    @InjectPresenter
    lateinit var presenter: HomePresenter

    @InjectPresenter
    lateinit var ratingPresenter: RatingPresenter

    /**
     * Set by showRatingCategories; while it is non-null the rating prompt owns the bottom section
     * and showActionCoupon leaves that section untouched.
     */
    var pendingRatingCategory: RatingCategoryStateModel? = null

    companion object {
        const val defaultCount = 0

        /**
         * Static entry points let code that holds only the fragment reach the private show
         * methods.
         */
        @JvmStatic
        fun onCouponLoaded(fragment: HomeFragment, coupon: Coupon?) = fragment.showActionCoupon(coupon)

        @JvmStatic
        fun onCouponChanged(fragment: HomeFragment, coupon: Coupon?) = fragment.showLoyaltyCoupon(coupon)
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun getMenuResId() = R.menu.home

    /**
     * Fills both empty-state text views from the same translation key and returns the view it was
     * given.
     */
    override fun decorateView(view: View): View {
        Restring.text(view, R.id.emptyView, "content_section_no_content_available_info_text")
        Restring.text(view, R.id.emptyViewCoupons, "content_section_no_content_available_info_text")
        return view
    }

    /**
     * Read by the presenter binder and passed to HomePresenter's constructor.
     */
    val couponsSectionId = Sections.Coupons.number
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and the scroll
     * loop runs there.
     */
    private val handler = Handler()

    // Advances the coupons pager to the next page
    private val scrollRunnable = Runnable {
        val pager = view?.findViewById<ViewPager2>(R.id.couponsPager) ?: return@Runnable
        // A missing adapter counts as 0, and the guard below then skips the modulo, so there is no
        // division by zero.
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) {
            // Wraps around, for example with count 3 and currentItem 2 the next item is (2 + 1) %
            // 3 = 0, back to the first page.
            pager.currentItem = (pager.currentItem + 1) % count
        }
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Setting currentItem in scrollRunnable fires this again, so the carousel keeps advancing
        // every 2500 ms, and a manual swipe restarts the countdown. Removing before posting keeps
        // at most one scroll pending.
        override fun onPageSelected(value: Int) {
            handler.removeCallbacks(scrollRunnable)
            handler.postDelayed(scrollRunnable, 2500L)
        }
    }

    private val pageTransformer = CompositePageTransformer()

    /**
     * Created in onCreate, so it survives view recreation; onDestroyView clears only the pager's
     * reference to it.
     */
    lateinit var adapter: CouponAdapter

    /**
     * Kept so onDestroyView can detach it from the indicator and the pager.
     */
    private var couponsMediator: TabLayoutMediator? = null


    /**
     * Stops the auto-scroll loop by unregistering the callback and dropping any pending scroll,
     * then releases the adapter and the mediator.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (view?.findViewById<ViewPager2>(R.id.couponsPager) != null) {
            view?.findViewById<ViewPager2>(R.id.couponsPager)?.unregisterOnPageChangeCallback(pageChangeCallback)
            handler.removeCallbacks(scrollRunnable)
            view?.findViewById<ViewPager2>(R.id.couponsPager)?.adapter = null
            couponsMediator?.detach()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CouponAdapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Hides the whole bottom section before both presenters refresh, so old content stays
        // hidden until new data arrives; returning true consumes the item.
        return if (item.itemId == R.id.refresh) {
            hideBottomSection()
            ratingPresenter.refresh()
            presenter.refresh()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentSetup.setUp(this)
        requireView().findViewById<TextView>(R.id.emptyView).visibility = View.GONE
        // The carousel is wired only when the layout contains couponsPager.
        if (view.findViewById<ViewPager2>(R.id.couponsPager) != null) {
            // The adapter has to be set before attach, because TabLayoutMediator.attach throws if
            // the pager has no adapter.
            view.findViewById<ViewPager2>(R.id.couponsPager).adapter = adapter
            view.findViewById<ViewPager2>(R.id.couponsPager).registerOnPageChangeCallback(pageChangeCallback)
            // The empty configure lambda leaves the tabs without text; the mediator keeps one
            // indicator tab per pager page in step with the current item.
            couponsMediator = TabLayoutMediator(
                view.findViewById(R.id.couponsIndicator),
                view.findViewById(R.id.couponsPager)
            ) { _, _ -> }.also { it.attach() }
            pageTransformer.addTransformer(HomePageTransformer())
            view.findViewById<ViewPager2>(R.id.couponsPager).setPageTransformer(pageTransformer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's queue instead of called directly, so the request runs on the UI
        // thread after onResume returns.
        view?.post(Runnable { presenter.showActionSection() })
    }

    override fun openAction() {
        val navController = NavControllerFinder.findNavController(this)
        val currentDestinationId = navController.currentDestination?.id
        // Progress is shown, and the actions opened, only if home is still the current destination;
        // the actions screen hides the progress once it has loaded.
        if (currentDestinationId == R.id.home) {
            showProgress(true)
            navController.navigate(R.id.actionsFragment)
        }
    }

    override fun openCoupon(couponId: Long) {
        // Uses the same home-destination guard as openAction but shows no progress; the coupon id
        // goes under the "couponId" key built by z0_2.n.
        NavControllerFinder.findNavController(this).currentDestination
            ?.takeIf { it.id == R.id.home }
            ?.let { NavControllerFinder.findNavController(this).navigate(R.id.offersFragment, z0_2.n("couponId" to couponId)) }
    }

    override fun openCoffeeReview() {
        // Navigates only while home is current, so a click that arrives after leaving home is
        // dropped.
        NavControllerFinder.findNavController(this).currentDestination
            ?.takeIf { it.id == R.id.home }
            ?.let { NavControllerFinder.findNavController(this).navigate(R.id.coffeeReview) }
    }

    override fun openRateCoffee() {
        NavControllerFinder.findNavController(this).currentDestination
            ?.takeIf { it.id == R.id.home }
            ?.let { NavControllerFinder.findNavController(this).navigate(R.id.rateCoffeeFragment) }
    }

    override fun openLoyaltySection(sectionId: Long) {
        // Passes sectionId under the same "couponId" key that openCoupon uses.
        NavControllerFinder.findNavController(this).currentDestination
            ?.takeIf { it.id == R.id.home }
            ?.let { NavControllerFinder.findNavController(this).navigate(R.id.cardsFragment, z0_2.n("couponId" to sectionId)) }
    }

    override fun showSectionData(section: LiveData<List<Coupon>>) {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        section.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 0))
    }

    override fun showSubmitDialog(show: Boolean) {
    }

    override fun submitRate(id: Long, rating: Int) {
    }

    override fun showRatingCategories(categories: List<RatingCategoryStateModel>) {
        // Picks the first category with a pending rating; if there is none, the action section is
        // requested instead, so only one of the two states fills the bottom section.
        pendingRatingCategory = categories.firstOrNull { it.pendingRating != null }
        if (pendingRatingCategory != null) {
            hideBottomSection()
            requireView().findViewById<TextView>(R.id.timeToLive).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bottomDescription).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bottomRateText).visibility = View.VISIBLE
            // Shows whole minutes left, truncated: 10 min 30 s remaining shows 10, and a deadline
            // in the past goes negative and shows 0. With no timeToLive, the first "now" is read
            // before the second, so the difference is at most zero and also shows 0.
            requireView().findViewById<TextView>(R.id.timeToLive).text =
                (TimeUnit.MINUTES.convert(
                    (pendingRatingCategory!!.pendingRating?.timeToLive
                        ?: Date(System.currentTimeMillis())).time
                            - Date(System.currentTimeMillis()).time,
                    TimeUnit.MILLISECONDS
                ).takeIf { it >= 0 } ?: 0).toString()
            requireView().findViewById<TextView>(R.id.bottomDescription).text =
                AppStrings.ratingHomeText
            requireView().findViewById<TextView>(R.id.bottomRateText).text = AppStrings.ratingHomeNow
            // The rate text itself is the tap target.
            requireView().findViewById<TextView>(R.id.bottomRateText).setOnClickListener(ScreenActionListener(this, 4))
        } else {
            presenter.showActionSection()
        }
    }

    /**
     * Hides all six bottom views, and each caller then re-shows only the views its own state
     * needs.
     */
    private fun hideBottomSection() {
        requireView().findViewById<TextView>(R.id.timeToLive).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.bottomDescription).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.bottomRateText).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.bottomImage).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.bottomTitle).visibility = View.GONE
        requireView().findViewById<Button>(R.id.bottomButton).visibility = View.GONE
    }

    /**
     * Teaser used when there is no action coupon; it fills the image, title, description and
     * button, and makes the button the tap target.
     */
    private fun showDefaultBottomSection() {
        requireView().findViewById<ImageView>(R.id.bottomImage).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.bottomTitle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.bottomDescription).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.bottomButton).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.bottomImage).setImageResource(R.drawable.coffee_cup_reward)
        requireView().findViewById<TextView>(R.id.bottomTitle).text = AppStrings.ratingHomeTitle
        requireView().findViewById<TextView>(R.id.bottomDescription).text =
            AppStrings.ratingHomeDescription
        requireView().findViewById<Button>(R.id.bottomButton).text = AppStrings.ratingHomeMore
        requireView().findViewById<Button>(R.id.bottomButton).setOnClickListener(FragmentClickListener2(this, 1))
    }

    override fun showActionSection(section: LiveData<Coupon?>) {
        // Every emitted value, null included, goes to showActionCoupon; a null leads to the
        // default teaser.
        section.observe(viewLifecycleOwner, Observer { showActionCoupon(it) })
    }

    /** The action section's coupon observer (CouponObserver 0 hands on to it, as onCouponLoaded). */
    private fun showActionCoupon(coupon: Coupon?) {
        if (pendingRatingCategory == null) {
            hideBottomSection()
            // After the reset above, only the image and title come back for a real coupon.
            if (coupon != null) {
                requireView().findViewById<ImageView>(R.id.bottomImage).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.bottomTitle).visibility = View.VISIBLE
                Glide.with(this@HomeFragment)
                    .load(coupon.thumbUrl)
                    .into(requireView().findViewById<ImageView>(R.id.bottomImage))
                requireView().findViewById<TextView>(R.id.bottomTitle).text =
                    coupon.description
                // The click target is the bar container, not the image.
                requireView().findViewById<LinearLayout>(R.id.bottomBarAction)
                    .setOnClickListener(FragmentActionClickListener(0, this))
            } else {
                showDefaultBottomSection()
            }
        }
    }

    override fun showLoyaltyImage(url: LiveData<Coupon?>) {
        url.observe(viewLifecycleOwner, Observer { showLoyaltyCoupon(it) })
    }

    /** The loyalty image's coupon observer (CouponObserver 1 hands on to it, as onCouponChanged). */
    private fun showLoyaltyCoupon(coupon: Coupon?) {
        // A null coupon leaves the previous loyalty image as it was. Color.parseColor throws
        // IllegalArgumentException when backgroundColor cannot be parsed.
        if (coupon != null) {
            requireView().findViewById<ImageView>(R.id.loyaltyImage)
                .setBackgroundColor(Color.parseColor(coupon.backgroundColor))
            Glide.with(this@HomeFragment)
                .load(coupon.thumbUrl)
                .into(requireView().findViewById<ImageView>(R.id.loyaltyImage))
            requireView().findViewById<ImageView>(R.id.loyaltyImage)
                .setOnClickListener(StoreClickListener(0, this, coupon))
        }
    }

    override fun showActivityDescription(activity: LiveData<Coupon?>) {
    }

    private fun animateSectionsOut() {
        AnimatorSet().apply {
            // The set's duration applies 300 ms to every child animation. Each playTogether group
            // starts when the set starts, so all three groups run at once.
            duration = 300
            playTogether(
                l_2.h(requireView().findViewById<FrameLayout>(R.id.couponsContainer)),
                l_2.u(
                    requireView().findViewById<FrameLayout>(R.id.couponsContainer),
                    -requireView().findViewById<FrameLayout>(R.id.couponsContainer).width
                )
            )
            playTogether(
                l_2.h(requireView().findViewById<ImageView>(R.id.loyaltyImage)),
                l_2.u(
                    requireView().findViewById<ImageView>(R.id.loyaltyImage),
                    requireView().findViewById<ImageView>(R.id.loyaltyImage).width
                )
            )
            playTogether(l_2.m(requireView().findViewById<LinearLayout>(R.id.bottomBar)))
        }.start()
    }

    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * One image per carousel page, taken from the list_item_header_coupon layout.
         */
        val imageView: ImageView = itemView.findViewById(R.id.image)
    }

    /**
     * Inner so it can reach presenter and use the fragment as the Glide lifecycle.
     */
    inner class CouponAdapter : RecyclerView.Adapter<CouponViewHolder>() {

        /**
         * getItemCount reads this list, so a replaced list only reaches the pager after a notify
         * call.
         */
        var coupons: List<Coupon> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            return CouponViewHolder(
                LayoutInflater.from(context!!).inflate(
                    R.layout.list_item_header_coupon,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            // A null or empty thumbUrl falls back to topImageUrl; for example, thumbUrl "" loads
            // topImageUrl.
            val url: String? = if (coupons[position].thumbUrl.isNullOrEmpty()) {
                coupons[position].topImageUrl
            } else {
                coupons[position].thumbUrl
            }
            Glide.with(this@HomeFragment)
                .load(url)
                .into(holder.imageView)
            holder.itemView.setBackgroundColor(Color.parseColor(coupons[position].backgroundColor))
            holder.itemView.setOnClickListener {
                // Reports the clicked coupon's id to HomePresenter.
                presenter.onCouponClicked(coupons[position].id)
            }
        }

        override fun getItemCount(): Int {
            return coupons.size
        }
    }
}
