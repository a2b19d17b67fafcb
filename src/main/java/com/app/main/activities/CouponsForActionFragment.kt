/*
 * Shows a shop section's coupons as swipeable cards in a ViewPager2 and lets a logged-in user
 * share the visible coupon to a phone number through a sliding-up panel. The Moxy-injected
 * presenter sends coupon and section-name LiveData, login state, errors and share outcomes back
 * through the CouponsView and UnauthorizedUserView callbacks. The adapter and scheduleId are set
 * up in onCreate, the pager, indicator, panel and form are wired in onViewCreated, and onResume
 * jumps once to the scheduled coupon. Page selection keeps the share menu item in step with the
 * visible coupon, and the nested adapter keeps one Boolean per contentId for the flip cards.
 */
package com.app.main.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import app.screens.BaseFragment
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.main.CouponsForActionPresenter
import com.zalnetia.core.screens.main.CouponsView
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.wajahatkarim3.easyflipview.EasyFlipView
import app.observers.CouponClickListener
import app.observers.DialogClickListener
import app.observers.DismissClickListener
import app.observers.ScalePageTransformer
import app.observers.ScreenObserver
import dialogs.DialogOkListener
import dk.releaze.seveneleven.R
import extensions.hideKeyboard
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.presenter.InjectPresenter
import app.listeners.ActionsFragmentArgs
import app.listeners.CouponsClickListener
import paging.PageSelectionCallback
import views.hideSoftKeyboard
import views.setVisible

/**
 * Subclasses supply shopId and sectionId, which the presenter binder passes into
 * CouponsForActionPresenter when it builds the presenter.
 */
abstract class CouponsForActionFragment : BaseFragment(), CouponsView, UnauthorizedUserView {

  /**
   * Assigned by the binder's CouponsPresenterField.bind; reading it before binding throws, as it
   * is lateinit.
   */
  @InjectPresenter lateinit var presenter: CouponsForActionPresenter

  abstract val shopId: Long

  abstract val sectionId: Long

  /**
   * Comes from the navigation arguments. onResume uses it once to jump to the coupon whose
   * scheduleId matches, then clears it so later resumes keep the user's page.
   */
  var scheduleId: Int? = null

  /**
   * Built in onCreate, so it is already set when onViewCreated gives it to the pager.
   */
  lateinit var adapter: CouponsAdapter

  /**
   * Read by onPrepareOptionsMenu to show or hide the share item, and recomputed on each page
   * selection.
   */
  private var shareable: Boolean = false

  /**
   * When this is null or empty, showError swaps the content for the error view; otherwise errors
   * leave the loaded list on screen.
   */
  var coupons: List<Coupon>? = null

  /**
   * Set to true by the error view's refresh button, so a failure of that refresh shows the error
   * view again even when coupons exist; showError sets it back to false.
   */
  var showingError: Boolean = false

  /**
   * Set by showUser; when false, share, refresh and submit all open registration instead of
   * calling the presenter.
   */
  @JvmField var userLoggedIn: Boolean = false

  /** The view of that id in this screen's layout (null before the view exists or when it lacks one). */
  fun findCachedView(id: Int): View? = view?.findViewById(id)


  override fun getLayoutId(): Int = R.layout.fragment_coupons

  override fun getMenuResId(): Int = R.menu.coupon

  /**
   * Returns the inflated view unchanged.
   */
  override fun decorateView(view: View): View = view

  /**
   * Without arguments scheduleId stays null, and onResume then leaves the pager on its current
   * page.
   */
  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    adapter = createAdapter()

