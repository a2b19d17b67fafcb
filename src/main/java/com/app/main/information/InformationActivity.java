/*
 * Hosts the information screen. On a fresh creation it forwards one id to R.id.informationFragment
 * through navController.l, preferring "couponId" (read as a long) over "scheduleId" (read as an
 * int). It then looks up the toolbar directly in viewCache, falling back to findViewById, and
 * passes it to setupToolbar. No logo click is set up on this screen.
 */
package com.app.main.information;

import a1.i_2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.m_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.z0_2;

import app.screens.BaseActivity;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import pc.f_2;

public final class InformationActivity extends BaseActivity {

    public LinkedHashMap viewCache;

    public InformationActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_information);
        i_2 navController;
        // Evaluated first, so when both extras are present only couponId is forwarded.
        boolean hasExtra = getIntent().getExtras() != null && getIntent().getExtras().containsKey("couponId");
        if (hasExtra && savedInstanceState == null) {
            navController = m_2.v(this, R.id.fragment);
            f_2[] couponPairs = new f_2[1];

            couponPairs[0] = new f_2("couponId", getIntent().getLongExtra("couponId", 0L));
            navController.l(R.id.informationFragment, z0_2.n(couponPairs), null);
        } else {
            // Recomputed for scheduleId; a recreated activity with savedInstanceState set forwards
            // neither id.
            hasExtra = getIntent().getExtras() != null && getIntent().getExtras().containsKey("scheduleId");
            if (hasExtra && savedInstanceState == null) {
                navController = m_2.v(this, R.id.fragment);
                f_2[] schedulePairs = new f_2[1];
                schedulePairs[0] = new f_2("scheduleId", getIntent().getIntExtra("scheduleId", 0));
                navController.l(R.id.informationFragment, z0_2.n(schedulePairs), null);
            }
        }

        {
            // The toolbar is looked up through the view cache.
            View toolbarView = (View) this.viewCache.get(R.id.toolbar);
            // A toolbar that is not found is not stored, and null is then passed on to
            // setupToolbar.
            if (toolbarView == null) {
                toolbarView = this.findViewById(R.id.toolbar);
                if (toolbarView != null) {
                    this.viewCache.put(R.id.toolbar, toolbarView);
                }
            }
            Toolbar toolbar = (Toolbar) toolbarView;
            super.setupToolbar(toolbar);
        }

    }

}
