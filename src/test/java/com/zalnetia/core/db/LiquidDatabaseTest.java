/*
 * Writes and reads back each table through LiquidDatabase's DAOs under Robolectric. open
 * initializes the singleton before every test and close shuts it, clears the instance and deletes
 * the file, so each test starts from an empty database. Writes run on one background thread
 * through io, and reads go either through Rx on Schedulers.io() or through BackendTest's value
 * helper, since Room refuses queries on the main thread. The static builders at the end create
 * entities with fixed values, so each test sets only the fields it checks.
 */
package com.zalnetia.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testsupport.BackendTest.value;

import androidx.room.EmptyResultSetException;
import androidx.test.core.app.ApplicationProvider;
import com.zalnetia.api.models.Token;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.ConsentData;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.ReceiptData;
import com.zalnetia.core.db.model.ReceiptSaleLine;
import com.zalnetia.core.db.model.ReceiptStore;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.db.model.Term;
import com.zalnetia.core.db.model.User;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each store a screen reads, written and read back through LiquidDatabase's DAOs, off the main thread as Room asks. */
@RunWith(RobolectricTestRunner.class)
public class LiquidDatabaseTest {
    /**
     * One background thread shared by all tests; io submits work to it and waits for the result.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private LiquidDatabase db;

    @Before
    public void open() {
        LiquidDatabase.Companion.initialize(ApplicationProvider.getApplicationContext());
        db = LiquidDatabase.Companion.getDatabase();
        // getDatabase returns the same instance each time once initialized.
        assertTrue(db == LiquidDatabase.Companion.getDatabase());
    }

    @After
    public void close() {
        // The database is closed before the singleton is cleared and its file deleted, so the next
        // test's initialize opens a new empty one.
        db.close();
        LiquidDatabase.Companion.setInstance(null);
        ApplicationProvider.getApplicationContext().deleteDatabase("LiquidDatabase");
    }

    /** No user yet: the Single fails with EmptyResultSetException; a saved user then streams and reads back. */
    @Test
    public void currentUser() throws Exception {
        AuthDao dao = db.authDao();
        // A Single over an empty table fails with EmptyResultSetException, which blockingGet
        // rethrows as it is, since it is a RuntimeException.
        Throwable empty = assertThrows(RuntimeException.class, () -> dao.getCurrentUser().subscribeOn(Schedulers.io()).blockingGet());
        assertTrue(empty instanceof EmptyResultSetException);

        // The stream is subscribed before the save, so the saved user arrives as an emission.
        TestSubscriber<User> stream = dao.currentUser().test();
        User user = new User(0L, "u-1", true, "+4512345678", 0L, "device", "a@b.dk", "Ann", "Berg", "", "", "", "", "da", "", new ArrayList<>(Arrays.asList(7L, 9L)), null, null, null);
        io(() -> { dao.saveUser(user); return null; });
        assertTrue(stream.awaitCount(1).values().size() > 0);
        assertEquals("u-1", stream.values().get(0).getUserId());
        stream.cancel();
        User read = dao.getCurrentUser().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Ann", read.getName());
        // The list of preferred store ids survives the round trip through the database in its
        // order.
        assertEquals(Arrays.asList(7L, 9L), read.getSelectedPreferredStores());
    }

