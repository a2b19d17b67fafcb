/*
 * Pushes LiveData values into one of six screens, chosen by the kind given at construction. Kinds
 * 0 to 4 go to ContactUsFragment, CouponsFragment, HomeFragment, InviteFragment and
 * ReceiptFragment, and any other kind goes to MyPageFragment. Each branch casts both the fragment
 * and the untyped value to what that screen expects, so a kind paired with the wrong fragment or
 * data throws ClassCastException on the first change. Coupon lists fill images, pagers and a
 * bottom teaser, a User fills the receipt's payment line, and a Store fills the local store field.
 */
package app.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.main.ContactUsFragment
import com.app.main.CouponsFragment
import com.app.seven.main.HomeFragment
import com.app.seven.main.invite.InviteFragment
import com.app.seven.main.receipts.ReceiptFragment
import com.app.seven.profile.MyPageFragment
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.User
import com.zalnetia.core.model.Sections
import com.zalnetia.core.utils.Utils
import kotlinx.android.synthetic.main.fragment_coupons.couponsIndicator
import kotlinx.android.synthetic.main.fragment_coupons.couponsPager
import kotlinx.android.synthetic.main.fragment_home.flBottom
import kotlinx.android.synthetic.main.fragment_my_page.ipvProfileLocalStore
import kotlinx.android.synthetic.main.fragment_receipt.tvReceiptPayment
import moxy.MvpAppCompatFragment
import navigation.NavigationClickListener
import app.screens.ActionClickListener

class FragmentDataObserver(val fragment: MvpAppCompatFragment, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                (fragment as ContactUsFragment).apply {
                    val list = data as List<Coupon>
                    if (list.isNotEmpty()) {
                        list[0].apply {
                            // Only the first coupon is used. The image view is looked up twice:
                            // once for Glide's lifecycle and once as the load target.
                            Glide.with(findCachedView(com.hbb20.R.id.image) as ImageView)
                                .load(
                                    topImageUrl
                                ).into(findCachedView(com.hbb20.R.id.image) as ImageView)
                            // A null contentUrl leaves contactUrl at its earlier value.
                            contentUrl?.let {
                                contactUrl = it
                            }
                        }
                    }
                }
            }

            1 -> {
                (fragment as CouponsFragment).apply {
                    val list = data as List<Coupon>
                    showProgress(false)
                    coupons = list
                    // With a network, an empty list shows the empty state. Offline, an empty list
                    // picks neither state, so the screen keeps what it showed before. A null
                    // context skips this choice entirely.
                    context?.let {
                        if (Utils.isNetworkAvailable(it)) {
                            if (list.isEmpty()) showEmptyState() else showContent()
                        } else {
                            if (list.isNotEmpty())
                                showContent()
                        }
                    }

                    adapter.coupons = list

                    // This positions the pager once on a requested coupon. When scheduleId is not
                    // -1, coupons are matched by scheduleId; otherwise lastCouponId is matched
                    // against id. For example, scheduleId 7 over coupons with scheduleIds [3, 7,
                    // 9] gives index 1. pendingShare then stops this from running again on later
                    // emissions.
                    if (!pendingShare && (lastCouponId != null || scheduleId != -1)) {
                        val scheduleId = scheduleId
                        val couponIds =
                            if (scheduleId != -1) list.map { it.scheduleId } else list.map { it.id }
                        val couponId =
                            if (scheduleId != -1) this.scheduleId else lastCouponId
                        val index = couponIds.indexOf(couponId!!)
                        // Passing false jumps straight to the page without a scroll animation.
                        couponsPager.setCurrentItem(index, false)
                        pendingShare = true
                    }
                    adapter.notifyDataSetChanged()
                    // The page indicator shows only for two or more coupons.
                    couponsIndicator.visibility = if (list.size <= 1) View.GONE else View.VISIBLE
                }
            }

            2 -> {
                (fragment as HomeFragment).apply {
                    val list = data as List<Coupon>?
                    if (!list.isNullOrEmpty()) {
                        // Picks the teaser from coupons in the Activities section, tried in three
                        // passes. The first pass wants both a thumbnail and a description, the
                        // second only a thumbnail, the third only a description. For example, [A
                        // with a description only, B with a thumbnail only] picks B on the second
                        // pass.
                        val actionCoupons = list.filter { it.sectionId == Sections.Activities.number }
                        var coupon = actionCoupons.firstOrNull {
                            !it.thumbUrl.isNullOrEmpty() && !it.description.isNullOrEmpty()
                        }
                        if (coupon == null) {
                            coupon = actionCoupons.firstOrNull { !it.thumbUrl.isNullOrEmpty() }
                        }
                        if (coupon == null) {
                            coupon = actionCoupons.firstOrNull { !it.description.isNullOrEmpty() }
                        }
                        // The refer-a-friend coupon is searched for in the whole list and used
                        // only when no Activities coupon qualified. Its tap goes to
                        // NavigationClickListener with kind 7 instead of ActionClickListener.
                        val friendCoupon = list.firstOrNull { it.sectionId == Sections.ReferAFriend.number }
                        if (coupon != null) {
                            showCoupon(coupon)
                            flBottom.setOnClickListener(ActionClickListener(1, fragment, coupon))
                        } else if (friendCoupon != null) {
                            showCoupon(friendCoupon)
                            flBottom.setOnClickListener(NavigationClickListener(7, fragment))
                        } else {
                            // INVISIBLE hides the bottom area but keeps its space in the layout.
                            flBottom.visibility = View.INVISIBLE
                        }
                    } else {
                        flBottom.visibility = View.INVISIBLE
                    }
                }
            }

            3 -> {
                (fragment as InviteFragment).apply {
                    val list = data as List<Coupon>
                    if (list.isNotEmpty()) {
                        list[0].apply {
                            // Only the first coupon's top image and description are shown.
                            Glide.with(findCachedView(dk.releaze.seveneleven.R.id.topImage) as ImageView)
                                .load(
                                    topImageUrl
                                ).into(findCachedView(dk.releaze.seveneleven.R.id.topImage) as ImageView)
                            // Each literal backslash-n pair in the description, the two characters
                            // written as "\\n" in Kotlin, becomes the platform's line separator.
                            if (!description.isNullOrEmpty()) {
                                findCachedView(com.hbb20.R.id.title).apply {
                                    (this as TextView).text = description!!.replace(
                                        "\\n",
                                        System.lineSeparator()
                                    )
                                }
                            }
                        }
                    }
                }
            }

            4 -> {
                (fragment as ReceiptFragment).apply {
                    val user = data as User?
                    if (user != null) {
                        // Only the first payment method's title is shown. With no methods, the
                        // view keeps its previous text and visibility.
                        val paymentMethods = user.paymentMethods
                        if (!paymentMethods.isNullOrEmpty()) {
                            tvReceiptPayment.text = paymentMethods[0].title
                            tvReceiptPayment.visibility = View.VISIBLE
                        }
                    }
                }
            }

            else -> {
                (fragment as MyPageFragment).apply {
                    // A null store leaves the local store field unchanged.
                    val store = data as Store?
                    if (store != null) {
                        ipvProfileLocalStore.setValue(store.name)
                    }
                }
            }
        }
    }
}

/** The view of that id in the screen's view (the seven invite screen keeps no view cache of its own). */
private fun Fragment.findCachedView(id: Int): View? = view?.findViewById(id)