    val argsHolder = arguments?.let {
      ActionsFragmentArgs.fromBundle(
        it
      )
    }
    argsHolder?.let { scheduleId = it.scheduleId }
  }

  /**
   * The mediator is detached and dropped so that a re-created view can attach a fresh one; the
   * callback removed here is the same object onViewCreated registered.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    tabLayoutMediator?.detach()
    tabLayoutMediator = null
    if(requireView().findViewById<ViewPager2>(R.id.couponsPager) != null) {
      requireView().findViewById<ViewPager2>(R.id.couponsPager).unregisterOnPageChangeCallback(pageChangeCallback)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == PICK_CONTACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      // Only digits are kept, e.g. "+45 12-34 56" becomes "45123456"; a null extraction leaves the
      // field as null text.
      requireView().findViewById<EditText>(R.id.phoneNumber).setText(Utils.extractPhoneNumber(context!!, data?.data)?.replace("[^0-9]".toRegex(), ""))
    }
    // Any return from registration clears the phone field and hides the panel, whatever the result
    // code.
    if (requestCode == REGISTER_REQUEST_CODE) {
      resetShareForm()
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    menu.findItem(R.id.share)?.isVisible = shareable
  }

  /**
   * Both items consume the click even when they redirect to registration. Share sends the coupon
   * at the pager's current page, and refresh does nothing while offline.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.share) {
      if (userLoggedIn) {
        presenter.onShareClicked(adapter.coupons[requireView().findViewById<ViewPager2>(R.id.couponsPager).currentItem])
      } else {
        goToRegistration()
      }

      return true
    }
    if (item.itemId == R.id.refresh) {
      if (userLoggedIn) {
        if(Utils.isNetworkAvailable(context!!)) {
          showProgress(true)
          presenter.onRefreshClicked()
        }
      } else {
        goToRegistration()
      }
      return true
    }
    return super.onOptionsItemSelected(item)
  }


  override fun showUser(loggedIn: Boolean) {
    userLoggedIn = loggedIn
  }

  /**
   * Timeouts, unknown hosts and NoNetworkException get the no-internet picture, NoUserException
   * opens registration, ApiException is routed by status code, and anything else gets the
   * try-again picture.
   */
  override fun showError(throwable: Throwable) {
    // no internet error
    if (throwable is SocketTimeoutException || throwable is UnknownHostException || throwable is NoNetworkException) {
      if (coupons.isNullOrEmpty() || showingError) {
        requireView().findViewById<View>(R.id.errorView).setVisible(true)
        requireView().findViewById<LinearLayout>(R.id.contentLayout).setVisible(false)
        requireView().findViewById<ImageView>(R.id.ivViewErrorImage).setImageResource(
          R.drawable.ic_no_internet_connection)
        requireView().findViewById<TextView>(R.id.tvViewErrorMessage).text = AppStrings.noInternetError
        showingError = false
      }
    }

    else if (throwable is NoUserException) {
      goToRegistration()
    }

    else if (throwable is ApiException) {
      // Codes are compared as strings: "8" and "111" open registration, "48" shows consents, and
      // any other code shows the API message for that code.
      when (throwable.status.code) {
        "8", "111" -> goToRegistration()
        "48" -> showConsents()
        else -> showMessage(AppStrings.apiErrorMessage(throwable.status.code))
      }
    }
    else {
      if (coupons.isNullOrEmpty() || showingError) {
        requireView().findViewById<View>(R.id.errorView).setVisible(true)
        requireView().findViewById<LinearLayout>(R.id.contentLayout).setVisible(false)
        requireView().findViewById<ImageView>(R.id.ivViewErrorImage).setImageResource(
          R.drawable.ic_try_again)
        requireView().findViewById<TextView>(R.id.tvViewErrorMessage).text = AppStrings.somethingWentWrong
        showingError = false
      }
    }
  }

  override fun showSharePanel(coupon: Coupon) {
    // Expanding the panel reveals the share form; onPanelStateChanged then turns off pager swiping
    // while it is open.
    requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
  }

  override fun showSectionData(data: LiveData<List<Coupon>>) {
    // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and starts again
    // on the next view.
    data.observe(viewLifecycleOwner, ScreenObserver(this))
  }

  override fun showSectionName(data: LiveData<String>) {
    data.observe(viewLifecycleOwner, Observer  {
      // A null name sets an empty title.
      activity?.title = it ?: ""
    })
  }

  override fun showAlreadySharedAlert(coupon: Coupon) {
    context?.let {
      AlertDialog.Builder(it)
        .also {
          it.setMessage(String.format(AppStrings.sharedByAppMessage, coupon.contentId))
        }.setPositiveButton(AppStrings.ok, DialogOkListener())
        .create()
        .show()
      // Clears the phone number and hides the panel once the dialog is shown.
      resetShareForm()
    }
  }

  override fun showShareAlert(url: String?) {
    context?.let {
      AlertDialog.Builder(it)
        .also {
          it.setTitle(AppStrings.shareByUrlTitle)
          it.setMessage(AppStrings.shareByUrlMessage)
        }.setPositiveButton(AppStrings.ok, DialogClickListener(this, url))
        .create()
        .show()
    }
  }

  /**
   * The share button shakes sideways over 1000 ms through the offsets 35, -35, 35, -35, 15, -15, 6
   * and -6 before settling back at 0.
   */
  override fun showCouldNotShareAlert(message: String?) {
    val shareCouponView =  requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)
    AnimatorSet().run {
      duration = 1000
      playTogether(
        ObjectAnimator.ofFloat(shareCouponView, "translationX", 0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f)
      )
      start()
    }

    context?.let {
      AlertDialog.Builder(it)
        .also {
          // A null message falls back to the generic share-failure text.
          it.setMessage(message ?: AppStrings.shareFailMessage)
        }.setPositiveButton(AppStrings.ok, DismissClickListener(0))
        .create()
        .show()
    }
  }

  override fun showSms(url: String?) {
    // Runs the default body of CouponsView.showSms for this fragment.
    CouponsView.DefaultImpls.showSms(this, url)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<Button>(R.id.btnViewErrorRefresh).text = AppStrings.refresh
    // Hides the error view and shows the content and progress before the result arrives;
    // showingError makes a failure of this refresh show the error view again.
    requireView().findViewById<Button>(R.id.btnViewErrorRefresh).setOnClickListener {
      presenter.onRefreshClicked()
      requireView().findViewById<View>(R.id.errorView).setVisible(false)
      requireView().findViewById<LinearLayout>(R.id.contentLayout).setVisible(true)
      showingError = true
      showProgress(true)
    }

    requireView().findViewById<TextView>(R.id.title)?.text = AppStrings.shareCouponTitle
    requireView().findViewById<TextView>(R.id.text)?.text = AppStrings.shareCouponDescription
    requireView().findViewById<CircularProgressButton>(R.id.shareCoupon)?.text = AppStrings.send
    requireView().findViewById<TextView>(R.id.emptyView)?.text = AppStrings.noContent
    requireView().findViewById<EditText>(R.id.phoneNumber)?.hint = AppStrings.labelPhoneNumber

    requireView().findViewById<EditText>(R.id.phoneNumber)?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // Only text that is not blank enables sending, so "   " keeps the button disabled.
        requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).isEnabled = !editable?.trim().isNullOrEmpty()
      }
      override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    requireView().findViewById<EditText>(R.id.phoneNumber)?.let {  it.hideSoftKeyboard() }

    // Without a couponsPager in the layout, none of the pager, panel, contacts or share wiring
    // below happens.
    if(requireView().findViewById<ViewPager2>(R.id.couponsPager) != null) {
      requireView().findViewById<ViewPager2>(R.id.couponsPager).adapter = adapter
      // Replaces the default callback before registering it, so onDestroyView unregisters this
      // same object.
      pageChangeCallback = PageSelectionCallback(requireView().findViewById(R.id.couponsPager), ::onPageSelected)
      requireView().findViewById<ViewPager2>(R.id.couponsPager).registerOnPageChangeCallback(pageChangeCallback)
      // The empty tab configuration gives one indicator tab per coupon page with no text.
      tabLayoutMediator = TabLayoutMediator(requireView().findViewById(R.id.couponsIndicator),
        requireView().findViewById<ViewPager2>(R.id.couponsPager)) { _, _ -> }.also { it.attach() }
      pageTransformer.addTransformer(ScalePageTransformer())
      requireView().findViewById<ViewPager2>(R.id.couponsPager).setPageTransformer(pageTransformer)

      // The panel starts hidden, and tapping its faded area or the form container closes the
      // keyboard and hides it again.
      requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
      requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).setFadeOnClickListener {
        hideKeyboard()

        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
      }

      requireView().findViewById<LinearLayout>(R.id.shareCouponContainer).setOnClickListener {
        hideKeyboard()

        requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
      }

      requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(panel: View, slideOffset: Float) {}
        // A COLLAPSED state is pushed on to HIDDEN, with the keyboard closed. Pager swiping is
        // enabled only while the reported state is COLLAPSED or HIDDEN.
        override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, panelState: SlidingUpPanelLayout.PanelState) {
          if (panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            this@CouponsForActionFragment.hideKeyboard()

            requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
          }
          // Swiping pages is disabled while the panel is expanded, anchored or dragging, so
          // gestures on the form do not change the coupon being shared.
          requireView().findViewById<ViewPager2>(R.id.couponsPager).isUserInputEnabled = panelState == SlidingUpPanelLayout.PanelState.COLLAPSED || panelState == SlidingUpPanelLayout.PanelState.HIDDEN
        }
      })

      requireView().findViewById<ImageView>(R.id.openContacts).setOnClickListener {
        // The picked contact comes back in onActivityResult under PICK_CONTACT_REQUEST_CODE.
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT_REQUEST_CODE)
      }

      // Debounced so that rapid taps send only one share; it uses the coupon at the current page
      // and the raw field text.
      requireView().findViewById<CircularProgressButton>(R.id.shareCoupon).setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View?) {
          if (userLoggedIn) {
            this@CouponsForActionFragment.hideKeyboard()

            presenter.onSubmitShareClicked(adapter.coupons[
                    requireView().findViewById<ViewPager2>(R.id.couponsPager).currentItem],
              requireView().findViewById<EditText>(R.id.phoneNumber).text.toString())
          } else {
            goToRegistration()
          }
        }
      })
    }
  }

  override fun onResume() {
    super.onResume()

    // Posting defers the jump until the view's message queue runs. A scheduleId of 7 that matches
    // the coupon at index 2 opens page 2, and no match (index -1) opens DEFAULT_INDEX 0.
    view?.post {
      scheduleId?.let {
        adapter.coupons.indexOfFirst { item ->
          item.scheduleId == it
        }.let { position ->
          if (position.compareTo(-1) != 0) {
            requireView().findViewById<ViewPager2>(R.id.couponsPager).setCurrentItem(
              position,
              false
            )
          } else
            requireView().findViewById<ViewPager2>(R.id.couponsPager).setCurrentItem(
              DEFAULT_INDEX,
              false
            )
        }

        // Cleared even when nothing matched, so later resumes keep the user's page.
        scheduleId = null
      }
    }
  }

  /**
   * The message is ignored; the progress overlay gets a CouponsClickListener while it is shown.
   */
  override fun showProgress(visible: Boolean, message: String?) {
    view?.findViewById<FrameLayout>(R.id.progressBar)?.let { it.setVisible(visible) }
    view?.findViewById<FrameLayout>(R.id.progressBar)?.setOnClickListener(CouponsClickListener(1)) }

  /**
   * Placeholder callback; onViewCreated replaces it with a PageSelectionCallback built from the
   * pager and onPageSelected.
   */
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      val selectedBackState = if (adapter.contentSelection[adapter.coupons[position].contentId] != false) false else true

      shareable = adapter.isShareableAt(position)
      activity?.invalidateOptionsMenu()
    }
  }

  private var pageTransformer: CompositePageTransformer = CompositePageTransformer()

  /**
   * Null whenever no view is attached.
   */
  private var tabLayoutMediator: TabLayoutMediator? = null


  /**
   * Open so that subclasses can supply their own adapter; it runs in onCreate, where the fragment
   * already has a context.
   */
  open fun createAdapter(): CouponsAdapter = CouponsAdapter(context!!)

  /**
   * Invalidating the options menu makes onPrepareOptionsMenu run again with the new shareable
   * value.
   */
  private fun onPageSelected(position: Int) {
    val selectedBackState = if (adapter.contentSelection[adapter.coupons[position].contentId] != false) false else true

    shareable = adapter.isShareableAt(position)
    activity?.invalidateOptionsMenu()
  }

  /**
   * Used after an already-shared alert and after returning from registration.
   */
  private fun resetShareForm() {
    requireView().findViewById<EditText>(R.id.phoneNumber).text.clear()

    requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
  }

  /**
   * The request codes tie the contact-pick and registration results back to their handlers in
   * onActivityResult.
   */
  private companion object {

    const val DEFAULT_INDEX = 0

    private const val PICK_CONTACT_REQUEST_CODE = 2025

    private const val REGISTER_REQUEST_CODE = 2026
  }

  /**
   * Binds coupon cards into flip views. contentSelection outlives the view holders, so it is still
   * there when a coupon is bound again into a recycled holder.
   */
  open class CouponsAdapter(val context: Context) : RecyclerView.Adapter<CouponViewHolder>() {
    var coupons: List<Coupon> = emptyList()

    /**
     * Keyed by coupon contentId and filled in onBindViewHolder.
     */
    @JvmField var contentSelection: HashMap<Long, Boolean> = HashMap()

    override fun getItemCount(): Int = coupons.size

    /**
     * A null or empty backUrl disables flipping for that card and skips loading the back image.
     */
    open fun hasBackUrl(coupon: Coupon): Boolean = !coupon.backUrl.isNullOrEmpty()

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
      val coupon = coupons[position]

      bindFrontImage(coupon, holder)

      holder.flipView.isEnabled = if (hasBackUrl(coupon)) {
        bindBackImage(coupon, holder)
        true
      } else {
        false
      }

      // CouponClickListener gets the adapter, the coupon and the holder for each bind.
      holder.itemView.setOnClickListener(CouponClickListener(this, coupon, holder))

      // Set the correct coupon side
      if(contentSelection[coupon.contentId] == null) {
        // On a coupon's first bind, true is stored. On later binds, a stored value that differs
        // from flipView.d() triggers flipView.c(), and the new d() value is stored.
        contentSelection[coupon.contentId] = true
      } else if(contentSelection[coupon.contentId] != holder.flipView.d()) {
        holder.flipView.c()
        contentSelection[coupon.contentId] = holder.flipView.d()
      }
    }

    open fun bindFrontImage(coupon: Coupon, holder: CouponViewHolder) {
      Glide.with(context)
        .load(coupon.topImageUrl)
        .into(holder.topImage)

      Glide.with(context)
        .load(coupon.barcodeUrl)
        .into(holder.bottomImage!!)

      // Color.parseColor throws IllegalArgumentException when backgroundColor is not a colour
      // string it recognises.
      holder.topImage.setBackgroundColor(Color.parseColor(coupon.backgroundColor))
      holder.title!!.text = coupon.topText
      holder.number!!.text = coupon.bottomText
      holder.bottomText!!.text = coupon.subText
    }

    open fun bindBackImage(coupon: Coupon, holder: CouponViewHolder) {
      Glide.with(context)
        .load(coupon.backUrl)
        .into(holder.backImage!!)

      holder.backImage!!.setBackgroundColor(Color.parseColor(coupon.backgroundColor))
    }

    open fun createHolder(parent: ViewGroup): CouponViewHolder {
      val flipViewBuilder =
                LayoutInflater.from(context).inflate(R.layout.list_item_coupon, parent, false)

      return CouponViewHolder(flipViewBuilder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent)

    /**
     * An empty list gives false. Otherwise a coupon is shareable when its shareType string equals
     * the name of ShareType.Shareable or ShareType.ShareAndCare.
     */
    fun isShareableAt(position: Int): Boolean {
      return if (coupons.isNotEmpty()) {
        (Coupon.ShareType.Shareable.name == coupons[position].shareType) || (Coupon.ShareType.ShareAndCare.name == coupons[position].shareType)
      } else {
        false
      }
    }
  }


  /**
   * flipView and topImage must exist in the item layout; the nullable views are dereferenced with
   * !! in the bind methods.
   */
  class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField var flipView: EasyFlipView = itemView.findViewById(R.id.flipView)

    var topImage: ImageView = itemView.findViewById(R.id.topImage)

    var bottomImage: ImageView? = itemView.findViewById(R.id.bottomImage)

    var title: TextView? = itemView.findViewById(R.id.title)

    var number: TextView? = itemView.findViewById(R.id.number)

    var bottomText: TextView? = itemView.findViewById(R.id.bottomText)

    var backImage: ImageView? = itemView.findViewById(R.id.backImage)

    var scrollView: NestedScrollView? = itemView.findViewById(R.id.scrollView)
  }

  /** Set once the list has jumped to the coupon of its schedule (app.observers.ScreenObserver 0). */
  var sharePending = false

  /** The coupon id the list jumps to when opened with schedule -1 (app.observers.ScreenObserver 0). */
  var cachedId: Long? = null
}
