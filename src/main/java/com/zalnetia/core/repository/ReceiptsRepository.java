/*
 * Loads a user's receipts from ZalneTiaService, caches them in LiquidDatabase, and exposes the
 * cached receipts and the current user as LiveData. The receipt loaders start from the current
 * user in authDao. Private lambdas request that user's receipts, write them to the database,
 * convert them to Receipt objects, or fill blank store names one receipt at a time. A store name
 * comes first from the receipt, then from StoresDao, then from the stores list, which
 * loadStoresAndReceipts$lambda$1 refills from a blocking store request before it asks for
 * receipts. Writes from updateDBReceipts go through a single-thread executor, and public static
 * bridges expose each lambda to the function objects the pipelines use.
 */
package com.zalnetia.core.repository;

import androidx.lifecycle.LiveData;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.ReceiptModel;
import com.zalnetia.api.models.StoreModel;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.ReceiptForwardRequest;
import com.zalnetia.api.models.response.GetReceiptsResponse;
import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.api.models.response.ReceiptForwardResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.ReceiptsDao;
import com.zalnetia.core.db.StoresDao;
import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.ReceiptData;
import com.zalnetia.core.db.model.ReceiptKt;
import com.zalnetia.core.db.model.ReceiptStore;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.db.model.StoreKt;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.db.model.UserKt;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleZipIterable;

public final class ReceiptsRepository {
    private ZalneTiaService service;
    private LiquidDatabase database;
    /**
     * One thread runs every updateDBReceipts write, so these writes happen off the caller's thread
     * and in the order they were submitted.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    /**
     * Store list refilled by loadStoresAndReceipts$lambda$1 and searched by
     * updateStoreName$lambda$9 when neither the receipt nor StoresDao gives a name.
     */
    private List<Store> stores = collections.EmptyList.h;

    public ReceiptsRepository(ZalneTiaService zalneTiaService, LiquidDatabase liquidDatabase) {
        runtime.Intrinsics.f("service", zalneTiaService);
        runtime.Intrinsics.f("database", liquidDatabase);
        this.service = zalneTiaService;
        this.database = liquidDatabase;
    }

    /**
     * Does nothing with the forward response.
     */
    public static void onForwardReceiptsDone(ReceiptForwardResponse receiptForwardResponse) {
    }

    public final Single<ReceiptForwardResponse> forwardReceipts(ReceiptForwardRequest receiptForwardRequest) {
        runtime.Intrinsics.f("receiptForwardRequest", receiptForwardRequest);
        // No subscribeOn is applied here, so the request is subscribed on the caller's thread
        // unless the caller adds a scheduler.
        return new SingleDoOnSuccess<>(service.forwardReceipts(receiptForwardRequest), new app.callbacks.CallbackDispatcher2(1));
    }

    public final LiveData<User> getCurrentUser() {
        // This getter and the two receipt getters return the DAO's LiveData directly, with no
        // mapping or caching in this class.
        return database.authDao().getLiveCurrentUser();
    }

    public final LiveData<Receipt> getReceipt(String id) {
        runtime.Intrinsics.f("id", id);
        return database.receiptsDao().getById(id);
    }

    public final LiveData<List<Receipt>> getReceipts() {
        return database.receiptsDao().getAll();
    }

    private final String getStoreNameByIdSync(long storeId) throws IOException {
        // Blocks on execute(), so it must run off the Android main thread; it fails with
        // IOException when the request cannot complete.
        GetStoresResponse getStoresResponse = this.service.getStoresSync().execute().body();
        if (getStoresResponse != null) {
            List<StoreModel> storeModels = getStoresResponse.getStores();
            if (storeModels != null) {
                StoreModel storeModel = null;
                for (StoreModel candidate : storeModels) {
                    // The first store with a matching id wins; a null body, a null store list or
                    // no match all give null.
                    if (candidate.getId() == storeId) {
                        storeModel = candidate;
                        break;
                    }
                }
                if (storeModel != null) {
                    return storeModel.getName();
                }
            }
        }
        return null;
    }

