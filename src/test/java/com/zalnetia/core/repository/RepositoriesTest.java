package com.zalnetia.core.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import app.api.TokenStore;
import app.api.ZalneTiaClient;

import com.google.gson.internal.Secrets;
import com.zalnetia.api.interfaces.RetrofitAPI;
import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.api.models.request.ReceiptForwardRequest;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.ConsentKt;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.db.model.UserKt;
import com.zalnetia.core.model.Sections;
import com.zalnetia.core.network.ApiException;
import com.zalnetia.core.network.OkHttpHelperKt;
import com.zalnetia.translation.AppStrings;
import com.zalnetia.translation.Seven;
import com.zalnetia.translation.TranslationConfiguration;
import com.zalnetia.translation.TranslationManagerKt;
import com.zalnetia.translation.Translations;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInBackend;

/** Each repository's job through the app's client and interceptors, the stand-in backend and the database. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private static StandInBackend backend;
    private final Context context = ApplicationProvider.getApplicationContext();
    private LiquidDatabase db;
    private TokenStore tokens;
    private ZalneTiaService service;
    private AuthRepository auth;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandInBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The service as the app's module builds it: OkHttpHelperKt's client under Retrofit. */
    @Before
    public void setUp() {
        LiquidDatabase.Companion.initialize(context);
        db = LiquidDatabase.Companion.getDatabase();
        tokens = new TokenStore(context);
        RetrofitAPI api = new Retrofit.Builder().baseUrl(Secrets.getInstance().getBaseUrl())
                .client(OkHttpHelperKt.createOkHttpClient(context, db, tokens))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RetrofitAPI.class);
        service = new ZalneTiaClient(api, Secrets.getInstance().getSalt(), tokens);
        auth = new AuthRepository(service, db, tokens);
    }

    @After
    public void tearDown() {
        db.close();
        LiquidDatabase.Companion.setInstance(null);
        context.deleteDatabase("LiquidDatabase");
        tokens.saveToken("", "", "", 0, "");
    }

    /** Initialize, a PIN by "SMS", registration with the Master consent; returns the user id. */
    private String register(String msn) {
        InitializeAppResponse init = io(auth.initializeApp("device-" + msn, "en"));
        assertEquals("SmsSent", io(auth.sendPinToUser(init.getUserId(), msn, 631152000000L)).getStatus());
        ArrayList<com.zalnetia.core.db.model.Consent> consents = new ArrayList<>();
        for (ConsentSituationModel consent : init.getConsents()) {
            consents.add(ConsentKt.toConsent(consent));
        }
        io(auth.registerUserWithPin(init.getUserId(), backend.pinFor(msn), "en", UserKt.getIdMaster(consents), (Long) null));
        return init.getUserId();
    }

    private static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static String errorCode(Single<?> single) {
        Throwable error = single.subscribeOn(Schedulers.io()).test().awaitDone(30, TimeUnit.SECONDS).errors().get(0);
        return ((ApiException) error).getStatus().getCode();
    }

    /** The first value a LiveData of the database delivers on the main thread. */
    private static <T> T value(LiveData<T> live) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        live.observeForever(observer);
        for (int i = 0; i < 500 && seen.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        live.removeObserver(observer);
        return seen.get(0);
    }

    @Test
    public void registeredUserIsStoredWithItsToken() throws Exception {
        String userId = register("+4520000001");
        User user = io(Single.fromCallable(() -> db.authDao().getByUserId(userId)));
        assertTrue(user.getAuthorized());
        assertEquals("+4520000001", user.getPhoneNumber());
        assertEquals(userId, tokens.getToken().getUserId());
        assertFalse(tokens.getToken().getToken().isEmpty());
    }

    @Test
    public void contentFillsSectionsAndACouponActivatesOnce() throws Exception {
        ContentRepository content = new ContentRepository(service, db);
        CountDownLatch noUser = new CountDownLatch(1);
        content.loadContent(() -> kotlin.Unit.INSTANCE, () -> {
            noUser.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(noUser.await(30, TimeUnit.SECONDS));

        register("+4520000002");
        GetContentResponse response = io(content.loadSingleContent());
        List<Coupon> coupons = value(content.getSection(Sections.Coupons.getNumber()));
        assertEquals(response.getSections().get(0).getContent().size(), coupons.size());
        assertEquals("Coupons", value(content.getSectionName(Sections.Coupons.getNumber())));

        Coupon coffee = coupons.get(0);
        assertEquals(1001L, coffee.getContentId());
        io(content.activateContent(coffee.getContentId(), coffee.getScheduleId(), coffee.getId()));
        assertEquals(Boolean.TRUE, io(Single.fromCallable(() -> db.couponDao().getCoupon(coffee.getId()))).getActivated());
        Coupon wash = coupons.get(2);
        assertEquals("21", errorCode(content.activateContent(wash.getContentId(), wash.getScheduleId(), wash.getId())));
    }

    @Test
    public void storesAreReplacedFromTheServer() throws Exception {
        StoreRepository stores = new StoreRepository(service, db);
        io(stores.loadStores());
        assertEquals(3, value(stores.getStores()).size());
        assertEquals("Central Station", value(stores.getStoreById(101L)).getName());
    }

    @Test
    public void receiptsAreForwardedOnlyToAStoredEmail() throws Exception {
        String userId = register("+4520000003");
        ReceiptsRepository receipts = new ReceiptsRepository(service, db);
        int count = io(receipts.loadReceipts()).getReceipts().size();
        List<Receipt> stored = value(receipts.getReceipts());
        assertEquals(count, stored.size());
        ReceiptForwardRequest request = new ReceiptForwardRequest(userId, "Email", Collections.singletonList(stored.get(0).getId()));
        assertEquals("35", errorCode(receipts.forwardReceipts(request)));

        io(auth.updateUserProfile(null, null, null, "ann@example.com", ""));
        assertNotNull(io(receipts.forwardReceipts(request)));
    }

    @Test
    public void aPendingVisitIsRatedOnceFromOneToFive() {
        String userId = register("+4520000004");
        RatingRepository ratings = new RatingRepository(service);
        RatingCategoryStateModel category = io(ratings.loadRatingsCategories(userId)).get(0);
        long ratingId = category.getPendingRating().getRatingId();
        assertEquals("38", errorCode(ratings.submitRating(userId, ratingId, 6)));
        assertNotNull(io(ratings.submitRating(userId, ratingId, 5)));
        assertEquals("37", errorCode(ratings.submitRating(userId, ratingId, 5)));
    }

    /** A 200 downloads the server's pack in place of the bundled one; a 304 keeps the stored file. */
    @Test
    public void downloadedPackReplacesTheBundledOne() throws Exception {
        TranslationConfiguration.Companion.setTranslation(Seven.INSTANCE);
        TranslationRepository translations = new TranslationRepository(service, context);
        File file = TranslationManagerKt.createTranslationFile(context);
        String url = Secrets.getInstance().getBaseUrl() + "/translations/Translation.json";
        try {
            assertTrue(translations.checkTranslation(url, file));
            Translations.INSTANCE.init(context, "en");
            assertEquals("Something went wrong.", AppStrings.INSTANCE.getGeneralError());

            // unchanged on the server: the answer is a 304 and the stored file is not written again
            Files.write(file.toPath(), "kept".getBytes());
            assertTrue(translations.checkTranslation(url, file));
            assertEquals("kept", new String(Files.readAllBytes(file.toPath())));
        } finally {
            file.delete();
        }
    }
}
