/*
 * Fetches points, tier, content and sharing data from ZalneTiaService and mirrors the list results
 * into LiquidDatabase. The load methods are fire-and-forget: each one replaces the stored rows
 * inside doOnSuccess, before its empty received or error handler runs, and discards the
 * subscription. Screens therefore see new data only through the DAO-backed getters. Tier status
 * and point sharing instead return Singles subscribed on hc.a_2.c and leave subscribing to the
 * caller.
 */
package com.zalnetia.core.repository

import androidx.lifecycle.LiveData
import io.reactivex.Single
import com.zalnetia.api.interfaces.ZalneTiaService
import com.zalnetia.api.models.PointsTierStatusModel
import com.zalnetia.api.models.request.SharePointsRequest
import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.api.models.response.GetPointsIssuesResponse
import com.zalnetia.api.models.response.GetPointsProgramResponse
import com.zalnetia.api.models.response.SharePointsResponse
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.core.db.model.User
import com.zalnetia.core.db.model.toCouponsList
import com.zalnetia.core.db.model.toPoints
import com.zalnetia.core.db.model.toPointsIssue
import com.zalnetia.core.db.model.toSectionsList
import com.zalnetia.core.model.Sections

class PointsRepository(private var service: ZalneTiaService, private var database: LiquidDatabase) {

    val pointsIssues get() = database.pointsIssuesDao().getAll()

    fun getPointsProgramByPeriodType(periodType: String) = database.pointsProgramDao().getAllByPeriod(periodType)

    /**
     * The points balance is stored as a coupon, looked up by the Points section's number.
     */
    val userPointBalance: LiveData<Coupon> get() = database.couponDao().getPointsCoupon(Sections.Points.number)

    fun loadPointsProgramByPeriod(userId: String, periodType: String) {
        // The store step runs in doOnSuccess, so the rows change before onPointsProgramReceived; a
        // failed request keeps the old rows and reaches only the empty error handler.
        service.getPointsProgram(userId, periodType, PERIOD_NUMBER).doOnSuccess(this::storePointsProgram)
            .subscribeOn(hc.a_2.c)
            .subscribe(this::onPointsProgramReceived, this::onPointsProgramError)
    }

    /**
     * Every returned point is mapped to a row, and the whole list goes to one delete-and-insert
     * DAO call.
     */
    private fun storePointsProgram(response: GetPointsProgramResponse) =
        database.pointsProgramDao()
            .deleteAndInsertInTransaction(response.points.map { it.toPoints() })

    fun loadPointsIssues(userId: String) {
        service.getPointsIssues(userId).doOnSuccess(this::storePointsIssues)
            .subscribeOn(hc.a_2.c)
            .subscribe(this::onPointsIssuesReceived, this::onPointsIssuesError)
    }

    /**
     * The identity map changes nothing, so errors and the subscription both belong to the caller.
     */
    fun loadTierStatus(userId: String): Single<PointsTierStatusModel> {
        return service.getPointsTierStatus(userId).map(this::returnTierStatus)
            .subscribeOn(hc.a_2.c)
    }

    @JvmName("returnTierStatusOf")
    private fun returnTierStatus(status: PointsTierStatusModel): PointsTierStatusModel = status

    @JvmName("onPointsProgramReceivedOf")
    private fun onPointsProgramReceived(response: GetPointsProgramResponse) {

    }

    private fun onPointsProgramError(error: Throwable) {

    }

    /**
     * Public because CallbackDispatcher calls it for selector 1.
     */
    fun storePointsIssues(response: GetPointsIssuesResponse) =
        database.pointsIssuesDao()
            .deleteAndInsertInTransaction(response.points.map { it.toPointsIssue() })

    @JvmName("onPointsIssuesReceivedOf")
    fun onPointsIssuesReceived(response: GetPointsIssuesResponse) {

    }

    @JvmName("onPointsIssuesErrorOf")
    fun onPointsIssuesError(error: Throwable) {

    }

    fun loadContent(onSuccess: () -> Unit = {}) {
        // Only the first current user is used, and the outer chain has no error consumer, so a
        // failed user lookup never calls onSuccess.
        database.authDao().currentUser().firstElement().doOnSuccess { user: User -> loadContent(onSuccess, user) }.ignoreElement()
            .subscribeOn(hc.a_2.c)
            .subscribe()
    }

    // A failed content request still reports completion to the caller.
    private fun loadContent(onSuccess: () -> Unit, currentUser: User) {
        // A null userId throws inside the outer doOnSuccess; this request adds no subscribeOn of
        // its own.
        service.getContent(currentUser.userId!!).doOnSuccess { content: GetContentResponse -> storeContent(onSuccess, content) }
            .subscribe(this::onContentReceived) { _: Throwable -> onSuccess() }
    }

    private fun storeContent(onSuccess: () -> Unit, content: GetContentResponse) {
        // Sections and then coupons are replaced in two separate DAO calls, and onSuccess runs
        // only after both.
        database.sectionDao().deleteAndInsertInTransaction(content.toSectionsList())
        database.couponDao().deleteAndInsertInTransaction(content.toCouponsList())
        onSuccess()
    }

    private fun onContentReceived(response: GetContentResponse) {

    }

    fun sharePoints(points: Int, phoneNumber: String): Single<SharePointsResponse> {
        // A user with a null userId ends the returned Single with an error instead of sending a
        // request.
        return database.authDao().getCurrentUser().flatMap { user: User ->
                service.sharePoints(SharePointsRequest(user.userId!!, points, phoneNumber))
            }
            .map(this::returnSharePoints)
            .subscribeOn(hc.a_2.c)
    }

    private fun returnSharePoints(response: SharePointsResponse): SharePointsResponse = response

    companion object {
        /**
         * Sent unchanged as the third argument of every getPointsProgram request.
         */
        const val PERIOD_NUMBER = 12

        /*
         * The steps of the chains above as static members, for the tag-dispatch classes that call
         * them by these names.
         */
        @JvmStatic fun storePointsProgram(repository: PointsRepository, response: GetPointsProgramResponse) = repository.storePointsProgram(response)
        @JvmStatic fun returnTierStatus(status: PointsTierStatusModel) = status
        @JvmStatic fun mapSharePointsResponse(response: SharePointsResponse) = response
        @JvmStatic fun onPointsProgramReceived(response: GetPointsProgramResponse) = Unit
        @JvmStatic fun onPointsIssuesReceived(response: GetPointsIssuesResponse) = Unit
        @JvmStatic fun onPointsIssuesError(error: Throwable) = Unit
        @JvmStatic fun onError(error: Throwable) = Unit
        @JvmStatic fun onContentLoaded(response: GetContentResponse) = Unit
        @JvmStatic fun loadContentForUser(repository: PointsRepository, onSuccess: () -> Unit, user: User) = repository.loadContent(onSuccess, user)
        /**
         * Ignores the error and calls onSuccess, the same failure-as-completion rule that the
         * content request follows.
         */
        @JvmStatic fun handlePointsProgramError(onSuccess: () -> Unit, error: Throwable) = onSuccess()
    }
}
