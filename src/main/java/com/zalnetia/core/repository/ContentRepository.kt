package com.zalnetia.core.repository

import androidx.lifecycle.LiveData
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.ActivateContentRequest
import com.zalnetia.api.models.request.ContentLikeRequest
import com.zalnetia.api.models.request.ShareContentRequest
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest
import com.zalnetia.api.models.request.UpsellingOptionsModel
import com.zalnetia.api.models.request.UsageCodeRequest
import com.zalnetia.api.models.response.ActivateContentResponse
import com.zalnetia.api.models.response.ContentLikeResponse
import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.api.models.response.GetStoresResponse
import com.zalnetia.api.models.response.ShareContentResponse
import com.zalnetia.api.models.response.ShareStampResponse
import com.zalnetia.api.models.response.UpsellingOptionsResponse
import com.zalnetia.api.models.response.UsageCodeResponse
import com.zalnetia.api.models.response.UsageCodeStatusResponse
import com.zalnetia.api.models.response.UserPlateNumbersResponse
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.PlateNumber
import com.zalnetia.core.db.model.Term
import com.zalnetia.core.db.model.User
import com.zalnetia.core.db.model.UserKt
import com.zalnetia.core.db.model.toCouponsList
import com.zalnetia.core.db.model.toSectionsList
import com.zalnetia.core.db.model.toStore
import com.zalnetia.core.db.model.toUser
import com.zalnetia.core.network.NoUserException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Content (sections and their coupons) for the signed-in user: the network half goes through the
 * service, and every loaded content replaces the stored sections and coupons, which the screens
 * read back as LiveData. The static members in the companion are the steps the chains below run;
 * the tag-dispatch classes of this package call them too.
 */
