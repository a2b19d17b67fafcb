/*
 * Hosts the invite screen: onCreate inflates the layout, can send the fragment container to the
 * invite destination with the sectionName extra, and then wires up the toolbar and its logo. Every
 * view lookup here goes through findCachedView, which keeps found views in viewCache by id, so
 * repeated lookups reuse one instance instead of calling findViewById again.
 */
package com.app.main.invite;

import a1.i_2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.m_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.z0_2;

import bd.j_2;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import app.listeners.NavigationClickListener;

import pc.f_2;

import app.screens.BaseActivity;

import views.ViewUtils;

/**
 * The Invite activity
 */
public final class InviteActivity extends BaseActivity {
    /**
     * Keys are boxed int view ids and values are the views that findCachedView found for them.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_invite);
        Bundle extras = this.getIntent().getExtras();
        boolean hasSection = false;
        if (extras != null && extras.containsKey("sectionName")) {
            hasSection = true;
        }

        // Navigation runs only on first creation: when the activity is recreated,
        // savedInstanceState is non-null and the branch is skipped, so the invite destination is
        // not pushed a second time. The sectionName string is passed on unchanged as the
        // destination's argument.
        if (hasSection && savedInstanceState == null) {
            i_2 navController = m_2.v(this, R.id.fragment);
            f_2[] args = new f_2[]{new f_2("sectionName", this.getIntent().getStringExtra("sectionName"))};
            navController.l(R.id.inviteFragment, z0_2.n(args), null);
        }

        Toolbar toolbar = (Toolbar) this.findCachedView(R.id.toolbar);
        j_2.e("toolbar", toolbar);
        this.setupToolbar(toolbar);
        ImageView toolbarLogo = (ImageView) this.findCachedView(R.id.toolbarLogo);
        j_2.e("toolbarLogo", toolbarLogo);
        this.setImageClickListener(toolbarLogo);
    }

    /**
     * Shows or hides the progress overlay
     *
     * @param show Show the progress or not
     * @param text Description of the async action
     */
    @Override
    public final void showProgress(boolean show, String text) {
        // The lookup goes through the cache, so repeated calls reuse the same FrameLayout; the
        // click listener is set again on every call.
        FrameLayout it = (FrameLayout) this.findCachedView(R.id.progressBar);
        j_2.e("progressBar", it);
        ViewUtils.setVisible(it, show);
        ((FrameLayout) this.findCachedView(R.id.progressBar)).setOnClickListener(new NavigationClickListener(1));
    }

    // Looks a view up by id and keeps found views in the cache
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = this.viewCache;
        View cached = (View) cache.get(viewId);
        View view = cached;
        // Only hits are stored: a missing id returns null and is searched for again on the next
        // call rather than being cached as absent.
        if (cached == null) {
            view = this.findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
