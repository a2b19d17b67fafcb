/*
 * Inflates the contact-us layout. It makes the toolbar the support action bar, then passes it to
 * setupToolbar and the logo to setImageClickListener. View lookups go through findCachedView,
 * which keeps found views in viewCache by resource id.
 */
package com.app.main.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.screens.BaseActivity;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

public final class ContactUsActivity extends BaseActivity {

    public LinkedHashMap viewCache;

    public ContactUsActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_contact_us);
        // The first lookup stores the toolbar, so the lookup just below is answered from
        // viewCache.
        this.setSupportActionBar((Toolbar) this.findCachedView(R.id.toolbar));

        {
            Toolbar toolbar = (Toolbar) this.findCachedView(R.id.toolbar);
            super.setupToolbar(toolbar);

            ImageView toolbarLogo = (ImageView) this.findCachedView(R.id.toolbarLogo);
            this.setImageClickListener(toolbarLogo);
        }
    }

    // Looks up a view by id and keeps it in the cache once found.
    public final View findCachedView(int id) {
        // Only non-null views are ever put in the map, so a present key always means a found view.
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

            // A missing id is not cached and will be searched again on the next call.
            return (View) null;
        }
    }

}
