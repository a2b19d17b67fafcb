/*
 * Registers a member, loads the content through the repository that Koin resolves, and picks the
 * stored coupon whose content id is 1002. It then starts DealsActivity offline, passing that
 * coupon's stored id as the "couponId" extra. Once the deals fragment lists three coupons, the
 * test checks that the pager's current item is that coupon.
 */
package com.app.main.deals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.app.main.CouponsFragment;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.model.Sections;
import com.zalnetia.core.repository.ContentRepository;

import dk.releaze.seveneleven.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** The deals screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DealsActivityTest extends BackendTest {
    /** Opened with a stored coupon's id (couponId), the deals show that coupon first. */
    @Test
    public void opensAtTheCouponOfItsExtra() throws Exception {
        register("4530000021");
        ContentRepository content = koin(ContentRepository.class);
        io(content.loadSingleContent());
        // The loop keeps the stored id of the last coupon whose content id is 1002; if no coupon
        // matches, couponId stays 0.
        long couponId = 0;
        for (Coupon coupon : value(content.getSection(Sections.Coupons.getNumber()))) {
            couponId = coupon.getContentId() == 1002 ? coupon.getId() : couponId;
        }
        // offline: the screen's own reload would store the coupons again under new ids
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(context, DealsActivity.class).putExtra("couponId", couponId);
        DealsActivity activity = Robolectric.buildActivity(DealsActivity.class, intent).setup().get();
        CouponsFragment deals = (CouponsFragment) shown(activity, R.id.fragment);
        // The pager's position only means something once the adapter holds the full list, so the
        // test waits for all three coupons first.
        until(() -> deals.adapter.getCoupons().size() == 3);
        ViewPager2 pager = deals.requireView().findViewById(R.id.couponsPager);
        assertEquals(1002, deals.adapter.getCoupons().get(pager.getCurrentItem()).getContentId());
    }
}
