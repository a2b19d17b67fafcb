/*
 * Hosts the receipts screen in its own activity: onCreate sets the layout, titles the toolbar from
 * the translation strings, makes it the action bar and wires its navigation click. Progress is
 * tracked per action id, and the overlay's visibility is taken from all tracked states, not just
 * the latest call.
 */
package com.app.seven.main.receipts;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.m_2;
import androidx.appcompat.widget.Toolbar;

import app.screens.clicks.ScreenActionListener;

import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import events.EmptyClickListener;

import app.screens.BaseActivity;

import views.ViewUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ReceiptsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Keys are action ids and values their last requested state; entries remain after being set to
     * false.
     */
    public HashMap<String, Boolean> progressStates = new HashMap<>();
    public LinkedHashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_receipts);
        ((Toolbar) this.findCachedView(R.id.toolbar))
                .setTitle((CharSequence) AppStrings.INSTANCE.getMyPageReceipts());
        this.setSupportActionBar((Toolbar) this.findCachedView(R.id.toolbar));
        ((Toolbar) this.findCachedView(R.id.toolbar))
                .setNavigationOnClickListener(new ScreenActionListener(this, 15));
    }

    @Override
    public void showProgress(boolean show, String actionId) {
       progressStates.put(actionId, show);
        FrameLayout view = (FrameLayout) this.findCachedView(R.id.progressBar);
        // Visibility comes from the whole map via m_2.n, not from the show argument alone.
        ViewUtils.setVisible(view, m_2.n(progressStates));
        ((FrameLayout) this.findCachedView(R.id.progressBar)).setOnClickListener(new EmptyClickListener(3));
    }

    public View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        // Lookups before setContentView find nothing, and misses are not cached, so the search is
        // repeated later.
        View view = (View) cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public ReceiptsActivity() {
        // The cache must exist before onCreate, because findCachedView reads it without a null
        // check.
        this.viewCache = new LinkedHashMap();
    }
}