    private final Single<Receipt> updateStoreName(Receipt receipt) {
        Callable<Receipt> callable = () -> updateStoreName$lambda$9(receipt, this);
        // SingleFromCallable defers the lookup until subscription, so the database and cache reads
        // run on the subscriber's scheduler rather than on the calling thread.
        return new SingleFromCallable<>(callable);
    }

    // Fills a missing store name from the database, then from the loaded store list.
    private static final Receipt updateStoreName$lambda$9(Receipt receipt, ReceiptsRepository receiptsRepository) {
        String name;
        runtime.Intrinsics.f("$receipt", receipt);
        runtime.Intrinsics.f("this$0", receiptsRepository);
        ReceiptStore receiptStore = null;
        ReceiptData receiptData = receipt.getReceipt();
        ReceiptStore store = receiptData == null ? null : receiptData.getStore();
        // A receipt with no data, no store or no store id is returned unchanged.
        if (store != null && store.getStoreId() != null) {
            CharSequence storeName = store.getStoreName();
            if (storeName == null || storeName.length() == 0) {
                StoresDao storesDao = receiptsRepository.database.storeDao();
                String storeId = store.getStoreId();
                runtime.Intrinsics.c(storeId);
                // The store id is a String parsed as a long; a non-numeric id throws
                // NumberFormatException, which the SingleFromCallable delivers as an error.
                Store loadStoreById = storesDao.loadStoreById(Long.parseLong(storeId));
                if (loadStoreById != null) {
                    name = loadStoreById.getName();
                } else {
                    name = null;
                }
            } else {
                name = store.getStoreName();
            }
            // Example: a store name of "" and an id of "42", with no row in StoresDao but a cached
            // Store with id 42 named "Central", ends with the receipt's store name set to
            // "Central".
            if (name == null || name.length() == 0) {
                Store foundStore = null;
                for (Store candidate : receiptsRepository.stores) {
                    long id = candidate.getId();
                    String storeId = store.getStoreId();
                    runtime.Intrinsics.c(storeId);
                    if (id == Long.parseLong(storeId)) {
                        foundStore = candidate;
                        break;
                    }
                }
                if (foundStore != null) {
                    name = foundStore.getName();
                } else {
                    name = null;
                }
            }
            ReceiptData receipt2 = receipt.getReceipt();
            if (receipt2 != null) {
                receiptStore = receipt2.getStore();
            }
            if (receiptStore != null) {
                // A name that is still missing becomes "", and a name already on the receipt is
                // written back unchanged; the receipt is mutated in place and the same instance is
                // returned.
                if (name == null) {
                    name = "";
                }
                receiptStore.setStoreName(name);
            }
        }
        return receipt;
    }

    private static final void persistReceiptsIn(ReceiptsRepository receiptsRepository, List<Receipt> list) {
        runtime.Intrinsics.f("this$0", receiptsRepository);
        runtime.Intrinsics.f("$receipts", list);
        receiptsRepository.database.receiptsDao().deleteAndInsertInTransaction(list);
    }

    public final void updateDBReceipts(List<Receipt> receipts) {
        runtime.Intrinsics.f("receipts", receipts);
        // Returns at once; the write runs later on dbExecutor, and any exception there goes to
        // that thread, not to this caller.
        this.dbExecutor.execute(() -> persistReceiptsIn(this, receipts));
    }

    public final Single<String> loadUserEmail(String userId) {
        runtime.Intrinsics.f("userId", userId);
        // The profile request is subscribed on Schedulers.c; the success callback and the mapping
        // then run on the thread that emits the profile.
        return new SingleMap<>(new SingleDoOnSuccess<>(this.service.getUserProfile(userId).subscribeOn(schedulers.Schedulers.c), new CallbackDispatcher(2, this)), new RepositoryCallbacks(8));
    }

    private static final void loadUserEmail$lambda$12(ReceiptsRepository receiptsRepository, UserModel userModel) throws ParseException {
        runtime.Intrinsics.f("this$0", receiptsRepository);
        runtime.Intrinsics.e("user", userModel);
        // The server profile is merged through UserKt.toUser into the locally stored user with the
        // same id and saved back; toUser may throw ParseException.
        User byUserId = receiptsRepository.database.authDao().getByUserId(userModel.getUserId());
        runtime.Intrinsics.c(byUserId);
        User user = UserKt.toUser(userModel, byUserId);
        receiptsRepository.database.authDao().updateUser(user);
    }