    /** Replacing the consents keeps only the new list, with each consent's embedded version data. */
    @Test
    public void consents() throws Exception {
        ConsentDao dao = db.consentDao();
        io(() -> { dao.deleteAndInsertInTransaction(Arrays.asList(consent(1L, "old"))); return null; });
        // The second replacement deletes the first list, so only consents 2 and 3 remain.
        io(() -> { dao.deleteAndInsertInTransaction(Arrays.asList(consent(2L, "terms"), consent(3L, "news"))); return null; });
        List<Consent> read = dao.getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, read.size());
        assertEquals("terms", read.get(0).getName());
        // The version comes from the consent's embedded ConsentData.
        assertEquals("v2", read.get(0).getData().getVersion());
    }

    /** A section shows its own coupons; a replacement that fails part way leaves the old coupons in place. */
    @Test
    public void couponsBySection() throws Exception {
        CouponDao dao = db.couponDao();
        io(() -> { dao.deleteAndInsertInTransaction(Arrays.asList(coupon(10L, 1L, "Coffee"), coupon(11L, 2L, "Bun"))); return null; });
        // Section 1 holds only Coffee; Bun is in section 2.
        List<Coupon> first = value(dao.loadBySection(1L));
        assertEquals(1, first.size());
        assertEquals("Coffee", first.get(0).getTopText());
        assertEquals("Bun", io(() -> dao.getCoupon(11L)).getTopText());

        // The null entry makes the transaction fail after Tea is written; Future.get reports the
        // failure as an ExecutionException.
        assertThrows(ExecutionException.class, () -> io(() -> { dao.deleteAndInsertInTransaction(Arrays.asList(coupon(12L, 1L, "Tea"), null)); return null; }));
        // The rollback keeps both old coupons, one per section: 1 plus 1 gives 2, and Tea is gone.
        assertEquals(2, value(dao.loadBySection(1L)).size() + value(dao.loadBySection(2L)).size());
        assertNull(io(() -> dao.getCoupon(12L)));
    }

    /** Receipts come newest first with their store and sale lines. */
    @Test
    public void receipts() throws Exception {
        ReceiptsDao dao = db.receiptsDao();
        io(() -> { dao.saveAll(Arrays.asList(receipt("r1", 1000L), receipt("r2", 2000L))); return null; });
        List<Receipt> read = value(dao.getAll());
        // r2 has the later time, 2000 against 1000, so it comes first.
        assertEquals("r2", read.get(0).getId());
        assertEquals("Main St", read.get(0).getReceipt().getStore().getStoreName());
        assertEquals("Coffee", read.get(1).getReceipt().getSalesLines().get(0).getDescription());
    }

    /** Stores are found by the server's id, by a list of them and by search text; clearData empties the tables. */
    @Test
    public void stores() throws Exception {
        StoresDao dao = db.storeDao();
        io(() -> { dao.deleteAndInsertInTransaction(Arrays.asList(store(42L, "Main St"), store(43L, "Harbour"))); return null; });
        assertEquals("Harbour", io(() -> dao.loadStoreById(43L)).getName());
        // Ids 42, 43 and 99 find two stores; 99 matches nothing and is left out.
        assertEquals(2, value(dao.getStoresByIds(new ArrayList<>(Arrays.asList(42L, 43L, 99L)))).size());
        // The lower-case search text still finds Main St, and Harbour does not match it.
        List<Store> found = value(dao.loadBySearch("main"));
        assertEquals(1, found.size());
        assertEquals(Float.valueOf(55.7f), found.get(0).getLatitude());
        // A term is saved so that clearData's effect reaches beyond the stores table as well.
        io(() -> { db.termsDao().saveTerm(new Term(0L, 1L, false)); return null; });
        io(() -> { db.clearData(); return null; });
        assertNull(io(() -> dao.loadStoreById(43L)));
        assertNull(io(() -> db.termsDao().getTerm1()));
    }

    /** A new token for the device replaces the old one; after deleteAll none is stored. */
    @Test
    public void token() throws Exception {
        // The DAO implementation is built directly from the database.
        TokenDao dao = new TokenDao_Impl(db);
        io(() -> { dao.updateToken(new Token("a", "ra", 60L, 1L, "u-1", "device")); return null; });
        io(() -> { dao.updateToken(new Token("b", "rb", 60L, 2L, "u-1", "device")); return null; });
        // The second token has replaced the first, so b is read back.
        assertEquals("b", dao.getToken().subscribeOn(Schedulers.io()).blockingGet().getToken());
        io(() -> { dao.deleteAll(); return null; });
        assertNull(dao.getToken().subscribeOn(Schedulers.io()).blockingGet());
    }

    /**
     * Builds a consent with fixed data whose embedded version is v2.
     */
    private static Consent consent(long id, String name) {
        return new Consent(id, name, "ACCEPTED", true, 2L, "Version 2", null,
                new ConsentData(true, "text", "title", id, 16, "16+", "policy", "warning", "v2"));
    }

    /**
     * Builds a coupon from the id, section and top text; every other field is fixed.
     */
    private static Coupon coupon(long id, long section, String text) {
        return new Coupon(id, section, "Offers", 5, 100L, null, text, "thumb", null, "#fff", "COUPON", null, null, "2024-01-01", null,
                false, false, true, 0, 0, null, null, null, null, null, null, null, new ArrayList<>(), null, null, null, null, null, null, 0.0, null);
    }

    /**
     * Builds a receipt with one Coffee sale line at the Main St store, its time set by the caller.
     */
    private static Receipt receipt(String id, long time) {
        ReceiptSaleLine line = new ReceiptSaleLine("Coffee", null, null, null, 1.0, "pcs", null, 25.0, 0.0, 0.0, 25.0, 5.0, 25, null, 25.0);
        ReceiptStore store = new ReceiptStore("42", null, "Main St", null, null, null, 7L, null);
        return new Receipt(id, new ReceiptData(id, 25.0, time, 0.0, 0.0, 5.0, 25.0, "DKK", null, store,
                new ArrayList<>(Collections.singletonList(line)), new ArrayList<>()));
    }

    /**
     * The external id is the server id plus 1000, so 42 gives 1042, and the address is the name
     * followed by 1.
     */
    private static Store store(long serverId, String name) {
        return new Store(0L, serverId, serverId + 1000, name, name, name + " 1", "12345678", 55.7f, 12.5f, "OPEN", "[]", null, null, null, "2100", "Copenhagen");
    }

    /**
     * Runs the work on the IO thread and waits at most 10 seconds; a failure arrives as
     * ExecutionException and a timeout as TimeoutException.
     */
    private static <T> T io(Callable<T> work) throws Exception {
        return IO.submit(work).get(10, TimeUnit.SECONDS);
    }
}
