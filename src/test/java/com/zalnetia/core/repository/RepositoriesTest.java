/*
 * Runs each repository through the service the app builds, with OkHttpHelperKt's client under
 * Retrofit wrapped in ZalneTiaClient, against the backend from the base test class. Results are
 * checked in the database and the TokenStore. setUp builds the service and AuthRepository for
 * every test over one database and one token store. Tests that need a signed-in user call
 * register(auth, ...) first, and tearDown blanks the stored tokens afterwards. Refusals are
 * compared by the status code of the ApiException, and the last test downloads a translation pack
 * into the app's translation file.
 */
package com.zalnetia.core.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.api.TokenStore;
import app.api.ZalneTiaClient;

import com.google.gson.internal.Secrets;
import com.zalnetia.api.interfaces.RetrofitAPI;
import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.api.models.request.ReceiptForwardRequest;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.User;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.BackendTest;

/** Each repository's job through the app's client and interceptors, the stand-in backend and the database. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest extends BackendTest {
    /**
     * The Robolectric application context, used for the database, the token store and the
     * translation file.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private LiquidDatabase db;
    private TokenStore tokens;
    private ZalneTiaService service;
    private AuthRepository auth;

    /** The service as the app's module builds it: OkHttpHelperKt's client under Retrofit. */
    @Before
    public void setUp() {
        LiquidDatabase.Companion.initialize(context);
        // initialize must come before getDatabase. The same instance goes to the OkHttp client and
        // to each repository the tests build.
        db = LiquidDatabase.Companion.getDatabase();
        tokens = new TokenStore(context);
        RetrofitAPI api = new Retrofit.Builder().baseUrl(Secrets.getInstance().getBaseUrl())
                .client(OkHttpHelperKt.createOkHttpClient(context, db, tokens))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RetrofitAPI.class);
        // Built with the configured salt and held as ZalneTiaService, which is the type the
        // repositories take.
        service = new ZalneTiaClient(api, Secrets.getInstance().getSalt(), tokens);
        // Tests pass this instance to register(...), and registeredUserIsStoredWithItsToken shows
        // that doing so stores the user and fills the token store.
        auth = new AuthRepository(service, db, tokens);
    }

    @After
    public void tearDown() {
        // Blanks every token field and sets the expiry to 0 after each test, so one test's token
        // does not carry into the next.
        tokens.saveToken("", "", "", 0, "");
    }

    private static String errorCode(Single<?> single) {
        // Waits up to 30 seconds on the io scheduler for the first error. A success leaves
        // errors() empty and get(0) throws, and an error that is not an ApiException fails the
        // cast.
        Throwable error = single.subscribeOn(Schedulers.io()).test().awaitDone(30, TimeUnit.SECONDS).errors().get(0);
        return ((ApiException) error).getStatus().getCode();
    }

    @Test
    public void registeredUserIsStoredWithItsToken() throws Exception {
        String userId = register(auth, "+4520000001");
        // The DAO read is wrapped in a Single so it goes through the same io() helper as the
        // network calls.
        User user = io(Single.fromCallable(() -> db.authDao().getByUserId(userId)));
        assertTrue(user.getAuthorized());
        assertEquals("+4520000001", user.getPhoneNumber());
        // The token store holds the registered user's id and a non-empty access token.
        assertEquals(userId, tokens.getToken().getUserId());
        assertFalse(tokens.getToken().getToken().isEmpty());
    }

    @Test
    public void contentFillsSectionsAndACouponActivatesOnce() throws Exception {
        ContentRepository content = new ContentRepository(service, db);
        CountDownLatch noUser = new CountDownLatch(1);
        // Before any registration the load must reach the second callback, and the latch counts
        // that call. The first callback does nothing.
        content.loadContent(() -> kotlin.Unit.INSTANCE, () -> {
            noUser.countDown();
            return kotlin.Unit.INSTANCE;
        });
        // Fails if the second callback is not called within 30 seconds.
        assertTrue(noUser.await(30, TimeUnit.SECONDS));

        register(auth, "+4520000002");
        GetContentResponse response = io(content.loadSingleContent());
        List<Coupon> coupons = value(content.getSection(Sections.Coupons.getNumber()));
        // Compares the stored coupons with the first section of the response, so the comparison
        // expects that section to be the coupons.
        assertEquals(response.getSections().get(0).getContent().size(), coupons.size());
        assertEquals("Coupons", value(content.getSectionName(Sections.Coupons.getNumber())));

        Coupon coffee = coupons.get(0);
        assertEquals(1001L, coffee.getContentId());
        // The first coupon, content id 1001, is activated, and the stored row then shows activated
        // as TRUE.
        io(content.activateContent(coffee.getContentId(), coffee.getScheduleId(), coffee.getId()));
        assertEquals(Boolean.TRUE, io(Single.fromCallable(() -> db.couponDao().getCoupon(coffee.getId()))).getActivated());
        Coupon wash = coupons.get(2);
        // The third coupon (index 2) is refused with code "21", so its stored row is left
        // unactivated by this call.
        assertEquals("21", errorCode(content.activateContent(wash.getContentId(), wash.getScheduleId(), wash.getId())));
    }

    @Test
    public void storesAreReplacedFromTheServer() throws Exception {
        StoreRepository stores = new StoreRepository(service, db);
        io(stores.loadStores());
        // After loadStores the stored list holds 3 stores, and id 101 resolves to "Central
        // Station".
        assertEquals(3, value(stores.getStores()).size());
        assertEquals("Central Station", value(stores.getStoreById(101L)).getName());
    }

    @Test
    public void receiptsAreForwardedOnlyToAStoredEmail() throws Exception {
        String userId = register(auth, "+4520000003");
        ReceiptsRepository receipts = new ReceiptsRepository(service, db);
        int count = io(receipts.loadReceipts()).getReceipts().size();
        List<Receipt> stored = value(receipts.getReceipts());
        // The number of receipts the server returned must equal the number stored.
        assertEquals(count, stored.size());
        ReceiptForwardRequest request = new ReceiptForwardRequest(userId, "Email", Collections.singletonList(stored.get(0).getId()));
        // Forwards the first stored receipt by "Email". While the profile has no e-mail the
        // refusal code is "35".
        assertEquals("35", errorCode(receipts.forwardReceipts(request)));

        // Only the e-mail is set here; the first three fields are null and the last is empty.
        // After this the same request succeeds.
        io(auth.updateUserProfile(null, null, null, "ann@example.com", ""));
        assertNotNull(io(receipts.forwardReceipts(request)));
    }

    @Test
    public void aPendingVisitIsRatedOnceFromOneToFive() {
        String userId = register(auth, "+4520000004");
        RatingRepository ratings = new RatingRepository(service);
        // The first category's pending rating supplies the rating id for all three submits.
        RatingCategoryStateModel category = io(ratings.loadRatingsCategories(userId)).get(0);
        long ratingId = category.getPendingRating().getRatingId();
        // A value of 6 is refused with "38", a 5 is accepted, and repeating the 5 on the same
        // rating id is refused with "37".
        assertEquals("38", errorCode(ratings.submitRating(userId, ratingId, 6)));
        assertNotNull(io(ratings.submitRating(userId, ratingId, 5)));
        assertEquals("37", errorCode(ratings.submitRating(userId, ratingId, 5)));
    }

    /** A 200 downloads the server's pack in place of the bundled one; a 304 keeps the stored file. */
    @Test
    public void downloadedPackReplacesTheBundledOne() throws Exception {
        // Seven.INSTANCE is set as the translation configuration before the repository and the
        // file are created.
        TranslationConfiguration.Companion.setTranslation(Seven.INSTANCE);
        TranslationRepository translations = new TranslationRepository(service, context);
        File file = TranslationManagerKt.createTranslationFile(context);
        // The pack URL is the configured base URL plus the pack's path.
        String url = Secrets.getInstance().getBaseUrl() + "/translations/Translation.json";
        try {
            // The first check writes the file. Translations.init then reads it for "en", so
            // AppStrings returns the pack's general error text.
            assertTrue(translations.checkTranslation(url, file));
            Translations.INSTANCE.init(context, "en");
            assertEquals("Something went wrong.", AppStrings.INSTANCE.getGeneralError());

            // unchanged on the server: the answer is a 304 and the stored file is not written again
            Files.write(file.toPath(), "kept".getBytes());
            // The marker written just before shows whether this check rewrites the file. The check
            // still returns true when the file is kept.
            assertTrue(translations.checkTranslation(url, file));
            assertEquals("kept", new String(Files.readAllBytes(file.toPath())));
        } finally {
            // Runs even when an assertion fails, so no pack stays stored in the translation file.
            file.delete();
        }
    }
}
