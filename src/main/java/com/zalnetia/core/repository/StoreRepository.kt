/*
 * Reads and refreshes the local store, shop-offer and shop-category tables, and forwards payment,
 * basket, promo-code and transaction-status calls to the network service. Most user-scoped calls
 * start from the current user row in the auth table, take its userId and pass it to the service,
 * all as RxJava Single chains. Refresh methods fetch a list, map each item to a database model and
 * replace the table's contents before handing the response on. Read methods return the DAO's
 * LiveData or Single as is. The companion object repeats single chain steps as static functions
 * that take the repository as a parameter.
 */
package com.zalnetia.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.response.GetJustShopCategoriesResp
import com.zalnetia.core.db.model.User
import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.request.ProcessShopBasketReq
import com.zalnetia.api.models.request.toProcessShopBasketReq
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse
import com.zalnetia.api.models.response.GetShopCategoriesPreviewResponse
import com.zalnetia.api.models.response.GetShopCategoriesResponse
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse
import com.zalnetia.api.models.response.GetStoresResponse
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.ShopCategoryModel
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.StoreId
import com.zalnetia.core.db.model.toStore
import com.zalnetia.core.db.model.toShopOfferModel
import com.zalnetia.core.db.toCategoriesDB
import com.zalnetia.core.utils.Utils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The companion's static helpers reach service and database through an instance passed to them, so
 * both stay properties rather than locals.
 */
class StoreRepository(private var service: ZalneTiaService, private var database: LiquidDatabase) {

    private val TAG = "StoreRepository"

    fun getCategories() = database.shopCategoriesDao().loadAllCategories()
    /**
     * subscribeOn moves the DAO query onto the io scheduler, so subscribing from the main thread
     * does not run the read there.
     */
    fun getShopOffersRx(): Single<List<ShopOfferModel>> =
        database.shopOffersDao().loadAllOffersRx().subscribeOn(Schedulers.io())  //RX
    /**Получить БД всех категорий**/
    fun getCategoriesRx(): Single<List<ShopCategoryModel>> =
        database.shopCategoriesDao().loadAllCategoriesRx().subscribeOn(Schedulers.io()) //RX