    private static final String loadUserEmail$lambda$13(UserModel userModel) {
        runtime.Intrinsics.f("it", userModel);
        // Emits the first email, or "" when the list is empty; any later emails are ignored.
        return !userModel.getEmails().isEmpty() ? (String) userModel.getEmails().get(0) : "";
    }

    private static final SingleSource loadStoresAndReceipts$lambda$1(ReceiptsRepository receiptsRepository, User user) throws IOException {
        runtime.Intrinsics.f("this$0", receiptsRepository);
        runtime.Intrinsics.f("user", user);
        // This blocking store request runs on the thread that emits the user, and an IOException
        // from it fails the Single.
        Iterable<StoreModel> storesSync = receiptsRepository.getStoresSync();
        ArrayList<Store> arrayList = new ArrayList<>(collections.CollectionsUtils.c0(storesSync, 10));
        for (StoreModel storeModel : storesSync) {
            arrayList.add(StoreKt.toStore(storeModel));
        }
        // The cache is replaced before the receipts request starts, so filling store names for
        // these receipts can search the new list.
        receiptsRepository.stores = arrayList;
        ZalneTiaService zalneTiaService = receiptsRepository.service;
        String userId = user.getUserId();
        runtime.Intrinsics.c(userId);
        return zalneTiaService.getReceipts(userId, "").subscribeOn(schedulers.Schedulers.c);
    }

    public final Single<List<Receipt>> loadReceiptsWithStores() {
        // The chain goes from the current user, to receipts for that user through a mapper given
        // this repository, to a mapping step, to a flat-map that yields the final list;
        // subscribeOn moves the whole subscription, starting with the user read, onto
        // Schedulers.c.
        SingleMap receiptsSingle = new SingleMap<>(new SingleFlatMap<>(database.authDao().getCurrentUser(), new ReceiptsUserMapper(this, 0)), new app.observers.FragmentCallbacks(8));
        return new SingleFlatMap(receiptsSingle, new app.callbacks.CallbackAdapter(5, this)).subscribeOn(schedulers.Schedulers.c);
    }

    public final Single<GetReceiptsResponse> loadReceipts() {
        // Same user-then-receipts shape as above, with a step given this repository in place of
        // the list-building stages.
        return new SingleMap<>(new SingleFlatMap<>(database.authDao().getCurrentUser(), new ReceiptsUserMapper(this, 1)), new app.callbacks.RepositoryAction(7, this)).subscribeOn(schedulers.Schedulers.c);
    }

    private final List<StoreModel> getStoresSync() throws IOException {
        List<StoreModel> list;
        GetStoresResponse getStoresResponse = this.service.getStoresSync().execute().body();
        // A null body or a null store list gives a fresh empty list, so callers can iterate
        // without a null check; otherwise the response's own list is returned.
        if (getStoresResponse == null || (list = getStoresResponse.getStores()) == null) {
            return new ArrayList<>();
        }
        return list;
    }

    private static final SingleSource loadReceipts$lambda$0(ReceiptsRepository receiptsRepository, User user) {
        runtime.Intrinsics.f("this$0", receiptsRepository);
        runtime.Intrinsics.f("user", user);
        ZalneTiaService zalneTiaService = receiptsRepository.service;
        String userId = user.getUserId();
        runtime.Intrinsics.c(userId);
        // Unlike loadStoresAndReceipts$lambda$1, this requests receipts without refreshing the
        // stores list.
        return zalneTiaService.getReceipts(userId, "").subscribeOn(schedulers.Schedulers.c);
    }

