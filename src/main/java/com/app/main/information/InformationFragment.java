/*
 * Fragment for the info-coupons layout under the Rewards section. onCreate turns the optional
 * "scheduleId" and "couponId" arguments into a ScheduleCouponArgs bundle stored in the inherited
 * args, using -1 for each missing key. findCachedView searches the fragment's root view and keeps
 * hits in viewCache. onDestroyView empties that cache so cached views never outlive their view
 * hierarchy. The section-name hook is left empty.
 */
package com.app.main.information;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import observers.BaseFragment;

import com.zalnetia.core.model.Sections;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import args.ScheduleCouponArgs;

public final class InformationFragment extends BaseFragment {

    public LinkedHashMap viewCache;

    public final long sectionId = Sections.Rewards.getNumber();

    public final int layoutId;

    public InformationFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        // Set once in the constructor and returned unchanged by getLayoutId.
        this.layoutId = R.layout.fragment_info_coupons;
    }

    @Override
    public final long getSectionId() {
        return sectionId;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            // The class loader is set on the arguments before they are read.
            arguments.setClassLoader(ScheduleCouponArgs.class.getClassLoader());
            // Missing keys fall back to -1, so arguments holding only couponId 12 give
            // ScheduleCouponArgs(-1, 12L).
            int scheduleId = arguments.containsKey("scheduleId") ? arguments.getInt("scheduleId") : -1;
            long couponId = arguments.containsKey("couponId") ? arguments.getLong("couponId") : -1L;
            // Without any arguments, args keeps whatever value the base class gave it.
            this.args = new ScheduleCouponArgs(scheduleId, couponId).bundle;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class has finished tearing down the view.
        this.clearViewCache();
    }

    @Override
    public final void showSectionName(LiveData<String> sectionName) {
        // This screen does not show the section name.
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view in the fragment's view and keeps it in the cache once found.
    @Override
    public final View findCachedView(int id) {
        // Only non-null views are stored, so a present key always returns a view.
        if (this.viewCache.containsKey(id)) {
            return (View) this.viewCache.get(id);
        } else {
            View view = this.getView();
            // With no root view, before one is created or after it is destroyed, nothing is
            // searched or cached.
            if (view == null) {
                return (View) null;
            } else {
                view = view.findViewById(id);
                if (view != null) {
                    LinkedHashMap cache = this.viewCache;
                    Object result = view;
                    cache.put(id, view);
                    return (View) result;
                }

                // An id missing from the root view is not cached, so it is searched again on the
                // next call.
                return (View) null;
            }
        }
    }

}
