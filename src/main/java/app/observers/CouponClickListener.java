/*
 * Flips a coupon card on click, but only when the adapter's hasBackUrl check passes for the bound
 * coupon; it then stores the flip view's resulting Boolean in the adapter's contentSelection map.
 */
package app.observers;

import android.view.View;

import com.app.main.activities.CouponsForActionFragment;
import com.zalnetia.core.db.model.Coupon;

/** Flips a coupon card when the adapter allows it and records the card's state by content id. */
public final class CouponClickListener implements View.OnClickListener {
    public final CouponsForActionFragment.CouponsAdapter adapter;
    public final Coupon coupon;
    public final CouponsForActionFragment.CouponViewHolder holder;

    public CouponClickListener(CouponsForActionFragment.CouponsAdapter adapter, Coupon item,
                               CouponsForActionFragment.CouponViewHolder holder) {
        this.adapter = adapter;
        this.coupon = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        if (adapter.hasBackUrl(coupon)) {
            holder.flipView.c();
            Boolean target = holder.flipView.d();
            // The map is keyed by content id, so coupons sharing an id share one entry and the
            // latest click overwrites it; d() is read only after c() has run.
            adapter.contentSelection.put(coupon.getContentId(), target);
        }
    }
}