    /**
     * A getter, so each access builds a new chain, and nothing runs until it is subscribed.
     */
    val paymentConfiguration: Single<String> get() =
        database.authDao().getCurrentUser()
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (it.userId != null)
                    service.getPaymentConfiguration(it.userId)
                else null
            }
            .map { response ->
                if (response.paymentConfigurations.isNotEmpty())
                    // Only the first configuration is used. For example, configurations [A, B]
                    // give A.url, and an empty list gives the empty string.
                    response.paymentConfigurations[0].url
                else ""
            }

    /**
     * Returns the whole response rather than a URL. The outer subscribeOn also moves the
     * current-user read onto io, and the map is an identity step.
     */
    fun getPaymentConfigurationRx(): Single<GetPaymentConfigurationResponse> {
        return database.authDao().getCurrentUser().flatMap { user ->
            if (user.userId != null)
                service.getPaymentConfiguration(user.userId).subscribeOn(Schedulers.io())
            else null
        }.map { response ->
            response
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The current user's id and the given transactionId go to the service. The inner map is an
     * identity step, so the response reaches the subscriber unchanged.
     */
    fun getScanShopTransactionStatus(transactionId: String): Single<GetScanShopTransactionStatusResponse> {
        return database.authDao().getCurrentUser()
            .flatMap {
                if (it.userId != null)
                    service.scanShopTransactionStatus(it.userId, transactionId)
                        .subscribeOn(Schedulers.io())
                        .map { it }
                        .subscribeOn(Schedulers.io())
                else null
            }
    }
    /**
     * Returns the DAO's LiveData directly, and no scheduler is set here.
     */
    fun getShopOffer(orderId: Int): LiveData<ShopOfferModel> {
        return database.shopOffersDao().loadShopOfferByOrderId(orderId)
    }
    /**
     * Unlike getShopOffersRx, no subscribeOn is applied, so the query runs on the subscribing
     * thread unless the DAO sets one itself.
     */
    fun getShopOfferRx(orderId: Int): Single<ShopOfferModel> {
        return database.shopOffersDao().loadShopOfferByOrderIdRx(orderId)
    }

    fun getShopOffers(): LiveData<List<ShopOfferModel>> {
        return database.shopOffersDao().loadAllOffers()
    }

    fun getShopTransactionStatus(transactionId: String): Single<GetShopTransactionStatusResponse> {
        return database.authDao().getCurrentUser()
            .flatMap {
                if (it.userId != null)
                    service.shopTransactionStatus(it.userId, transactionId).subscribeOn(Schedulers.io())
                        .map { it }
                        .subscribeOn(Schedulers.io())
                else null
            }
    }

    /**
     * Synchronous: the query runs on the calling thread and the Store is returned directly.
     */
    fun getStore(id: Long): Store = database.storeDao().loadStoreById(id)
    fun getStoreByExternalId(id: Long): Store = database.storeDao().loadByExternalId(id)
    fun getStoreById(id: Long): LiveData<Store> = database.storeDao().loadById(id)
    /**
     * A getter, so each access asks the DAO for its LiveData again.
     */
    val storeIds: LiveData<List<StoreId>> get() {
        return database.storeIdDao().loadAll()
    }

    /**
     * The map is an identity step. The result is the DAO's list, read on io.
     */
    fun getStoreIdsRx(): Single<List<StoreId>> {
        return database.storeIdDao().loadAllRx().map { it }.subscribeOn(Schedulers.io()) //RX
    }

    fun getStores(): LiveData<List<Store>> = database.storeDao().loadAll()
    fun getStoresByIds(ids: ArrayList<Long>): LiveData<List<Store>> =
        database.storeDao().getStoresByIds(ids)

    fun getStoresByQuery(query: String): LiveData<List<Store>> = database.storeDao().loadBySearch(query)

    /**
     * Fire and forget: the disposable returned by subscribe is dropped, so the caller cannot
     * cancel the request or learn when it has finished, and failures only reach Utils.logError.
     */
    fun loadJustShopCategory(lang: String = "") { //загружаем категории в БД
        service.getJustShopCategories().subscribeOn(Schedulers.io())
            .doOnSuccess {
                // The delete and the save run inside one transaction, so they commit or fail
                // together.
                database.runInTransaction {
                    database.shopCategoriesDao().deleteAll()
                    database.shopCategoriesDao().saveAll(it.categoriesFromInet.map { item ->
                        item.toCategoriesDB(lang)
                    })
                }
            }.subscribe({
            }, {
                Utils.logError()
            })
    }

    /**
     * Unlike loadJustShopCategory, this is lazy and returns the categories to the subscriber. The
     * same lang is used both for what is stored and for what is returned.
     */
    fun getShopCategoriesFromNetAndSaveInDb(lang: String = ""): Single<List<ShopCategoryModel>> { //загружаем категории в БД
        return service.getJustShopCategories().map {
            database.shopCategoriesDao()
                .deleteAndInsertInTransaction(it.categoriesFromInet.map { item ->
                    item.toCategoriesDB(lang)
                })
            // The items are mapped a second time, so the returned list is built separately from
            // the objects handed to the DAO.
            it.categoriesFromInet.map { item ->
                item.toCategoriesDB(lang)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Every offer from every category is flattened into one list, and each offer is tagged with
     * its category's name and id. For example, categories with 2 and 3 offers give 5 rows.
     */
    fun loadShopOffers(): Single<GetShopCategoriesResponse> {
        return database.authDao().getCurrentUser()
            .subscribeOn(Schedulers.io())
            .flatMap {
                // userId!! throws when the id is null, which ends the Single with an error rather
                // than reaching the service.
                service.getShopOffers(it.userId!!)
            }
            .map {
                database.shopOffersDao().deleteAndInsertInTransaction(
                    it.categories.map { category ->
                        category.shopOffers.map { offer -> offer.toShopOfferModel(category.name, category.id) }
                    }.flatten()
                )
                it
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Starts from getUser, not getCurrentUser. An empty culture is sent as null, and any other
     * value is sent as is.
     */
    fun loadShopOffersPreview(): Single<GetShopCategoriesPreviewResponse> {
        return database.authDao().getUser()
            .subscribeOn(Schedulers.io())
            .flatMap {
                service.getShopOffersPreview(if (it.culture.isEmpty()) null else it.culture)
            }
            .map {
                // The stored rows are replaced before the unchanged response is passed on, so
                // subscribers see the response only after the write.
                database.shopOffersDao()
                    .deleteAndInsertInTransaction(it.categories.map { cat ->
                        cat.shopOffers.map { offer ->
                            offer.toShopOfferModel(
                                cat.name, cat.id
                            )
                        }
                    }.flatten())
                it
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The getter builds a new Single on each access. doOnSuccess replaces the stores table before
     * the response reaches the subscriber.
     */
    val singleStores: Single<GetStoresResponse> get() {
        return service.getStores()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // deleteAll and saveAll share one transaction, so they commit or fail together.
                database.runInTransaction {
                    database.storeDao().deleteAll()
                    database.storeDao().saveAll(
                        it.stores.map {
                            it.toStore()
                        }
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same flow as singleStores, except that the DAO's own deleteAndInsertInTransaction runs
     * inside runInTransaction.
     */
    fun loadStores(): Single<GetStoresResponse> {
        return service.getStores()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                database.runInTransaction {
                    database.storeDao().deleteAndInsertInTransaction(
                        it.stores.map {
                            it.toStore()
                        }
                    )
                }
            }
    }

    /**
     * The request is posted exactly as given. No current-user lookup adds a userId, unlike
     * processShopBasketRx.
     */
    fun processShopBasket(reqRaw: ProcessShopBasketReq): Single<GetProcessShopBasketResponse> {
        return service.postProcessShopBasket(reqRaw)
            .map { it }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns an empty LiveData at once and fills it later. postValue allows the value to be set
     * from the io thread.
     */
    fun sendRequestUrlGetPromoCodes(
        shopOfferId: Int,
        strCode: String,
    ): MutableLiveData<GetPromoCodeVerifyResponse> {
        // Nothing is posted if there is no user id or either call fails. Failures are logged only,
        // so observers see no value at all.
        val verify = MutableLiveData<GetPromoCodeVerifyResponse>()
        database.authDao().getCurrentUser()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Both disposables are dropped, so the requests cannot be cancelled once started.
                if (it != null && it.userId != null)
                    service.verifyPromoCode(it.userId, shopOfferId, strCode).subscribeOn(Schedulers.io())
                        .doOnSuccess { promoCodeVerifyResponse ->
                            verify.postValue(promoCodeVerifyResponse)
                        }
                        .subscribe({
                        }, {
                            Utils.logError()
                        })
            }
            .subscribe({
            }, {
                Utils.logError()
            })

        return verify
    }

    /**
     * The Single form of sendRequestUrlGetPromoCodes. Errors reach the subscriber instead of being
     * logged here.
     */
    fun sendRequestUrlGetPromoCodesRx(
        shopOfferId: Int,
        strCode: String,
    ): Single<GetPromoCodeVerifyResponse> {

        return database.authDao().getCurrentUser()
            .flatMap {
                if (it.userId != null)
                    service.verifyPromoCode(it.userId, shopOfferId, strCode).subscribeOn(Schedulers.io())
                else null
            }.map { promoCodeVerifyResponse ->
                promoCodeVerifyResponse
            }.subscribeOn(Schedulers.io())

    }

    /**
     * Emits true when the profile lists at least one payment method. A null or empty list gives
     * false.
     */
    fun userCheckConfig(): Single<Boolean> {
        return database.authDao().getCurrentUser()
            .flatMap {
                if (it.userId != null)
                    service.getUserProfile(it.userId)
                else null
            }
            .map {
                it.paymentMethods.isNullOrEmpty().not()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * No outer subscribeOn is applied, so the current-user read runs on the subscribing thread.
     * Only the service call is moved to io.
     */
    fun processShopBasketRx(reqRaw: ProcessShopBasketRawReq): Single<GetProcessShopBasketResponse> =
        database.authDao().getCurrentUser().flatMap {
            if (it.userId != null) {
                // This writes into the caller's reqRaw object, so the caller sees userId set to
                // the current user's id after subscription.
                reqRaw.userId = it.userId
                // The raw request, now holding the user id, is converted to a ProcessShopBasketReq
                // before it is posted.
                service.postProcessShopBasket(reqRaw.toProcessShopBasketReq())
                    .subscribeOn(Schedulers.io()).map { response -> response }
                    .subscribeOn(Schedulers.io())
            } else null
        }


    /**
     * The write runs on a newly created single-thread executor. The method returns before the
     * write finishes and gives no callback or error signal.
     */
    fun saveStoreId(storeExternalId: Long) {
        Executors.newSingleThreadExecutor().execute {
            database.storeIdDao().deleteAndInsertInTransaction(
                StoreId(
                    storeExternalId = storeExternalId
                )
            )
        }
    }

    companion object {
        /*
         * The steps of the chains above as static members, for the tag-dispatch classes that call
         * them by these names. Each does what the step it names does.
         */
        @JvmStatic
        fun extractPaymentConfiguration(response: GetPaymentConfigurationResponse) =
            if (response.paymentConfigurations.isNotEmpty()) response.paymentConfigurations[0].url else ""

        @JvmStatic fun mapPaymentConfiguration(response: GetPaymentConfigurationResponse) = response
        @JvmStatic fun mapBasketResponse(response: GetProcessShopBasketResponse) = response
        @JvmStatic fun passThroughProcessShopBasket(response: GetProcessShopBasketResponse) = response
        @JvmStatic fun passThroughPromoCodeVerify(response: GetPromoCodeVerifyResponse) = response
        @JvmStatic fun passThroughScanStatus(response: GetScanShopTransactionStatusResponse) = response
        @JvmStatic fun passThroughShopTransactionStatus(response: GetShopTransactionStatusResponse) = response
        @JvmStatic fun mapStoreList(list: List<*>) = list
        /**
         * Same test as userCheckConfig: true only for a non-empty payment method list.
         */
        @JvmStatic fun mapUserModel(userModel: UserModel) = userModel.paymentMethods.isNullOrEmpty().not()

        /**
         * A no-op success handler that drops the response.
         */
        @JvmStatic fun ignoreJustShopCategories(response: GetJustShopCategoriesResp) = Unit
        @JvmStatic fun onPromoCodeVerified(response: GetPromoCodeVerifyResponse) = Unit
        @JvmStatic fun onUserLoaded(user: User) = Unit
        /**
         * The three error handlers below do the same thing and ignore the Throwable they receive.
         */
        @JvmStatic fun onError(error: Throwable) { Utils.logError() }
        @JvmStatic fun onPromoCodeError(error: Throwable) { Utils.logError() }
        @JvmStatic fun logPromoCodeError(error: Throwable) { Utils.logError() }

        /**
         * Sets value directly instead of posting it, so under LiveData's rules this must be called
         * on the main thread.
         */
        @JvmStatic
        fun postPromoCodeResult(verify: MutableLiveData<GetPromoCodeVerifyResponse>, response: GetPromoCodeVerifyResponse) {
            verify.value = response
        }

        /**
         * Passes user.userId straight to the service, with no null check here.
         */
        @JvmStatic fun requestForUser(repository: StoreRepository, user: User) = repository.service.getPaymentConfiguration(user.userId)
        /**
         * Asserts userId is non-null as loadShopOffers does, so a null id throws.
         */
        @JvmStatic fun requestCategoriesForUser(repository: StoreRepository, user: User) = repository.service.getShopOffers(user.userId!!)
        @JvmStatic fun requestItemsForUser(repository: StoreRepository, user: User) = repository.service.getUserProfile(user.userId)

        @JvmStatic
        fun requestPreviewForUser(repository: StoreRepository, user: User) =
            repository.service.getShopOffersPreview(if (user.culture.isEmpty()) null else user.culture)

        /**
         * Delegates to requestPreviewForUser unchanged.
         */
        @JvmStatic fun fetchShopOffersPreviewForUser(repository: StoreRepository, user: User) = requestPreviewForUser(repository, user)

        @JvmStatic
        fun scanShopTransactionStatusFor(repository: StoreRepository, transactionId: String, user: User) =
            repository.service.scanShopTransactionStatus(user.userId, transactionId)

        @JvmStatic
        fun trackShopTransaction(repository: StoreRepository, transactionId: String, user: User) =
            repository.service.shopTransactionStatus(user.userId, transactionId)

        /**
         * Same flattening and replacement as the map step in loadShopOffersPreview. It runs on the
         * calling thread.
         */
        @JvmStatic
        fun saveCategoriesPreview(repository: StoreRepository, response: GetShopCategoriesPreviewResponse): GetShopCategoriesPreviewResponse {
            repository.database.shopOffersDao().deleteAndInsertInTransaction(
                response.categories.map { cat -> cat.shopOffers.map { offer -> offer.toShopOfferModel(cat.name, cat.id) } }.flatten()
            )
            return response
        }

        /**
         * toCategoriesDB is called without a language argument, unlike the instance methods, which
         * pass lang.
         */
        @JvmStatic
        fun saveCategoriesFromNet(repository: StoreRepository, response: GetJustShopCategoriesResp): List<ShopCategoryModel> {
            repository.database.shopCategoriesDao()
                .deleteAndInsertInTransaction(response.categoriesFromInet.map { item -> item.toCategoriesDB() })
            return response.categoriesFromInet.map { item -> item.toCategoriesDB() }
        }

        /**
         * Same steps as loadJustShopCategory's doOnSuccess, run synchronously on the caller's
         * thread.
         */
        @JvmStatic
        fun saveShopCategories(repository: StoreRepository, response: GetJustShopCategoriesResp, lang: String) {
            val database = repository.database
            database.runInTransaction {
                database.shopCategoriesDao().deleteAll()
                database.shopCategoriesDao().saveAll(response.categoriesFromInet.map { item -> item.toCategoriesDB(lang) })
            }
        }

        /**
         * Same write as singleStores' doOnSuccess.
         */
        @JvmStatic
        fun saveStoresInTransaction(repository: StoreRepository, response: GetStoresResponse) {
            val database = repository.database
            database.runInTransaction {
                database.storeDao().deleteAll()
                database.storeDao().saveAll(response.stores.map { it.toStore() })
            }
        }

        /**
         * Same write as loadStores' doOnSuccess.
         */
        @JvmStatic
        fun replaceStores(repository: StoreRepository, response: GetStoresResponse) {
            val database = repository.database
            database.runInTransaction {
                database.storeDao().deleteAndInsertInTransaction(response.stores.map { it.toStore() })
            }
        }
    }
}
