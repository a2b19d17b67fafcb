package com.zalnetia.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.zalnetia.api.models.response.UpsellingOptionsResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.PlateNumber;
import com.zalnetia.core.db.model.PointsIssue;
import com.zalnetia.core.model.Sections;
import com.zalnetia.core.network.ApiException;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.PointsRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.deals.DealsPresenter;
import com.zalnetia.core.screens.deals.DealsRedeemPresenter;
import com.zalnetia.core.screens.deals.DealsRedeemView;
import com.zalnetia.core.screens.deals.DealsView;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.main.CouponsScanView;
import com.zalnetia.core.screens.points.PointsPresenter;
import com.zalnetia.core.screens.points.PointsView;

import java.util.List;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppKoinTest;
import testsupport.ViewRecord;

/**
 * The jobs no screen in the tree holds (redeeming at a store, points, deals), through their
 * presenters with the app's Koin module and the stand-in backend; a recording view reads what the
 * view state passes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // its own Koin: the app's would hold the module already
public class RedeemAndPointsTest extends AppKoinTest {
    @SuppressWarnings("unchecked")
    private static Coupon coupon(ViewRecord view, long contentId) throws InterruptedException {
        LiveData<List<Coupon>> section = (LiveData<List<Coupon>>) view.next("showSectionData")[0];
        for (Coupon coupon : valueWhere(section, list -> list.size() == 3)) {
            if (coupon.getContentId() == contentId) {
                return coupon;
            }
        }
        throw new AssertionError("no coupon " + contentId);
    }

    /**
     * A wash at a store: the store by its external id, the server's upselling options to pick
     * from, then the code of the picked option gives a wash code to confirm.
     */
    @Test
    public void washCodeAfterTheUpsellingChoice() throws Exception {
        register(get(AuthRepository.class), "+4520001001");
        CouponsScanPresenter presenter = new CouponsScanPresenter(Sections.Coupons.getNumber(),
                get(ContentRepository.class), get(StoreRepository.class));
        ViewRecord view = new ViewRecord();
        view.attach(presenter, CouponsScanView.class);
        Coupon wash = coupon(view, 1003);
        // a store the list doesn't hold: the error, with the progress hidden
        presenter.getStoreById(9999, wash, null, null);
        view.next("showErrorDialog");
        assertEquals(false, view.last("showProgress")[0]);
        presenter.getStoreById(5101, wash, null, null);
        @SuppressWarnings("unchecked")
        List<UpsellingOptionsResponse> options = (List<UpsellingOptionsResponse>) view.next("showBottomUpgradeView")[0];
        assertEquals(2, options.size());
        UpsellingOptionsResponse premium = options.get(0);
        // the picked option, redeemed with the coupon and store the presenter holds
        presenter.setUpsellingName(premium.getName());
        presenter.setUpsellingId(premium.getId());
        presenter.setMachineProgramId(premium.getMachineProgramId());
        presenter.usageCode(false, null);
        Object[] confirmation = view.next("showConfirmationDialog");
        assertEquals("Central Station", confirmation[0]);
        assertEquals("Premium", confirmation[1]);
        assertTrue(((String) confirmation[3]).matches("\\d{6}"));
    }

    /**
     * A single-use coupon's code is taken once; the second time the server's refusal shows (not
     * as the daily limit), and the used coupon can no longer be activated.
     */
    @Test
    public void aUsedCodeIsRefusedAndTheCouponNoLongerActivates() throws Exception {
        register(get(AuthRepository.class), "+4520001002");
        ContentRepository content = get(ContentRepository.class);
        CouponsScanPresenter presenter = new CouponsScanPresenter(Sections.Coupons.getNumber(), content, get(StoreRepository.class));
        ViewRecord view = new ViewRecord();
        view.attach(presenter, CouponsScanView.class);
        Coupon coffee = coupon(view, 1001);
        presenter.usageCode(coffee.getBottomText(), 101L, null, null, false, null);
        view.next("showSuccessDialog");
        presenter.usageCode(coffee.getBottomText(), 101L, null, null, false, null);
        Object[] refused = view.next("showErrorDialog");
        assertEquals("The coupon has been used", refused[0]);
        assertEquals(false, refused[1]);
        Throwable refusal = content.activateContent(coffee.getContentId(), coffee.getScheduleId(), coffee.getId())
                .ignoreElement().blockingGet();
        assertEquals("21", ((ApiException) refusal).getStatus().getCode());
    }

    /** At a store (within 200 m) the user's plate shows for confirmation; a new plate is saved and shown next time. */
    @Test
    public void plateNumberAtTheNearestStore() throws Exception {
        register(get(AuthRepository.class), "+4520001003");
        CouponsScanPresenter presenter = new CouponsScanPresenter(Sections.Coupons.getNumber(),
                get(ContentRepository.class), get(StoreRepository.class));
        ViewRecord view = new ViewRecord();
        view.attach(presenter, CouponsScanView.class);
        Location here = new Location("");
        here.setLatitude(55.7012);
        here.setLongitude(12.5522);
        boolean[] saved = {false};
        presenter.updateUserPlateNumber(new PlateNumber(null, "AB 12 345", "Car"), () -> {
            saved[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        view.next("showProgress");
        for (int i = 0; i < 500 && !saved[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(saved[0]);
        presenter.getNearestStore(here, null, () -> kotlin.Unit.INSTANCE);
        Object[] confirm = view.next("showBottomConfirmView");
        assertEquals("North Gate", ((com.zalnetia.core.db.model.Store) confirm[0]).getName());
        assertEquals("AB 12 345", ((PlateNumber) confirm[1]).getPlateNumber());
    }

    /** The points log comes from the server; sharing points with a member reports success. */
    @Test
    public void pointsLogAndSharePoints() throws Exception {
        register(get(AuthRepository.class), "+4520001005");
        register(get(AuthRepository.class), "+4520001004");
        PointsPresenter presenter = new PointsPresenter(get(PointsRepository.class), get(AuthRepository.class));
        ViewRecord view = new ViewRecord();
        presenter.detachView(view.attach(presenter, PointsView.class));
        // a recreated view gets the log too
        view.attach(presenter, PointsView.class);
        @SuppressWarnings("unchecked")
        LiveData<List<PointsIssue>> issues = (LiveData<List<PointsIssue>>) view.next("showPointsIssues")[0];
        view.next("showPointsIssues");
        assertFalse(valueWhere(issues, list -> list.size() >= 3).isEmpty());
        presenter.sharePoints(10, "+4520001005");
        view.next("showSuccessMessage");
    }

    /** Deals list the section's coupons; a like reaches the server; a deal's code redeems once. */
    @Test
    public void dealsListLikeAndRedeem() throws Exception {
        register(get(AuthRepository.class), "+4520001006");
        ContentRepository content = get(ContentRepository.class);
        io(content.loadSingleContent());
        DealsPresenter deals = new DealsPresenter(Sections.Deals.getNumber(), content);
        ViewRecord view = new ViewRecord();
        view.attach(deals, DealsView.class);
        deals.getAllDeals();
        @SuppressWarnings("unchecked")
        Coupon deal = valueWhere((LiveData<List<Coupon>>) view.next("showSectionData")[0], list -> !list.isEmpty()).get(0);
        deals.like(deal.getContentId(), deal.getScheduleId(), true, deal.getId());
        valueWhere(LiquidDatabase.Companion.getDatabase().couponDao().getCouponById(deal.getScheduleId()),
                liked -> Boolean.TRUE.equals(liked.isLiked()));
        DealsRedeemPresenter redeem = new DealsRedeemPresenter(content);
        ViewRecord redeemView = new ViewRecord();
        redeemView.attach(redeem, DealsRedeemView.class);
        redeem.usageCode("QR-1002", 101L, null, null);
        assertEquals("Enjoy!", redeemView.next("showSuccessDialog")[0]);
        redeem.usageCode("QR-0000", 101L, null, null);
        assertEquals("Unknown code", redeemView.next("showErrorDialog")[0]);
    }
}
