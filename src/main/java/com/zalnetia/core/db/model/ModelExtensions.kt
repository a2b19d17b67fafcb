@file:JvmName("ModelExtensions")

package com.zalnetia.core.db.model

import com.zalnetia.api.models.ConsentSituationModel
import com.zalnetia.api.models.PointsIssuesModel
import com.zalnetia.api.models.PointsProgramModel
import com.zalnetia.api.models.ShopCategoryModel
import com.zalnetia.api.models.ShopCategoryPreviewModel
import com.zalnetia.api.models.StoreModel
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.response.GetContentResponse

/*
 * The model mappers as the Kotlin files import them (com.zalnetia.core.db.model.toUser, ...):
 * extension functions. The Java *Kt classes beside this file hold the mapping logic.
 */

fun ConsentSituationModel.toConsent(): Consent = ConsentKt.toConsent(this)

fun ArrayList<Consent>.getIdMaster() = UserKt.getIdMaster(this)

fun UserModel.toConsentList(): ArrayList<Consent> = UserKt.toConsentList(this)

fun UserModel.toUser(userDB: User): User = UserKt.toUser(this, userDB)

fun UserModel.UserGroupModel.toGroup(): Group = UserKt.toGroup(this)

fun GetContentResponse.toCouponsList(): ArrayList<Coupon> = CouponKt.toCouponsList(this)

fun GetContentResponse.toSectionsList(): ArrayList<Section> = CouponKt.toSectionsList(this)

fun PointsProgramModel.toPoints(): PointsProgram = PointsProgramKt.toPoints(this)

fun PointsIssuesModel.toPointsIssue(): PointsIssue = PointsIssueKt.toPointsIssue(this)

fun StoreModel.toStore(): Store = StoreKt.toStore(this)

/**
 * One stored offer of a shop category: the row carries the category's name and id.
 */
fun ShopCategoryModel.ShopModel.toShopOfferModel(categoryName: String, categoryId: Long) = ShopOfferModel(
    0L, categoryName, categoryId, id, retailPrice, personalPrice, paymentProviderId, url, description,
    productDescription ?: "", hasAvailablePromoCodes, offerInstanceId, purchaseConfirmationMessage, thumbUrl
)

/**
 * The preview (before sign-in) has no personal price, promo codes or offer instance: the retail
 * price stands for the personal one and the others are empty.
 */
fun ShopCategoryPreviewModel.PreviewShopModel.toShopOfferModel(categoryName: String, categoryId: Long) = ShopOfferModel(
    0L, categoryName, categoryId, id, retailPrice, retailPrice, paymentProviderId, url, description,
    productDescription ?: "", "", "", null, thumbUrl
)

/*
 * User and StoreId as the Kotlin files build them: with named arguments and the defaults of the
 * other fields (msn is the phone number, as toUser stores it).
 */
fun User(userId: String? = null, msn: String? = null): User = User().apply {
    this.userId = userId
    if (msn != null) phoneNumber = msn
}

fun StoreId(storeExternalId: Long): StoreId = StoreId(0L, storeExternalId)
