/*
 * Shows one section's coupons as swipeable flip cards in a ViewPager2, and lets a signed-in user
 * share the current coupon by phone number from a sliding panel. The presenter drives the screen
 * through the view callbacks: sign-in state, the coupon LiveData, progress, errors, the share
 * panel and result dialogs. onViewCreated wires the pager, the tab indicator, page scaling and the
 * share panel, and onDestroyView detaches the mediator and page callback again. onPageSelected
 * keeps the share menu item in step with the current card. A picked contact (request 2025) fills
 * the phone field, and returning from the SMS app (request 2026) resets the panel.
 */
package com.app.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.main.CouponsPresenter
import com.zalnetia.core.screens.main.CouponsView
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.wajahatkarim3.easyflipview.EasyFlipView
import common.hideKeyboard
import dk.releaze.seveneleven.R
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import extensions.setupInput
import extensions.toggle
import moxy.presenter.InjectPresenter
import app.listeners.ActionsFragmentArgs
import app.listeners.FragmentDataObserver
import paging.PageChangeCallback
import app.screens.BaseFragment
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * Subclasses choose the section through getSectionId and may swap card binding by overriding
 * createAdapter.
 */
abstract class CouponsFragment : BaseFragment(), CouponsView, UnauthorizedUserView {

    override fun getLayoutId() = R.layout.fragment_coupons
    override fun getMenuResId() = R.menu.coupon
    /**
     * Read by the presenter binder when it builds CouponsPresenter, which uses it to pick the
     * section to load.
     */
    abstract fun getSectionId(): Long

    @InjectPresenter
    lateinit var presenter: CouponsPresenter

    /**
     * Built in onCreate rather than per view, so flipStates outlives view recreation;
     * onViewCreated attaches it to the pager.
     */
    lateinit var adapter: CouponsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // createAdapter uses context!!, which holds here because onCreate runs only while the
        // fragment is attached.
        adapter = createAdapter()

        if (arguments != null) {

            // Only read when arguments were supplied; otherwise scheduleId stays null.
            scheduleId = ActionsFragmentArgs.fromBundle(arguments!!).scheduleId
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Detach before dropping the reference so the TabLayout stops following the pager of the
        // destroyed view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        // The same pageChangeCallback instance registered in onViewCreated must be passed here for
        // the unregister to take effect.
        if (requireView().findViewById<ViewPager2>(R.id.couponsPager) != null) {

            requireView().findViewById<ViewPager2>(R.id.couponsPager).unregisterOnPageChangeCallback(pageChangeCallback)
        }

        clearViewCache()
    }

    /**
     * Returns the inflated view unchanged; no wrapping is added.
     */
    override fun decorateView(view: View): View {

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnViewErrorRefresh).text = AppStrings.refresh
        requireView().findViewById<Button>(R.id.btnViewErrorRefresh).setOnClickListener {

            // Marks a user-started refresh so showError replaces the content even when coupons are
            // already shown; the flag is cleared once an error or empty state is drawn.
            refreshRequested = true
            showProgress(true)
            presenter.onRefreshClicked()
        }

        requireView().findViewById<TextView>(R.id.emptyView)?.text = AppStrings.noContentError

