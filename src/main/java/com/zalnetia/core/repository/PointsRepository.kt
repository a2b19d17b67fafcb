package com.zalnetia.core.repository

import androidx.lifecycle.LiveData
import cc.f_2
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

    fun getPointsIssues() = database.pointsIssuesDao().getAll()

    fun getPointsProgramByPeriodType(periodType: String) = database.pointsProgramDao().getAllByPeriod(periodType)

    /**
     * The balance is the coupon filed under the Sections.Points section number.
     */
    fun getUserPointBalance(): LiveData<Coupon> = database.couponDao().getPointsCoupon(Sections.Points.number)

    /**
     * Every points program request sends PERIOD_NUMBER (12) alongside the period type.
     */
    fun loadPointsProgramByPeriod(userId: String, periodType: String) {
        cc.e_2(service.getPointsProgram(userId, periodType, PERIOD_NUMBER), this::storePointsProgram)
            .d(hc.a_2.c)
            .a(xb.c_2(this::onPointsProgramReceived, this::onPointsProgramError))
    }

    /**
     * Each response point is mapped with toPoints, and the mapped list replaces the stored program
     * in one transaction call.
     */
    private fun storePointsProgram(response: GetPointsProgramResponse) =
        database.pointsProgramDao()
            .deleteAndInsertInTransaction(response.points.map { it.toPoints() })

    fun loadPointsIssues(userId: String) {
        cc.e_2(service.getPointsIssues(userId), this::storePointsIssues)
            .d(hc.a_2.c)
            .a(xb.c_2(this::onPointsIssuesReceived, this::onPointsIssuesError))
    }

    /**
     * Nothing is stored here; the caller gets the tier status unchanged.
     */
    fun loadTierStatus(userId: String): pb.n_2<PointsTierStatusModel> {
        return cc.i_2(service.getPointsTierStatus(userId), this::returnTierStatus)
            .d(hc.a_2.c)
    }

    private fun returnTierStatus(status: PointsTierStatusModel): PointsTierStatusModel = status

    private fun onPointsProgramReceived(response: GetPointsProgramResponse) {

    }

    private fun onPointsProgramError(error: Throwable) {

    }

    /**
     * Kept public because CallbackDispatcher selector 1 calls it directly.
     */
    fun storePointsIssues(response: GetPointsIssuesResponse) =
        database.pointsIssuesDao()
            .deleteAndInsertInTransaction(response.points.map { it.toPointsIssue() })

    fun onPointsIssuesReceived(response: GetPointsIssuesResponse) {

    }

    fun onPointsIssuesError(error: Throwable) {

    }

    /**
     * onSuccess defaults to a no-op, so callers may ignore completion.
     */
    fun loadContent(onSuccess: () -> Unit = {}) {
        bc.c_2(database.authDao().currentUser(), { user: User -> loadContent(onSuccess, user) }, vb.a_2.c)
            .d(hc.a_2.c)
            .b(xb.d(vb.a_2.c, vb.a_2.d))
    }

    // A failed content request still reports completion to the caller.
    private fun loadContent(onSuccess: () -> Unit, currentUser: User) {
        // userId!! throws if the current user has no id.
        cc.e_2(service.getContent(currentUser.userId!!)) { content: GetContentResponse -> storeContent(onSuccess, content) }
            .a(xb.c_2(this::onContentReceived) { _: Throwable -> onSuccess() })
    }

    /**
     * Sections are written before coupons, and onSuccess runs only after both writes return.
     */
    private fun storeContent(onSuccess: () -> Unit, content: GetContentResponse) {
        database.sectionDao().deleteAndInsertInTransaction(content.toSectionsList())
        database.couponDao().deleteAndInsertInTransaction(content.toCouponsList())
        onSuccess()
    }

    private fun onContentReceived(response: GetContentResponse) {

    }

    /**
     * The request carries the current user's id with points and phoneNumber passed through
     * unmodified; userId!! throws when the id is null.
     */
    fun sharePoints(points: Int, phoneNumber: String): pb.n_2<SharePointsResponse> {
        return cc.i_2(
            f_2(database.authDao().getCurrentUser()) { user: User ->
                service.sharePoints(SharePointsRequest(user.userId!!, points, phoneNumber))
            },
            this::returnSharePoints
        ).d(hc.a_2.c)
    }

    private fun returnSharePoints(response: SharePointsResponse): SharePointsResponse = response

    companion object {
        const val PERIOD_NUMBER = 12
    }
}
