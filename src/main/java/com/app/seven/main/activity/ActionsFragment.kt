/*
 * Shows a list of coupons for the Activities and Loyalty section numbers, using a row layout where
 * only the top image is loaded and back images are never bound. The adapter turns a confirmed
 * single tap on a row's scroll view into a click on the whole row, and that click goes to a
 * CouponClickListener built with the row's position. Each time the fragment resumes it sets up its
 * main container again. A result for request code 2026 shows progress and asks the presenter to
 * refresh.
 */
package com.app.seven.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.app.main.activities.CouponsForActionFragment
import com.app.seven.main.MainActivity
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import dk.releaze.seveneleven.R
import app.listeners.GestureTouchListener
import r3.ViewUtils
import app.listeners.CouponClickListener

open class ActionsFragment : CouponsForActionFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun getMenuResId(): Int = R.menu.coupon_without_sharing

    private val activitiesSectionId: Long = Sections.Activities.number
    private val loyaltySectionId: Long = Sections.Loyalty.number

    /**
     * shopId returns the Activities section number and sectionId returns the Loyalty number. Both
     * are read from fields set when the fragment is constructed.
     */
    override val shopId: Long
        get() = activitiesSectionId

    override val sectionId: Long
        get() = loyaltySectionId

    override fun createAdapter(): CouponsAdapter {
        return ActionsAdapter(this)
    }

    /**
     * The LiveData name is ignored. The title is cleared and the toolbar logo is shown in its
     * place. The hard cast means the host activity must be a MainActivity.
     */
    override fun showSectionName(data: LiveData<String>) {
        (activity as MainActivity).supportActionBar?.title = ""
        (activity as MainActivity).setToolbarLogoVisible(true)
    }

    override fun showProgress(isProgress: Boolean, message: String?) {
        // The nullable cast makes this do nothing when the host is not a MainActivity. The message
        // argument is dropped, and the concrete class's simple name is passed in its place.
        val activ = activity as? MainActivity
        activ?.showProgress(isProgress, this::class.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base class has built the view, so the empty view starts hidden whatever
        // the base class set.
        requireView().findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE
    }

    /**
     * It is an inner class so that the click listener can reach this@ActionsFragment. It takes its
     * context from requireContext, so it must be created while the fragment is attached.
     */
    inner class ActionsAdapter(private val fragment: Fragment) : CouponsAdapter(fragment.requireContext()) {

        override fun bindFrontImage(coupon: Coupon, holder: CouponViewHolder) {
            Glide.with(context).load(coupon.topImageUrl).into(holder.topImage)
        }

        override fun bindBackImage(coupon: Coupon, holder: CouponViewHolder) {
            // Do nothing
        }

        /**
         * No coupon is reported as having a back URL, in line with bindBackImage binding nothing.
         */
        override fun hasBackUrl(coupon: Coupon): Boolean {
            return false
        }

        override fun createHolder(parent: ViewGroup): CouponViewHolder {
            // Passing false leaves the row detached while still using the parent's layout
            // parameters.
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_activity, parent, false)
            return CouponViewHolder(view)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            // The base binding runs first, and the listeners are set after it, so these listeners
            // are the ones that remain.
            super.onBindViewHolder(holder, position)

            // A single tap on the scrollable content acts as a click on the whole item
            val gestureDetector =
                GestureDetector(
                    holder.itemView.context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        // Fires only after a double tap has been ruled out. It forwards to the
                        // row's click listener, which is set below.
                        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                            holder.itemView.callOnClick()
                            return true
                        }
                    }
                )
            // scrollView is nullable, so rows without one get no tap forwarding.
            holder.scrollView?.setOnTouchListener(GestureTouchListener(gestureDetector))

            // A new listener is built on every bind so that it carries the position being bound
            // now.
            holder.itemView.setOnClickListener(CouponClickListener(this@ActionsFragment, this, position, 2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val mainContainer = requireView().findViewById<FrameLayout>(R.id.mainContainer)
        ViewUtils.setupContainer(mainContainer, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted here, so progress is shown and a refresh is asked for even
        // when the result is a cancel.
        if (requestCode == 2026) {
            showProgress(true)
            presenter.onRefreshClicked()
        }
    }
}
