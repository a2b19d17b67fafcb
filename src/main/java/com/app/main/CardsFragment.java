/*
 * Specializes CouponsFragment for the loyalty section: it supplies the section number through
 * getSectionId and keeps its own id-to-view cache for findCachedView. An optional couponId
 * argument is copied into the inherited lastCouponId during onCreate.
 */
package com.app.main;

import android.os.Bundle;
import android.view.View;

import com.zalnetia.core.model.Sections;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class CardsFragment extends CouponsFragment
{
    public LinkedHashMap<Integer, View> viewCache;
    /**
     * Read once when the fragment is constructed.
     */
    public final long sectionId = Sections.Loyalty.getNumber();
    
    public CardsFragment() {
        this.viewCache = new LinkedHashMap<>();
    }
    
    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }
    
    @Override
    public final View findCachedView(final int n) {
        // Returns null before the view exists or when the id is absent, without caching the miss,
        // so later calls look again.
        final LinkedHashMap<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(n);
        if (view == null) {
            final View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(n);
            if (view == null) {
                return null;
            }
            viewCache.put(n, view);
        }
        return view;
    }
    
    @Override
    public final long getSectionId() {
        return this.sectionId;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle arguments = this.getArguments();
        // getLong would give 0 for an absent key, so the containsKey check leaves lastCouponId
        // unchanged unless a coupon id was actually passed.
        if (arguments != null && arguments.containsKey("couponId")) {
            final Bundle arguments2 = Objects.requireNonNull(this.getArguments());
            this.lastCouponId = arguments2.getLong("couponId");
        }
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied after super.onDestroyView so the next view hierarchy is looked up afresh.
        this.clearViewCache();
    }
}
