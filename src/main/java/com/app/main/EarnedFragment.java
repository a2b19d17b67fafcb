/*
 * Specializes CouponsFragment for the rewards section, supplying Sections.Rewards' number through
 * getSectionId and keeping its own id-to-view cache, which findCachedView fills and onDestroyView
 * clears.
 */
package com.app.main;

import android.view.View;

import com.zalnetia.core.model.Sections;

import java.util.LinkedHashMap;

public final class EarnedFragment extends CouponsFragment
{
    public LinkedHashMap<Integer, View> viewCache;
    public final long sectionId = Sections.Rewards.getNumber();
    
    public EarnedFragment() {
        this.viewCache = new LinkedHashMap<>();
    }
    
    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }
    
    @Override
    public final View findCachedView(final int n) {
        // A miss, whether because the view is not yet created or the id is absent, returns null
        // and is not stored, so later calls look again.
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
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so views of the destroyed hierarchy are not reused.
        this.clearViewCache();
    }
}