        requireView().findViewById<TextView>(R.id.title)?.text = AppStrings.shareCouponTitle
        requireView().findViewById<TextView>(R.id.text)?.text = AppStrings.shareCouponDescription
        requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)?.text = AppStrings.send
        requireView().findViewById<TextView>(R.id.emptyView)?.text = AppStrings.noContent
        requireView().findViewById<EditText>(R.id.phoneNumber)?.hint = AppStrings.labelPhoneNumber

        requireView().findViewById<EditText>(R.id.phoneNumber)?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // DO NOTHING
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // DO NOTHING
            }

            override fun afterTextChanged(s: Editable?) {

                // Send is enabled only while the field holds non-blank text, so "  " disables it;
                // this runs on every edit and replaces the length rule set from the share menu
                // item.
                requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).isEnabled = !s?.trim().isNullOrEmpty()
            }
        })

        requireView().findViewById<EditText>(R.id.phoneNumber)?.let { setupInput(it) }
        requireView().findViewById<ViewPager2>(R.id.couponsPager)?.also { pager ->
            pager.adapter = adapter
            // Replaces the default callback object, so the field always holds the instance
            // currently registered on the pager.
            pageChangeCallback = PageChangeCallback(pager, ::onPageSelected)
            pager.registerOnPageChangeCallback(pageChangeCallback)
            // The empty tab configuration still creates one tab per page, which the indicator
            // uses; attach is required for it to follow the pager.
            tabLayoutMediator = TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.couponsIndicator), pager) { _, _ ->

                // DO NOTHING
            }.also { it.attach() }

            // Only vertical scale changes: the centred page (position 0) keeps 1.0, a page half
            // off-screen (±0.5) gets 0.75 and a neighbour at ±1 gets 0.5.
            val scaleTransformer = ViewPager2.PageTransformer { page, position ->

                page.scaleY = 1 - abs(position) * 0.5f
            }
            // The composite transformer is a field; setPageTransformer hands it to the pager so
            // all added transformers run on each page.
            pageTransformer.addTransformer(scaleTransformer)

            pager.setPageTransformer(pageTransformer)

            requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).apply {

                // The share panel starts out of view, and tapping the faded area outside it hides
                // it again.
                panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                setFadeOnClickListener { panelState = SlidingUpPanelLayout.PanelState.HIDDEN }
            }

            // Tapping the panel background closes the soft keyboard.
            requireView().findViewById<LinearLayout>(R.id.shareCouponContainer).setOnClickListener { hideKeyboard(this) }

            requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {

                override fun onPanelSlide(panel: View, slideOffset: Float) {

                    // DO NOTHING
                }

                override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {

                    // A collapsed panel is sent straight to HIDDEN, so the user only ever sees it
                    // expanded or gone.
                    if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {

                        hideKeyboard(this@CouponsFragment)
                        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                    }
                    // Pager swiping is enabled only while the panel state is COLLAPSED or HIDDEN.
                    requireView().findViewById<ViewPager2>(R.id.couponsPager).isUserInputEnabled = newState == SlidingUpPanelLayout.PanelState.COLLAPSED || newState == SlidingUpPanelLayout.PanelState.HIDDEN
                }
            })

            // The picked contact is handled in onActivityResult with request code 2025
            requireView().findViewById<ImageView>(R.id.openContacts).setOnClickListener {

                // Opens the system contact picker limited to phone entries.
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2025)
            }

            requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).setOnClickListener(object : DebouncedOnClickListener() {

                override fun onDebouncedClick(v: View) {

                    // userSignedIn is false until the presenter calls showUser, so before that a
                    // tap leads to registration.
                    if (userSignedIn) {

                        hideKeyboard(this@CouponsFragment)
                        // Shares the coupon at the pager's current index with the raw text of the
                        // phone field.
                        presenter.onSubmitShareClicked(adapter.coupons[requireView().findViewById<ViewPager2>(R.id.couponsPager).currentItem], requireView().findViewById<EditText>(R.id.phoneNumber).text.toString())

                    } else {

                        goToRegistration()
                    }
                }
            })
        }
    }

    open fun createAdapter(): CouponsAdapter {

        return CouponsAdapter(context!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2025 && resultCode == Activity.RESULT_OK) {

            // Utils.extractPhoneNumber may return null, and the field is then set from a null
            // value.
            val phoneNumber: String? = Utils.extractPhoneNumber(context!!, data?.data)
            // Only digits are kept, e.g. "+45 12-34 56 78" becomes "4512345678".
            val cleanPhoneNumber = phoneNumber?.let { cleanPhone(it) }
            requireView().findViewById<EditText>(R.id.phoneNumber).setText(cleanPhoneNumber)
        }

        // 2026 is the request code used by showSms; the panel resets whatever result code the SMS
        // app returns.
        if (requestCode == 2026) {

            resetSharePanel()
        }
    }

    private fun cleanPhone(phoneNumber: String): String {

        // Removes every character outside 0-9.
        return Pattern.compile("[^0-9]").matcher(phoneNumber).replaceAll("")
    }

    override fun showProgress(show: Boolean, message: String?) {

        requireView().findViewById<FrameLayout>(R.id.progressBar)?.toggle(show)
        // Loaded: the host's progress line (Home's, while it opened this section) goes too.
        if (!show) super<BaseFragment>.showProgress(false, message)
        // The click listener makes the overlay consume taps, so views under it don't react while
        // progress is shown.
        requireView().findViewById<FrameLayout>(R.id.progressBar)?.setOnClickListener {

            // DO NOTHING
        }
    }

    override fun showUser(signedIn: Boolean) {

        // Read by the share button, the share menu item and the refresh menu item to decide
        // between acting and registration.
        userSignedIn = signedIn
    }

    override fun showSectionData(data: LiveData<List<Coupon>?>) {

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed; each
        // emitted list goes to a new FragmentDataObserver.
        data.observe(viewLifecycleOwner, Observer {

            FragmentDataObserver(this, 1).onChanged(it)
        })
    }

    fun showContent() {

        requireView().findViewById<View>(R.id.errorView).toggle(false)
        requireView().findViewById<LinearLayout>(R.id.contentLayout).toggle(true)
    }

    fun showEmptyState() {

        requireView().findViewById<View>(R.id.errorView).toggle(true)
        requireView().findViewById<LinearLayout>(R.id.contentLayout).toggle(false)
        requireView().findViewById<ImageView>(R.id.ivViewErrorImage).setImageResource(R.drawable.ic_no_content)
        requireView().findViewById<TextView>(R.id.tvViewErrorMessage).text = AppStrings.noContentError
        refreshRequested = false
    }

    override fun showError(throwable: Throwable) {

        when (throwable) {

            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> {

                // A network error replaces the screen only when coupons is null or empty or the
                // user asked for a refresh; otherwise the cards on screen stay visible.
                if (coupons.isNullOrEmpty() || refreshRequested) {

                    requireView().findViewById<View>(R.id.errorView).toggle(true)
                    requireView().findViewById<LinearLayout>(R.id.contentLayout).toggle(false)
                    requireView().findViewById<ImageView>(R.id.ivViewErrorImage).setImageResource(R.drawable.ic_no_internet_connection)
                    requireView().findViewById<TextView>(R.id.tvViewErrorMessage).text = AppStrings.noInternetError
                    refreshRequested = false
                }
            }
            is NoUserException -> {

                goToRegistration()
            }
            is ApiException -> {

                // Status codes "8" and "111" lead to registration and "48" to consents; any other
                // code is shown as a message built from the code.
                when (throwable.status.code) {

                    "8", "111" -> goToRegistration()
                    "48" -> showConsents()
                    else -> showMessage(AppStrings.apiErrorMessage(throwable.status.code))
                }
            }
            else -> {

                // Same rule as for network errors, with the generic error image and text.
                if (coupons.isNullOrEmpty() || refreshRequested) {

                    requireView().findViewById<View>(R.id.errorView).toggle(true)
                    requireView().findViewById<LinearLayout>(R.id.contentLayout).toggle(false)
                    requireView().findViewById<ImageView>(R.id.ivViewErrorImage).setImageResource(R.drawable.ic_try_again)
                    requireView().findViewById<TextView>(R.id.tvViewErrorMessage).text = AppStrings.somethingWentWrong
                    refreshRequested = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's queue so rebinding runs after resume; each rebind reapplies the
        // stored flip side of every visible card.
        view?.post { adapter.notifyDataSetChanged() }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        super.onPrepareOptionsMenu(menu)

        // shareMenuVisible is set in onPageSelected, which then calls invalidateOptionsMenu so
        // this runs again.
        menu.findItem(R.id.share)?.isVisible = shareMenuVisible
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {

            this@CouponsFragment.onPageSelected(position)
        }
    }

    var scheduleId: Int? = null
    var userSignedIn = false
    var pendingShare = false
    private var shareMenuVisible: Boolean = false

    private fun onPageSelected(position: Int) {

        val isSigned = adapter.flipStates[adapter.coupons[position].contentId] == false
        // isShareable returns false on an empty list; otherwise true only for shareType names
        // Shareable or ShareAndCare.
        shareMenuVisible = adapter.isShareable(position)
        activity?.invalidateOptionsMenu()
    }

    var coupons: List<Coupon>? = null
    /**
     * Exposed as a plain Java field with no getter or setter.
     */
    @JvmField var lastCouponId: Long? = null
    private val pageTransformer = CompositePageTransformer()

    private var tabLayoutMediator: TabLayoutMediator? = null
    var refreshRequested = false

    override fun showShareAlert(phoneNumber: String?) {

        val context = context ?: return
        val builder = AlertDialog.Builder(context)
        builder.setTitle(AppStrings.shareByUrlTitle)
        builder.setMessage(AppStrings.shareByUrlMessage)
        // The OK button goes on to showSms with the given value as the message body; the recipient
        // comes from the phone field.
        builder.setPositiveButton(AppStrings.ok) { _, _ -> showSms(phoneNumber) }
        builder.show()
    }

    override fun showSms(sharingUrl: String?) {

        // The smsto: URI takes its recipient from the phone field's current text; the result is
        // reported to onActivityResult under 2026.
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${requireView().findViewById<EditText>(R.id.phoneNumber).text}")).apply {

            putExtra("sms_body", sharingUrl)
            startActivityForResult(this, 2026)
        }
    }

    override fun showCouldNotShareAlert(message: String?) {

        val imageFlash = requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)

        AnimatorSet().apply {

            // Shakes the send button sideways with a decaying swing of 35, 15 and 6 px back to 0
            // over 1000 ms.
            playTogether(ObjectAnimator.ofFloat(imageFlash, "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f))
            duration = 1000
            start()
        }

        val context = context ?: return
        val builder = AlertDialog.Builder(context)
        // A null message falls back to shareFailMessage.
        builder.setMessage(when (message) {

            null -> AppStrings.shareFailMessage
            else -> message
        })
        builder.setPositiveButton(AppStrings.ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun showAlreadySharedAlert(coupon: Coupon) {

        val context = context ?: return
        val builder = AlertDialog.Builder(context)
        // The coupon's contentId is formatted into sharedByAppMessage.
        val text = String.format(AppStrings.sharedByAppMessage, coupon.contentId)
        builder.setMessage(text)
        builder.setPositiveButton(AppStrings.ok) { dialog, _ -> dialog.dismiss() }
        builder.show()
        // The phone field is cleared and the panel hidden while the dialog is still on screen.
        resetSharePanel()
    }

    private fun resetSharePanel() {

        requireView().findViewById<EditText>(R.id.phoneNumber).text.clear()
        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    override fun showSharePanel(coupon: Coupon) {

        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    companion object {

        const val DEFAULT_PAGE: Int = 0
    }

    /**
     * Nothing is cached; each lookup goes through findViewById on the current view.
     */
    override fun clearViewCache() {

        // CACHE NOT SUPPORTED
    }

    /** The view of that id in the fragment's view; null before the view exists or without one. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun showSectionName(data: LiveData<String>) {

        data.observe(viewLifecycleOwner, Observer {

            // The activity title follows the section name for as long as the view lives.
            activity?.title = it
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.share -> {

                if (userSignedIn) {

                    // Through the share menu, Send starts enabled only for at least 7 non-blank
                    // characters, e.g. "123456" disables it and "1234567" enables it, until the
                    // text watcher runs on the next edit.
                    val phone = requireView().findViewById<EditText>(R.id.phoneNumber)
                    if (phone != null) {
                        val text = phone.text
                        if (text != null) {
                            requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).isEnabled = text.trim().length >= 7
                        }
                    }
                    // Asks the presenter to share the coupon at the pager's current index.
                    presenter.onShareClicked(adapter.coupons[requireView().findViewById<ViewPager2>(R.id.couponsPager).currentItem])
                } else {

                    goToRegistration()
                }

                return true
            }
            R.id.refresh -> {

                // Set before the sign-in check, so it stays set even when the user is sent to
                // registration.
                refreshRequested = true

                if (userSignedIn) {

                    showProgress(true)
                    presenter.onRefreshClicked()
                } else {

                    goToRegistration()
                }

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    open class CouponsAdapter(val context: Context) : RecyclerView.Adapter<CouponViewHolder>() {

        var coupons = emptyList<Coupon>()
        /**
         * Keyed by coupon contentId: true means the front side, false the back, and a missing
         * entry means the card has not been bound yet.
         */
        lateinit var flipStates: HashMap<Long?, Boolean?>

        init {

            flipStates = HashMap()
        }

        fun isShareable(i: Int): Boolean {

            return if (!coupons.isEmpty()) {

                // Compares the enum constant names with the coupon's shareType string.
                Coupon.ShareType.Shareable.name == coupons[i].shareType || Coupon.ShareType.ShareAndCare.name == coupons[i].shareType

            } else {

                false
            }
        }

        override fun getItemCount(): Int {

            return coupons.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {

            return createHolder(parent)
        }

        open fun createHolder(parent: ViewGroup): CouponViewHolder {

            // Inflated with the parent for layout params but not attached; RecyclerView attaches
            // it.
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_coupon, parent, false)
            val holder = CouponViewHolder(view)

            return holder
        }

        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {

            val coupon = coupons[position]

            bindFrontContent(coupon, holder)

            // Flipping is allowed only when the coupon has a back image; otherwise the click
            // handler ignores taps.
            if (hasBackImage(coupon)) {

                bindBackImage(coupon, holder)
                holder.flipView.isEnabled = true

            } else {

                holder.flipView.isEnabled = false
            }

            // A tap flips the card and records the new side under the coupon's contentId.
            holder.itemView.setOnClickListener {

                if (holder.flipView.isEnabled) {

                    holder.flipView.flipTheView()
                    flipStates[coupon.contentId] = holder.flipView.isFrontSide
                }
            }

            // Holders are recycled and may still show the side of an earlier coupon. A coupon's
            // first bind forces the front and records true. Later binds flip the holder to match
            // the stored side, e.g. coupon A left on its back (false) and bound to a holder
            // showing its front gets flipped.
            if (flipStates[coupon.contentId] == null) {

                if (!holder.flipView.isFrontSide) holder.flipView.flipTheView()
                flipStates[coupon.contentId] = true

            } else {

                if (flipStates[coupon.contentId] != holder.flipView.isFrontSide) {

                    holder.flipView.flipTheView()
                    flipStates[coupon.contentId] = holder.flipView.isFrontSide
                }
            }
        }

        open fun hasBackImage(coupon: Coupon): Boolean {

            return !coupon.backUrl.isNullOrEmpty()
        }

        open fun bindFrontContent(coupon: Coupon, holder: CouponViewHolder) {

            with(holder.topImage) {

                Glide.with(context).load(coupon.topImageUrl).into(this)
                // Color.parseColor throws IllegalArgumentException when backgroundColor is not a
                // parseable color string.
                setBackgroundColor(Color.parseColor(coupon.backgroundColor))
            }

            holder.bottomImage?.also {

                Glide.with(it.context).load(coupon.barcodeUrl).into(it)
                // The image is hidden when barcodeUrl is null or empty; the load is requested
                // either way.
                it.visibility = when (coupon.barcodeUrl.isNullOrEmpty()) {

                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }

            holder.titleText?.also {

                it.text = coupon.topText
                it.visibility = when (coupon.topText.isNullOrEmpty()) {

                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }

            holder.numberText?.also {

                it.text = coupon.bottomText
                it.visibility = when (coupon.bottomText.isNullOrEmpty()) {

                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }

            holder.bottomText?.also {

                it.text = coupon.subText
                it.visibility = when (coupon.subText.isNullOrEmpty()) {

                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        }

        open fun bindBackImage(coupon: Coupon, holder: CouponViewHolder) {

            // Called only when hasBackImage is true, and it requires the layout to contain
            // backImage or the !! throws.
            Glide.with(context).load(coupon.backUrl).into(holder.backImage!!)
            holder.backImage?.setBackgroundColor(Color.parseColor(coupon.backgroundColor))
        }
    }

    class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * flipView and topImage must exist in the item layout; the other views are nullable and
         * are null-checked where they are bound.
         */
        var flipView: EasyFlipView = view.findViewById(R.id.flipView)
        var topImage: ImageView = view.findViewById(R.id.topImage)
        var bottomImage: ImageView? = view.findViewById(R.id.bottomImage)
        var titleText: TextView? = view.findViewById(R.id.title)
        var numberText: TextView? = view.findViewById(R.id.number)
        var backImage: ImageView? = view.findViewById(R.id.backImage)
        var bottomText: TextView? = view.findViewById(R.id.bottomText)
        var scrollView: NestedScrollView? = view.findViewById(R.id.scrollView)
    }
}
