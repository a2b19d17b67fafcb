/*
 * Sets up the FAQ screen. On a fresh creation whose intent has a "scheduleId" extra, it forwards
 * that id as a single pair to R.id.faqFragment through navController.l. It then passes the toolbar
 * to setupToolbar and the logo to setImageClickListener, without setting the toolbar as the
 * support action bar. Lookups go through findCachedView, which stores found views in viewCache by
 * resource id.
 */
package com.app.main.faq;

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

public final class FaqActivity extends BaseActivity {

    public LinkedHashMap viewCache;

    public FaqActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_faq);
        i_2 navController;
        // False both when the intent has no extras and when the extras lack the key.
        boolean hasScheduleId = getIntent().getExtras() != null && getIntent().getExtras().containsKey("scheduleId");
        // The id is forwarded only when savedInstanceState is null, so recreation after a
        // configuration change does not repeat it.
        if (hasScheduleId && savedInstanceState == null) {
            navController = m_2.v(this, R.id.fragment);
            f_2[] schedulePairs = new f_2[1];
            schedulePairs[0] = new f_2("scheduleId", getIntent().getIntExtra("scheduleId", 0));
            navController.l(R.id.faqFragment, z0_2.n(schedulePairs), null);
        }

        {
            // The toolbar is fetched after the id is forwarded, and it is the first view to enter
            // viewCache.
            Toolbar toolbar = (Toolbar) this.findCachedView(R.id.toolbar);
            super.setupToolbar(toolbar);

            ImageView toolbarLogo = (ImageView) this.findCachedView(R.id.toolbarLogo);
            this.setImageClickListener(toolbarLogo);
        }

    }

    // Looks up a view by id and keeps it in the cache once found.
    public final View findCachedView(int id) {
        // Only found views are cached; a missing id returns null and is looked up afresh next
        // time.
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
