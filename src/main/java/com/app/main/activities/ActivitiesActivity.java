/*
 * Sets up the activities screen. On a fresh launch whose intent carries a "scheduleId" extra, it
 * wraps that id as a single pair with z0_2.n and hands it to navController.l for
 * R.id.activitiesFragment. It then passes the toolbar and logo views to the BaseActivity helpers.
 * Views are fetched through findCachedView, which stores each found view in viewCache keyed by its
 * resource id.
 */
package com.app.main.activities;

import a1.i_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.m_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.z0_2;

import app.screens.BaseActivity;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import pc.f_2;

public final class ActivitiesActivity extends BaseActivity {

    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities);
        // Missing extras and extras without the key both give false, so the getIntExtra default of
        // 0 is read only when the key exists.
        boolean hasScheduleId = (getIntent().getExtras() == null || !getIntent().getExtras().containsKey("scheduleId")) ? false : true;

        // Skipped when savedInstanceState is non-null, so a recreated activity does not hand the
        // id over a second time.
        if (hasScheduleId && savedInstanceState == null) {
            i_2 navController = m_2.v(this, R.id.fragment);
            navController.l(R.id.activitiesFragment, z0_2.n(new f_2[]{new f_2("scheduleId", getIntent().getIntExtra("scheduleId", 0))}), null);
        }
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        setupToolbar(toolbar);
        {
            ImageView imageClickListener = (ImageView) findCachedView(R.id.toolbarLogo);
            setImageClickListener(imageClickListener);
        }

    }

    // Looks up a view by id and keeps it in the cache once found.
    public final View findCachedView(int id) {

        View findViewById = (View) this.viewCache.get(id);
        if (findViewById == null) {
            findViewById = this.findViewById(id);
            // A missing view is not stored, so a later call for the same id searches the layout
            // again.
            if (findViewById == null) return null;

            this.viewCache.put(id, findViewById);
        }
        return findViewById;

    }
}
