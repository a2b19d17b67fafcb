/*
 * Shows the contact section: once the view exists it reads the customer link and button label from
 * the translation strings and wires the submit button, while the presenters push user, store and
 * coupon data into it. setUserInfo asks the stores presenter to show the user's first preferred
 * store, and showSectionData observes the section's coupons for as long as the view lives. Views
 * are looked up by id through a map that fills on demand and is emptied in onDestroyView, so
 * cached views are dropped along with the layout they came from.
 */
package com.app.seven.main.contact;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LiveData;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.main.CouponsFragment;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.model.Sections;
import com.zalnetia.core.screens.main.contact.ContactUsView;
import com.zalnetia.core.screens.registration.StoresPresenter;
import com.zalnetia.core.screens.registration.StoresView;
import com.zalnetia.translation.AppStrings;
import com.zalnetia.translation.Restring;

import dk.releaze.seveneleven.R;

import invalidation.InvalidationTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import app.listeners.FragmentActionClickListener;
import app.listeners.FragmentUpdateObserver;

import com.zalnetia.core.screens.main.contact.ContactUsPresenter;

import moxy.presenter.InjectPresenter;

/**
 * Contact Us Fragment.
 */
public class ContactUsFragment extends CouponsFragment implements ContactUsView, StoresView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Written by the generated binder's stores field; methods that call it rely on binding having
     * happened first.
     */
    @InjectPresenter
    public StoresPresenter storesPresenter;

    /**
     * Empty until onViewCreated reads the "customer" social link into it.
     */
    public String customerLink = "";

    /** Builds the contact page link from the user's data. */
    public ContactUsPresenter contactUsPresenter;

    /** The contact page: the customer link with the user's data, once built. */
    public String url = "";

    /** The section's first coupon, as a one-item list (app.listeners.FragmentUpdateObserver 4 sets it). */
    public List<Coupon> topCoupon;
    /**
     * Returned by getLayoutId so the parent class inflates this layout.
     */
    public final int layoutId = R.layout.fragment_contact_us;
    /**
     * Taken once from the ContactUs section number and returned by getSectionId.
     */
    public final long sectionId = Sections.ContactUs.getNumber();

    /**
     * Maps Integer view ids to View objects; the raw type means each lookup casts its result.
     */
    public LinkedHashMap viewCache33 = new LinkedHashMap();

    @Override
    public void setUserInfo(User user) {
        Collection selectedPreferredStores = user.getSelectedPreferredStores();
        // A null or empty list is skipped, since get(0) below would throw on an empty list.
        if (selectedPreferredStores != null && !selectedPreferredStores.isEmpty()) {
            ArrayList<Long> preferredStores = user.getSelectedPreferredStores();
            // Show the first of the user's preferred stores
            storesPresenter.showStore(preferredStores.get(0).longValue());
        }
    }

    @Override
    public long getSectionId() {
        return sectionId;
    }

    @Override
    public void clickOnSelectedStore(Store store) {

    }

    @Override
    public void getPaymentConfiguration(String configuration) {
        StoresView.DefaultImpls.getPaymentConfiguration(this, configuration);
    }

    @Override
    public void initStores(LiveData<List<Store>> listStores) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Every item is hidden, including any the parent class added in
        // super.onPrepareOptionsMenu.
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View it = getView();
        if (it != null) {
            // Posting defers the task until the view's message queue runs it; with no view yet,
            // nothing is posted.
            it.post(new InvalidationTask(6, this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppStrings appStrings = AppStrings.INSTANCE;
        // The same translation source also gives the button's label, and the submit click is
        // routed through action 8 of the shared listener.
        this.customerLink = appStrings.getSocialLink("customer");
        ((CircularProgressButton) this.findCachedView(R.id.submit)).setText((CharSequence) appStrings.getSocialLink("contact_us"));
        ((CircularProgressButton) this.findCachedView(R.id.submit)).setOnClickListener(new FragmentActionClickListener(8, this));
    }

    @Override
    public void showSectionData(LiveData<List<Coupon>> data) {
        // Tying the observer to the view's lifecycle owner stops it when the view is destroyed, so
        // a recreated view does not gather duplicate observers.
        data.observe(this.getViewLifecycleOwner(), new FragmentUpdateObserver(this, 4));
    }

    @Override
    public void showSectionName(LiveData<String> data) {
    }

    @Override
    public void showStore(LiveData<Store> data) {
        // Falls back to the interface's default behaviour instead of handling the store itself.
        StoresView.DefaultImpls.showStore(this, data);
    }

    /**
     * A section with a coupon shows the content (its image and the contact button) in place of the
     * empty state that an empty section shows (app.listeners.FragmentUpdateObserver 4).
     */
    public void showCoupon() {
        showContent();
    }

    @Override
    public void clearViewCache() {
        // Called from onDestroyView so no view from the destroyed layout is returned later.
        this.viewCache33.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public View decorateView(View view) {
        // Sets the text of textContactUs from the "generic_label_contact_us" translation key.
        Restring.INSTANCE.text(view, R.id.textContactUs, "generic_label_contact_us");
        return view;
    }

    @Override
    public View findCachedView(int id) {
        // The int id is boxed to an Integer, matching the keys stored below.
        View v = (View) this.viewCache33.get(id);
        if (v == null) {
            View view = this.getView();
            if (view != null) {
                v = view.findViewById(id);
                if (v != null) {
                    this.viewCache33.put(Integer.valueOf(id), v);
                    return v;
                }
            }
            // Misses are not cached: with no root view or no match, null is returned and a later
            // call searches again.
            v = null;
        }
        return v;
    }


}
