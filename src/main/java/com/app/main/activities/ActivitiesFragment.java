/*
 * Fragment for the coupons layout under the Loyalty section. In onCreate it reads an optional
 * "scheduleId" and "couponId" from its arguments and repacks them through ScheduleCouponArgs into
 * the inherited args field. Views are looked up in the fragment's root view and kept in viewCache
 * until onDestroyView clears it, so a later view hierarchy is never served views from an earlier
 * one. The section-name hook does nothing, and showUser only records the flag.
 */
package com.app.main.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import observers.BaseFragment;

import com.zalnetia.core.model.Sections;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import args.ScheduleCouponArgs;

public class ActivitiesFragment extends BaseFragment {

    public LinkedHashMap viewCache = new LinkedHashMap();

    public final long sectionId = Sections.Loyalty.getNumber();

    public final int layoutId = R.layout.fragment_coupons;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            // The class loader is set on the arguments before any of their values are read.
            arguments.setClassLoader(ScheduleCouponArgs.class.getClassLoader());
            // Absent keys become -1, so arguments holding only scheduleId 5 produce
            // ScheduleCouponArgs(5, -1L).
            int scheduleId = arguments.containsKey("scheduleId") ? arguments.getInt("scheduleId") : -1;
            long couponId = arguments.containsKey("couponId") ? arguments.getLong("couponId") : -1L;
            // Replaces the inherited args with the bundle built by ScheduleCouponArgs; with no
            // arguments at all, args is left untouched.
            this.args = new ScheduleCouponArgs(scheduleId, couponId).bundle;
        }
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
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public final void showSectionName(LiveData<String> sectionName) {
        // This screen does not show the section name.
    }

    @Override
    public final void showUser(boolean visible) {
        // Only the flag is stored; no view is changed here.
        this.userVisible = visible;
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view in the fragment's view and keeps it in the cache once found.
    @Override
    public final View findCachedView(int resId) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(resId);
        // Either a first lookup or a view that was never found, since misses are not cached.
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(resId);
                if (view != null) {
                    cache.put(resId, view);
                    return view;

                }

            }

            // Reached when the fragment has no root view yet or the id is not in it; nothing is
            // cached for this case.
            view = null;
        }

        return view;

    }

}
