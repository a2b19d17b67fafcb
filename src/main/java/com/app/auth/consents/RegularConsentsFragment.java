/*
 * Consents list fragment whose done menu item closes the host activity. findCachedView caches
 * views found in the fragment's view, keyed by id. onDestroyView clears the cache so that views
 * from an old hierarchy are not reused.
 */
package com.app.auth.consents;

import fragments.BaseConsentsFragment;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import bd.Intrinsics;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

/**
 * Consents list; the done menu item closes the activity.
 */
public final class RegularConsentsFragment extends BaseConsentsFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.f("item", item);
        // The done item is always consumed (true), even if there is no activity left to finish;
        // other items go to the base class.
        if (item.getItemId() == R.id.done) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        // The int id is boxed to the same Integer key that put uses below.
        View view = (View) cache.get(id);
        if (view != null) {
            return view;
        } else {
            View view2 = getView();
            // Before the view exists, or when the id is missing, the method returns null and
            // caches nothing, so a later call tries again.
            if (view2 != null) {
                view = view2.findViewById(id);
                if (view != null) {
                    cache.put(Integer.valueOf(id), view);
                    return view;
                }
            }
            return null;
        }
    }

    public LinkedHashMap viewCache = new LinkedHashMap<>();
}
