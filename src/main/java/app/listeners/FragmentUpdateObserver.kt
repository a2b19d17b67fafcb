/*
 * Pushes LiveData values into one of seven screens, chosen by the kind given at construction.
 * Kinds 0 to 5 go to the main HomeFragment, CouponsForActionFragment, ReviewsFragment, the seven
 * HomeFragment, ContactUsFragment and EditMyPageFragment, and any other kind goes to
 * TransactionOverviewFragment. Each branch casts the fragment and the value to the types that
 * screen needs, so a wrong pairing throws ClassCastException. Most branches stop a progress
 * indicator and refresh an adapter; the last copies an HTTP transaction's fields into an overview
 * binding. findViewCached uses requireView, so it throws when the fragment has no view.
 */
package app.listeners

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.main.HomeFragment
import com.app.main.MainActivity
import com.app.main.activities.CouponsForActionFragment
import com.app.main.rating.reviews.ReviewsFragment
import com.app.seven.main.contact.ContactUsFragment
import com.app.seven.profile.EditMyPageFragment
import com.bumptech.glide.Glide
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.RatingsStatistics
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.utils.Utils
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_edit_my_page.ipvEditMyPageLocalStore
import kotlinx.android.synthetic.main.fragment_home.contentLayout
import kotlinx.android.synthetic.main.fragment_home.couponsIndicator
import kotlinx.android.synthetic.main.fragment_home.tlSecondCouponsIndicator
import transaction.TransactionOverviewFragment

class FragmentUpdateObserver(val fragment: Fragment, val kind: Int) : Observer<Any> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                with(fragment as HomeFragment) {
                    val couponsList = data as List<Coupon>
                    contentLayout.visibility = View.VISIBLE
                    showProgress(false)
                    // toList hands the adapter its own list, so later changes to a mutable source
                    // do not reach it before the next emission.
                    adapter.coupons = couponsList.toList()
                    adapter.notifyDataSetChanged()
                    // The indicator shows only when there are two or more coupons.
                    couponsIndicator.visibility = if (couponsList.size <= 1) View.GONE else View.VISIBLE
                }
            }

            // The value is the screen title. A null action bar skips only the title, and
            // configureToolbar(false) still runs on each change.
            1 -> {
                with(fragment as CouponsForActionFragment) {
                    (data as String).let { title ->
                        (activity as MainActivity).supportActionBar?.setTitle(title)
                    }
                    (activity as MainActivity).configureToolbar(false)
                }
            }

            2 -> {
                with(fragment as ReviewsFragment) {
                    val statistic = data as List<RatingsStatistics>
                    // The new statistics replace the adapter's list before it is redrawn.
                    adapter.statistics = statistic
                    adapter.notifyDataSetChanged()

                    showProgress(false)
                }
            }

            3 -> {
                with(fragment as com.app.seven.main.HomeFragment) {
                    val couponsList = data as List<Coupon>
                    // Together with noCoupons it decides whether the empty state appears.
                    noSecondCoupons = couponsList.isEmpty()
                    showProgress(false)
                    // Offline, neither state is chosen, so the screen keeps its earlier state.
                    context?.let {
                        if (Utils.isNetworkAvailable(it)) {
                            if (noCoupons && noSecondCoupons)
                                showEmptyState()
                            else
                                showContent()
                        }
                    }

                    val couponsListExcept = couponsList.filter { coupon ->
                        coupon.thumbUrl?.let { !it.isBlank() } == true
                    }
                    adapterSecond.coupons = couponsListExcept.toList()
                    adapterSecond.notifyDataSetChanged()
                    tlSecondCouponsIndicator.visibility =
                        if (couponsListExcept.size <= 1) View.GONE else View.VISIBLE
                    findViewCached(R.id.emptySecondCoupons).visibility =
                    if (couponsListExcept.isEmpty()) View.VISIBLE else View.GONE
                }
            }

            4 -> {
                (fragment as ContactUsFragment).apply {
                    val list = data as List<Coupon>
                    if (list.isNotEmpty()) {
                        // Only the first coupon is shown; an empty list shows the empty state.
                        val coupon = list[0]
                        topCoupon = com.google.gson.internal.h.J(coupon)
                        showCoupon()
                        Glide.with(findCachedView(com.hbb20.R.id.image) as ImageView)
                            .load(
                                coupon.topImageUrl
                            ).into(findCachedView(com.hbb20.R.id.image) as ImageView)
                    }
                    else {
                        showEmptyState()
                    }
                }
            }

            5 -> {
                (fragment as EditMyPageFragment).apply {
                    val storeName = data as Store?
                    if (storeName != null && sharedViewModel.sharedData.value == null) {
                        selectedStoreId = storeName.serverId
                        ipvEditMyPageLocalStore.setValue(storeName.name)
                    }
                }
            }

            else -> {
                (fragment as TransactionOverviewFragment).apply {
                    // The value pairs a transaction, which may be null, with whether to truncate
                    // its URL. With a null transaction every text becomes null except the status,
                    // which toString turns into the string "null".
                    val item = data as Pair<HttpTransaction?, Boolean>
                    val transaction = item.first
                    val truncateUrl = item.second
                    with(overviewBinding) {
                        val url = transaction?.getFormattedUrl(truncateUrl)
                        fullUrlValue.text = url
                        methodValue.text = transaction?.method
                        protocolValue.text = transaction?.protocol
                        statusValue.text = transaction?.status.toString()
                        responseValue.text = transaction?.responseSummaryText
                        val isSsl = transaction?.isSsl
                        // This covers three cases: an unknown SSL flag hides the row, while true
                        // or false shows it with the yes or no string.
                        if (isSsl == null) {
                            sslLayout.visibility = View.GONE
                        } else {
                            if (isSsl) {
                                sslLayout.visibility = View.VISIBLE
                                sslValue.setText(R.string.chucker_yes)
                            } else {
                                sslLayout.visibility = View.VISIBLE
                                sslValue.setText(R.string.chucker_no)
                            }
                        }
                        // The null check on the safe-call chain also proves transaction is
                        // non-null, which allows plain access on the next line. These rows are
                        // only ever made visible here, so when the values are null they keep
                        // whatever visibility they had before.
                        if (transaction?.responseTlsVersion != null) {
                            tlsValue.text = transaction.responseTlsVersion
                            tlsLayout.visibility = View.VISIBLE
                        }
                        if (transaction?.responseCipherSuite != null) {
                            cipherSuiteValue.text = transaction.responseCipherSuite
                            cipherSuiteLayout.visibility = View.VISIBLE
                        }
                        // The timing and size texts are always set and may be null.
                        requestTimeValue.text = transaction?.requestDateString
                        responseTimeValue.text = transaction?.responseDateString
                        durationValue.text = transaction?.durationString
                        requestSizeValue.text = transaction?.requestSizeString
                        responseSizeValue.text = transaction?.responseSizeString
                        totalSizeValue.text = transaction?.totalSizeString
                    }
                }
            }
        }
    }
}

/** The view of that id in the screen's view (the seven home screen keeps no view cache of its own). */
private fun Fragment.findViewCached(id: Int): View = requireView().findViewById(id)
