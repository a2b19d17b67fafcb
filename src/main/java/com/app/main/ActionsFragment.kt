/*
 * Shows the offers section as a coupon list, reusing the inherited coupon screen with its own
 * adapter. The adapter binds only a top image per item, inflates the activity item layout, and
 * passes single taps on each item's scroll view on to that item's click listener. Returning with
 * request code 2026 shows progress and asks the presenter to refresh the list.
 */
package com.app.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners.ActionsItemClickListener
import app.listeners.GestureTouchListener
import app.utils.ViewUtils
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import dk.releaze.seveneleven.R

class ActionsFragment : CouponsFragment() {

    override fun getSectionId(): Long = Sections.Offers.number

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun createAdapter(): CouponsAdapter {
        return ActionsAdapter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2026 -> {
                showProgress(true)
                presenter.onRefreshClicked()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the content container active each time the fragment returns to the foreground.
        val container = requireView().findViewById<LinearLayout>(R.id.contentLayout)
        ViewUtils.setActive(container, true)
    }

    /**
     * The fragment must be attached when the adapter is built, because context!! throws if it is
     * null.
     */
    class ActionsAdapter(val fragment: Fragment) : CouponsAdapter(fragment.context!!) {

        override fun bindFrontContent(item: Coupon, holder: CouponViewHolder) {
            Glide.with(context)
                .load(item.topImageUrl)
                .into(holder.topImage)
        }

        /**
         * Items in this list never have a back image, so the back-image binding below does
         * nothing.
         */
        override fun hasBackImage(item: Coupon): Boolean = false

        override fun bindBackImage(item: Coupon, holder: CouponViewHolder) {}

        override fun createHolder(parent: ViewGroup): CouponViewHolder {
            val root = LayoutInflater.from(context).inflate(R.layout.list_item_activity, parent, false)
            return CouponViewHolder(root)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            // A new detector is built on every bind so that its tap listener refers to the holder
            // being bound now.
            val gestureDetector = GestureDetector(holder.itemView.context, ItemTapListener(holder))

            // The scroll view takes touches before the item view does, so taps on it go through
            // the detector instead of being consumed by scrolling.
            holder.scrollView?.setOnTouchListener(GestureTouchListener(gestureDetector))
            holder.itemView.setOnClickListener(ActionsItemClickListener(this, position))
        }

        class ItemTapListener(private val holder: CouponViewHolder) : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Only confirmed single taps are forwarded, so a double tap does not also count as
                // a click.
                holder.itemView.callOnClick()
                return true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the empty-state text once the view has been created.
        requireView().findViewById<TextView>(R.id.emptyView)?.visibility = View.GONE
    }
}
