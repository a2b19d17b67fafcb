/*
 * Hosts the deals screen. After the toolbar is set up, onCreate forwards at most one id to
 * R.id.dealFragment through navController.l, and only on a fresh creation. A "couponId" extra is
 * preferred over a "scheduleId" extra. showProgress toggles the progressBar overlay and gives it a
 * ProgressClickListener. Views are reached through findCachedView, which keeps found views in
 * viewCache by resource id.
 */
package com.app.main.deals;

import a1.i_2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.m_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.z0_2;

import app.screens.BaseActivity;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import pc.f_2;

import utils.ViewUtils;

import listeners.ProgressClickListener;

public final class DealsActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deals);
        setSupportActionBar((Toolbar) this.findCachedView(R.id.toolbar));

        {
            Toolbar toolbar = (Toolbar) this.findCachedView(R.id.toolbar);
            super.setupToolbar(toolbar);
        }

        // Checked first, so extras holding couponId 42 and scheduleId 7 forward only couponId 42.
        boolean hasExtra = getIntent().getExtras() != null && getIntent().getExtras().containsKey("couponId");
        i_2 navController;
        if (hasExtra && savedInstanceState == null) {
            navController = m_2.v(this, R.id.fragment);
            f_2[] couponPairs = new f_2[1];

            // Read as a long with a default of 0L; the key's presence was checked just above.
            couponPairs[0] = new f_2("couponId", getIntent().getLongExtra("couponId", 0L));
            navController.l(R.id.dealFragment, z0_2.n(couponPairs), null);
        } else {
            // Reached either when there is no couponId or when the activity is being recreated; in
            // the second case the scheduleId branch is skipped as well.
            hasExtra = getIntent().getExtras() != null && getIntent().getExtras().containsKey("scheduleId");
            if (hasExtra && savedInstanceState == null) {
                navController = m_2.v(this, R.id.fragment);
                f_2[] schedulePairs = new f_2[1];
                schedulePairs[0] = new f_2("scheduleId", getIntent().getIntExtra("scheduleId", 0));
                navController.l(R.id.dealFragment, z0_2.n(schedulePairs), null);
            }
        }
    }

    @Override
    public final void showProgress(boolean show, String text) {
        FrameLayout progressBar = (FrameLayout) this.findCachedView(R.id.progressBar);
        // The same cached progressBar view is used both for the visibility change and for the
        // listener.
        ViewUtils.setVisible(progressBar, show);
        ((FrameLayout) this.findCachedView(R.id.progressBar)).setOnClickListener(new ProgressClickListener(0));
    }

    // Looks up a view by id and keeps it in the cache once found.
    public final View findCachedView(int id) {
        // Keys are added only for non-null views, so a hit always yields a real view.
        if (this.viewCache.containsKey(id)) {
            return (View) this.viewCache.get(id);
        } else {
            View view = this.findViewById(id);
            if (view != null) {
                LinkedHashMap cache = this.viewCache;
                Object result = view;
                cache.put(id, view);
                return (View) result;
            }

            return (View) null;
        }
    }

}