class ContentRepository(
    private var service: ZalneTiaService,
    private var database: LiquidDatabase
) {

    /*
     * STORED CONTENT
     */
    fun getSections() = database.sectionDao().getAll()

    fun getSectionName(sectionId: Long) = database.sectionDao().loadBySection(sectionId)

    fun getSection(sectionId: Long) = database.couponDao().loadBySection(sectionId)

    /**
     * The coupons of both sections, each with a thumbnail.
     */
    fun getSection(sectionId: Long, actionSectionId: Long) =
        database.couponDao().getBottomCoupons(sectionId, actionSectionId)

    fun getBySectionOnly(sectionId: Long) = database.couponDao().loadBySection(sectionId)

    fun getCouponById(scheduleId: Int): LiveData<Coupon> = database.couponDao().getCouponById(scheduleId)

    fun getFirstOfSectionWithThumb(sectionId: Long) = database.couponDao().getFirstOfSectionWithThumb(sectionId)

    fun getFirstOfSectionWithDescription(sectionId: Long) =
        database.couponDao().getFirstOfSectionWithDescription(sectionId)

    fun getFirstOfActionSection(sectionId: Long) = database.couponDao().getFirstOfActionSection(sectionId)

    fun getBottomCouponsWithThumbAndText(firstSectionId: Long, secondSectionId: Long) =
        database.couponDao().getBottomCouponsWithThumbAndText(firstSectionId, secondSectionId)

    fun getTerm(): Single<Term> = database.termsDao().getTerm()

    /*
     * LOADING
     */

    /**
     * Fire-and-forget refresh of the user's content. onSuccess runs after the content is stored;
     * onNoUser runs when there is no signed-in user to load for (no stored user, or the server
     * answers that the user is unknown). Other failures are dropped; the stored content stays.
     */
    fun loadContent(onSuccess: () -> Unit = {}, onNoUser: () -> Unit = {}) {
        database.authDao().getCurrentUser()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { user ->
                    loadContentForUser(this, user).subscribe(
                        { onLoadContentSuccess(this, onSuccess, it) },
                        { onLoadContentInnerError(this, onNoUser, it) }
                    )
                },
                { onLoadContentFailure(this, onNoUser, it) }
            )
    }

    /**
     * Same request as loadContent, as a Single that emits the response once it is stored.
     */
    fun loadSingleContent(): Single<GetContentResponse> =
        database.authDao().getCurrentUser()
            .flatMap { refreshContentForUser(this, it) }
            .map { onLoadSingleContent(this, it) }
            .subscribeOn(Schedulers.io())

    /**
     * The content shown before sign-in, in the given culture; it replaces the stored content too.
     */
    fun loadPublicContent(culture: String): Single<GetContentResponse> =
        service.getPublicContent(culture)
            .doOnSuccess { saveContent(this, it) }
            .subscribeOn(Schedulers.io())

    /**
     * All stores, which replace the stored ones before the response is emitted.
     */
    fun getSingleStores(): Single<GetStoresResponse> =
        service.getStores()
            .doOnSuccess { saveStores(this, it) }
            .subscribeOn(Schedulers.io())

    /*
     * COUPON ACTIONS
     */

    /**
     * Activates the content for the current user; on success the stored coupon with row id
     * couponId takes the activation state the server returns.
     */
    fun activateContent(contentId: Long, scheduleId: Int, couponId: Long): Single<ActivateContentResponse> =
        database.authDao().getCurrentUser()
            .flatMap { activateContentForUser(this, scheduleId, contentId, it) }
            .doOnSuccess { onActivateContentResponse(this, couponId, it) }
            .subscribeOn(Schedulers.io())

    /**
     * Sends the user's like (true), dislike (false) or neither (null); on success the stored
     * coupon with row id couponId takes the like the server returns.
     */
    fun like(contentId: Long, scheduleId: Int, like: Boolean?, couponId: Long): Single<ContentLikeResponse> =
        database.authDao().getCurrentUser()
            .flatMap { service.contentLike(contentId, ContentLikeRequest(it.userId!!, contentId, scheduleId, like)) }
            .doOnSuccess { onContentLiked(this, couponId, it) }
            .subscribeOn(Schedulers.io())

    fun shareCoupon(coupon: Coupon, phoneNumber: String): Single<ShareContentResponse> =
        database.authDao().getCurrentUser()
            .flatMap {
                service.shareContent(ShareContentRequest(it.userId!!, coupon.scheduleId, coupon.contentId, phoneNumber))
            }
            .map { identityShareContentResponse(it) }
            .subscribeOn(Schedulers.io())

    /**
     * Redeems a code for the current user. Each call sends a new transaction reference.
     */
    fun usageCode(
        code: String?,
        storeId: Long?,
        upsellingOptionId: Int?,
        machineProgramId: Int?,
        parameters: String?,
        washOptionId: String? = null
    ): Single<UsageCodeResponse> =
        database.authDao().getCurrentUser()
            .flatMap {
                service.usageCode(
                    UsageCodeRequest(
                        userId = it.userId!!,
                        transRef = UUID.randomUUID().toString(),
                        code = code,
                        storeId = storeId,
                        parameters = parameters,
                        washOptionId = washOptionId,
                        upsellingOptionId = upsellingOptionId,
                        machineProgramId = machineProgramId
                    )
                )
            }
            .map { identityUsageCode(it) }
            .subscribeOn(Schedulers.io())

    fun getUsageCodeStatus(triggerJobId: String): Single<UsageCodeStatusResponse> =
        database.authDao().getCurrentUser()
            .flatMap { service.getUsageCodeStatus(it.userId!!, triggerJobId) }
            .map { identityUsageCodeStatus(it) }
            .subscribeOn(Schedulers.io())

    fun upsellingOption(contentId: Long, scheduleId: Int, storeId: Long, machineId: Long?): Single<List<UpsellingOptionsResponse>> =
        database.authDao().getCurrentUser()
            .flatMap { service.upsellingOption(UpsellingOptionsModel(it.userId!!, contentId, scheduleId, storeId, machineId)) }
            .subscribeOn(Schedulers.io())

    /*
     * PLATE NUMBER
     */

    /**
     * The plate number of the user's server profile; a user without one gives an empty number.
     */
    fun getUserPlateNumber(): Single<PlateNumber> =
        database.authDao().getCurrentUser()
            .flatMap { service.getUserProfile(it.userId!!) }
            .map { toPlateNumber(it) }
            .subscribeOn(Schedulers.io())

    fun updateUserPlateNumber(plateNumber: PlateNumber): Single<UserModel> =
        database.authDao().getCurrentUser()
            .map {
                UpdateUserSmallInfoRequest(
                    userId = it.userId!!,
                    culture = it.culture,
                    approvedConsents = listOf(),
                    revokedConsents = listOf(),
                    plateNumber = UserKt.toPlateNumberModel(plateNumber)
                )
            }
            .flatMap { updateUserSmallInfo(this, it) }
            .doOnSuccess { onUpdateUserPlateNumber(it) }
            .subscribeOn(Schedulers.io())

    /**
     * The returned profile is merged onto the stored user row.
     */
    fun onUpdateUserPlateNumber(userModel: UserModel) {
        val authDao = database.authDao()
        authDao.updateUser(userModel.toUser(authDao.getByUserId(userModel.userId)!!))
    }

    companion object {
        /*
         * STORING
         */

        /**
         * Sections and coupons are replaced together in one transaction, so readers never see one
         * without the other.
         */
        @JvmStatic
        fun saveContent(repository: ContentRepository, response: GetContentResponse) {
            val database = repository.database
            database.runInTransaction {
                database.sectionDao().deleteAndInsertInTransaction(response.toSectionsList())
                database.couponDao().deleteAndInsertInTransaction(response.toCouponsList())
            }
        }

        @JvmStatic
        fun saveStores(repository: ContentRepository, response: GetStoresResponse) {
            repository.database.storeDao().deleteAndInsertInTransaction(response.stores.map { it.toStore() })
        }

        @JvmStatic
        fun onContentLoaded(response: GetContentResponse) = Unit

        @JvmStatic
        fun onLoadContentSuccess(repository: ContentRepository, onSuccess: () -> Unit, response: GetContentResponse) {
            saveContent(repository, response)
            onSuccess()
        }

        /**
         * The user lookup failed: there is no signed-in user.
         */
        @JvmStatic
        fun onLoadContentFailure(repository: ContentRepository, onNoUser: () -> Unit, error: Throwable) = onNoUser()

        @JvmStatic
        fun onLoadContentInnerError(repository: ContentRepository, onNoUser: () -> Unit, error: Throwable) {
            if (error is NoUserException) onNoUser()
        }

        @JvmStatic
        fun onLoadSingleContent(repository: ContentRepository, response: GetContentResponse): GetContentResponse {
            saveContent(repository, response)
            return response
        }

        @JvmStatic
        fun onActivateContentResponse(repository: ContentRepository, couponId: Long, response: ActivateContentResponse) {
            val couponDao = repository.database.couponDao()
            val coupon = couponDao.getCoupon(couponId) ?: return
            coupon.activated = response.coupon.activated
            couponDao.updateCoupon(coupon)
        }

        @JvmStatic
        fun onContentLiked(repository: ContentRepository, couponId: Long, response: ContentLikeResponse) {
            val couponDao = repository.database.couponDao()
            val coupon = couponDao.getCoupon(couponId) ?: return
            coupon.setLiked(response.like)
            couponDao.updateCoupon(coupon)
        }

        /*
         * REQUESTS FOR A USER
         */
        @JvmStatic
        fun loadContentForUser(repository: ContentRepository, user: User): Single<GetContentResponse> =
            repository.service.getContent(user.userId!!)

        @JvmStatic
        fun refreshContentForUser(repository: ContentRepository, user: User): Single<GetContentResponse> =
            repository.service.getContent(user.userId!!)

        /**
         * The plate numbers and identifiers the user may use for one content.
         */
        @JvmStatic
        fun loadContentForUser(repository: ContentRepository, scheduleId: Int, contentId: Long, user: User): Single<UserPlateNumbersResponse> =
            repository.service.getUserPlateNumbers(user.userId!!, contentId, scheduleId)

        @JvmStatic
        fun activateContentForUser(repository: ContentRepository, scheduleId: Int, contentId: Long, user: User): Single<ActivateContentResponse> =
            repository.service.activateContent(ActivateContentRequest(user.userId!!, scheduleId, contentId))

        @JvmStatic
        fun updateUserSmallInfo(repository: ContentRepository, request: UpdateUserSmallInfoRequest): Single<UserModel> =
            repository.service.updateUserSmallInfo(request)

        /*
         * MAPPINGS
         */
        @JvmStatic
        fun toPlateNumber(userModel: UserModel): PlateNumber = UserKt.toPlateNumber(userModel.plateNumber)

        @JvmStatic
        fun mapContentList(list: List<*>): List<*> = list

        @JvmStatic
        fun identityShareContentResponse(response: ShareContentResponse) = response

        @JvmStatic
        fun identityShareStampResponse(response: ShareStampResponse) = response

        @JvmStatic
        fun identityUsageCode(response: UsageCodeResponse) = response

        @JvmStatic
        fun identityUsageCodeStatus(response: UsageCodeStatusResponse) = response
    }
}