    /**
     * Each receipt gets its own Single, and zipping keeps input order. One failure fails the whole
     * list. An empty receipt list gives an empty list without zipping.
     */
    private static final SingleSource loadReceiptsWithStores$lambda$4(ReceiptsRepository receiptsRepository, List list) {
        runtime.Intrinsics.f("this$0", receiptsRepository);
        runtime.Intrinsics.f("result", list);
        if (list.isEmpty()) {
            return Single.just(new ArrayList<Receipt>());
        }
        ArrayList<Single<Receipt>> updatedReceipts = new ArrayList<>();
        for (Object receipt : list) {
            // Each per-receipt Single is subscribed on Schedulers.c, so each store-name lookup
            // starts on that scheduler.
            updatedReceipts.add(receiptsRepository.updateStoreName((Receipt) receipt).subscribeOn(schedulers.Schedulers.c));
        }
        return new SingleZipIterable<>(updatedReceipts, new app.callbacks.CallbackDispatcher2(9));
    }

    private static final List loadReceiptsWithStores$lambda$4$lambda$8(Object[] args) {
        runtime.Intrinsics.f("args", args);
        // Receives the zipped results as an array in input order and returns them as a List.
        return collections.ArraysUtils.j0(args);
    }

    private static final List loadReceiptsWithStores$lambda$6(GetReceiptsResponse getReceiptsResponse) {
        runtime.Intrinsics.f("response", getReceiptsResponse);
        Iterable<ReceiptModel> receipts = getReceiptsResponse.getReceipts();
        // Each ReceiptModel becomes a Receipt in the same order, and nothing is written to the
        // database here.
        ArrayList<Receipt> arrayList = new ArrayList<>(collections.CollectionsUtils.c0(receipts, 10));
        for (ReceiptModel receiptModel : receipts) {
            arrayList.add(ReceiptKt.toReceipt(receiptModel));
        }
        return arrayList;
    }

    private static final GetReceiptsResponse loadReceipts$lambda$5(ReceiptsRepository receiptsRepository, GetReceiptsResponse getReceiptsResponse) {
        runtime.Intrinsics.f("this$0", receiptsRepository);
        runtime.Intrinsics.f("response", getReceiptsResponse);
        ReceiptsDao receiptsDao = receiptsRepository.database.receiptsDao();
        Iterable<ReceiptModel> receipts = getReceiptsResponse.getReceipts();
        ArrayList<Receipt> arrayList = new ArrayList<>(collections.CollectionsUtils.c0(receipts, 10));
        for (ReceiptModel receiptModel : receipts) {
            arrayList.add(ReceiptKt.toReceipt(receiptModel));
        }
        // The write happens synchronously in this map step, on the thread that emits the response,
        // before the original server response is returned unchanged.
        receiptsDao.deleteAndInsertInTransaction(arrayList);
        return getReceiptsResponse;
    }

    // Entry points called by the repository's function objects.
    public static void persistReceipts(ReceiptsRepository repository, List list) {
        persistReceiptsIn(repository, list);
    }

    public static List arrayToList(Object[] args) {
        return loadReceiptsWithStores$lambda$4$lambda$8(args);
    }

    public static String mapUserModel(UserModel userModel) {
        return loadUserEmail$lambda$13(userModel);
    }

    public static void saveUserProfile(ReceiptsRepository repository, UserModel userModel) throws ParseException {
        loadUserEmail$lambda$12(repository, userModel);
    }

    /**
     * Instance form of saveUserProfile, for callers that hold a repository and a profile.
     */
    public final void updateUserFromModel(UserModel userModel) throws ParseException {
        loadUserEmail$lambda$12(this, userModel);
    }

    public static SingleSource loadReceiptsForUser(ReceiptsRepository repository, User user) throws IOException {
        return loadStoresAndReceipts$lambda$1(repository, user);
    }

    public static void forwardReceiptsDone(ReceiptForwardResponse response) {
        onForwardReceiptsDone(response);
    }

    public static SingleSource refreshReceiptsForUser(ReceiptsRepository repository, User user) {
        return loadReceipts$lambda$0(repository, user);
    }

    public static GetReceiptsResponse cacheReceipts(ReceiptsRepository repository, GetReceiptsResponse response) {
        return loadReceipts$lambda$5(repository, response);
    }

    public static SingleSource updateStoreNames(ReceiptsRepository repository, List list) {
        return loadReceiptsWithStores$lambda$4(repository, list);
    }

    public static List mapReceiptsResponse(GetReceiptsResponse response) {
        return loadReceiptsWithStores$lambda$6(response);
    }
}
