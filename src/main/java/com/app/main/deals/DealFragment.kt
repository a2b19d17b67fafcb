/*
 * Specializes the coupon screen for the deals section. It reads an optional coupon id from its
 * arguments and reports the coupon section id and menu to its base class. It answers share
 * outcomes with dialogs: the already-shared path also clears the phone field and hides the sliding
 * panel, and the failure path shakes the share button before its dialog.
 */
package com.app.main.deals

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.app.main.CouponsFragment
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.model.Sections
import com.zalnetia.translation.objects.AppStrings
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_coupons.*

class DealFragment : CouponsFragment() {

	companion object {
		const val INITIAL_VALUE = 0
	}

	private val sectionId = Sections.Coupons.number
	val menuResId3 = R.menu.coupon

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Sets lastCouponId only when the key is present, so a missing argument leaves the
		// inherited value unchanged.
		arguments?.takeIf { it.containsKey("couponId") }?.let { lastCouponId = it.getLong("couponId") }
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setHasOptionsMenu(true)
		phoneNumber.typeface = Typeface.DEFAULT
	}

	override fun onPause() {
		super.onPause()
		// Stops any view animation still running on the pager when the screen leaves the
		// foreground.
		couponsPager.clearAnimation()
	}

	override fun onDestroyView() {
		super.onDestroyView()

	}

	override fun showSectionName(sectionName: LiveData<String>) {
	}

	override fun showAlreadySharedAlert(coupon: Coupon) {
		context?.let { ctx ->

			AlertDialog.Builder(ctx, R.style.DefaultAlertDialogStyle)
				.apply {
					// String.format puts the coupon's contentId into the translated message, so
					// that text needs a matching placeholder.
					setMessage(String.format(AppStrings.sharedByAppMessage, coupon.contentId))
					setPositiveButton(AppStrings.continueButton) { dialog, _ -> dialog.dismiss() }
				}
				.create()
				.run {
					show()
					// Runs right after show(), and only when a context exists, so the entered
					// number is cleared and the panel hidden only when the dialog appears.
					phoneNumber.text.clear()
					slidingLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
				}
		}
	}

	override fun showShareAlert(message: String?) {
		context?.let { ctx ->
			AlertDialog.Builder(ctx, R.style.DefaultAlertDialogStyle)
				.apply {
					setMessage(AppStrings.shareByUrlMessage)
					setPositiveButton(AppStrings.continueButton) { dialog, _ -> dialog.dismiss() }
				}.create().show()
		}
	}

	override fun showCouldNotShareAlert(message: String?) {
		val buttonPlus = shareCoupon
		val animatorSet = AnimatorSet()
		animatorSet.duration = 1000
		// The keyframes swing the button 35 px each way, then damp to 15, 6 and 0 over one second,
		// so it ends at rest.
		animatorSet.playTogether(
			ObjectAnimator.ofFloat(
				buttonPlus, "translationX",
				0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f
			)
		)
		animatorSet.start()
		context?.let { ctx ->
			AlertDialog.Builder(ctx).apply {
				// A null message falls back to the generic failure text.
				setMessage(message ?: AppStrings.shareFailMessage)
				setPositiveButton(AppStrings.continueButton) { dialog, _ -> dialog.dismiss() }
			}.create().show()
		}
	}

	// Only the show flag reaches the activity, and the text argument is not used.
	override fun showProgress(show: Boolean, text: String?) {
		(activity as DealsActivity).showProgress(show)
	}

	override fun getSectionId(): Long = sectionId

	override fun getMenuResId(): Int = menuResId3

}
