/*
 * Declares the calls the rest of the code can make against the backend, mirroring RetrofitAPI but
 * without header maps on any method. Many methods take plain values where RetrofitAPI needs a
 * request body, and several differ in argument order or count, so each pair must be read together
 * when wiring or changing a call. Return types match RetrofitAPI: Single or Completable for
 * reactive calls, Call for the synchronous store fetch and the translation-file calls.
 */
package com.zalnetia.api.interfaces;

import com.google.gson.JsonObject;
import com.zalnetia.api.models.PointsTierStatusModel;
import com.zalnetia.api.models.RatingsStatisticsModel;
import com.zalnetia.api.models.RatingsStoreStatisticsModel;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.ActivateContentRequest;
import com.zalnetia.api.models.request.ContentLikeRequest;
import com.zalnetia.api.models.request.DeleteTokenRequest;
import com.zalnetia.api.models.request.ProcessShopBasketReq;
import com.zalnetia.api.models.request.ReceiptForwardRequest;
import com.zalnetia.api.models.request.RegisterDeviceRequest;
import com.zalnetia.api.models.request.RegisterUserWithPinRequest;
import com.zalnetia.api.models.request.ShareContentRequest;
import com.zalnetia.api.models.request.SharePointsRequest;
import com.zalnetia.api.models.request.ShareStampRequest;
import com.zalnetia.api.models.request.UpdateUserPageRequest;
import com.zalnetia.api.models.request.UpdateUserProfileRequest;
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest;
import com.zalnetia.api.models.request.UpdateUserStoresRequest;
import com.zalnetia.api.models.request.UpsellingOptionsModel;
import com.zalnetia.api.models.request.UsageCodeRequest;
import com.zalnetia.api.models.response.ActivateContentResponse;
import com.zalnetia.api.models.response.CheckIsValidReferralResponse;
import com.zalnetia.api.models.response.ContentLikeResponse;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.api.models.response.GetJustShopCategoriesResp;
import com.zalnetia.api.models.response.GetLanguagesResponse;
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse;
import com.zalnetia.api.models.response.GetPointsIssuesResponse;
import com.zalnetia.api.models.response.GetPointsProgramResponse;
import com.zalnetia.api.models.response.GetProcessShopBasketResponse;
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse;
import com.zalnetia.api.models.response.GetRatingsCategoriesResponse;
import com.zalnetia.api.models.response.GetReceiptsResponse;
import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse;
import com.zalnetia.api.models.response.GetShopCategoriesPreviewResponse;
import com.zalnetia.api.models.response.GetShopCategoriesResponse;
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse;
import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.api.models.response.ReceiptForwardResponse;
import com.zalnetia.api.models.response.ReferUserResponse;
import com.zalnetia.api.models.response.RegisterDeviceResponse;
import com.zalnetia.api.models.response.SendPinResponse;
import com.zalnetia.api.models.response.ShareContentResponse;
import com.zalnetia.api.models.response.SharePointsResponse;
import com.zalnetia.api.models.response.ShareStampResponse;
import com.zalnetia.api.models.response.SubmitRatingResponse;
import com.zalnetia.api.models.response.UpsellingOptionsResponse;
import com.zalnetia.api.models.response.UsageCodeResponse;
import com.zalnetia.api.models.response.UsageCodeStatusResponse;
import com.zalnetia.api.models.response.UserPlateNumbersResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ZalneTiaService {

    /**
     * Takes userId and culture, whereas RetrofitAPI.initializeApp takes an InitializeAppRequest
     * body and headers.
     */
    Single<InitializeAppResponse> initializeApp(String userId, String culture);

    Single<GetShopCategoriesPreviewResponse> getShopOffersPreview(String culture);

    Single<GetPointsProgramResponse> getPointsProgram(String userId, String periodType, int periodsNumber);

    Single<GetPointsProgramResponse> getPointsProgram(String userId);

    Single<GetContentResponse> getPublicContent(String culture);

    Single<GetShopCategoriesResponse> getShopOffers(String userId);

    /**
     * Takes userId and mobilePhone, whereas RetrofitAPI.sendPinToUser takes a SendPinRequest body.
     */
    Single<SendPinResponse> sendPinToUser(String userId, String mobilePhone);

    Single<UserModel> registerUserWithPin(RegisterUserWithPinRequest body);

    Single<RegisterDeviceResponse> registerDevice(RegisterDeviceRequest body);

    /**
     * mobilePhone here lines up with the "msn" query parameter in RetrofitAPI's referral methods,
     * which share the same (userId, msn) order.
     */
    Single<Response<CheckIsValidReferralResponse>> checkIsValidReferralWithResponse(String userId, String mobilePhone);

    Single<CheckIsValidReferralResponse> checkIsValidReferral(String userId, String mobilePhone);

    Single<ReferUserResponse> referUser(String userId, String mobilePhone);

    Single<GetShopTransactionStatusResponse> shopTransactionStatus(String userId, String transactionId);

    /**
     * Completable: success carries no value, only completion or an error.
     */
    Completable deleteToken(DeleteTokenRequest body);

    Single<GetContentResponse> getContent(String userId);

    Single<UsageCodeResponse> usageCode(UsageCodeRequest body);

    Single<GetReceiptsResponse> getReceipts(String userId, String dateFrom);

    /**
     * Four methods here (updateUserSmallInfo, updateUserProfile, updateUserStores, updateUserPage)
     * map to PUT "user" calls in RetrofitAPI that differ only in body type.
     */
    Single<UserModel> updateUserSmallInfo(UpdateUserSmallInfoRequest body);

    Single<UserModel> updateUserProfile(UpdateUserProfileRequest body);

    Single<UserModel> updateUserStores(UpdateUserStoresRequest body);

    Single<RatingsStoreStatisticsModel> getRatingsStoreStatistics(long storeId);

    /**
     * Takes three scalars, whereas RetrofitAPI.submitRating takes a SubmitRatingRequest body.
     */
    Single<SubmitRatingResponse> submitRating(String userId, long contentId, int machineId);

    Single<GetRatingsCategoriesResponse> getRatingsCategories(String userId);

    Single<List<RatingsStatisticsModel>> getRatingsStatistics();

    Single<GetPaymentConfigurationResponse>
    getPaymentConfiguration(String userId);

    Single<GetProcessShopBasketResponse> postProcessShopBasket(ProcessShopBasketReq body);

    /**
     * Takes offerPromoCode, machineId and userId, whereas RetrofitAPI.verifyPromoCode takes the
     * code as a path value plus a PromoCodeVerifyReq body.
     */
    Single<GetPromoCodeVerifyResponse> verifyPromoCode(String offerPromoCode, int machineId, String userId);

    /**
     * Singular name and one UpsellingOptionsModel argument, whereas RetrofitAPI.upsellingOptions
     * takes five separate query values and a header map.
     */
    Single<List<UpsellingOptionsResponse>> upsellingOption(UpsellingOptionsModel req);

    Single<GetScanShopTransactionStatusResponse> scanShopTransactionStatus(String userId, String transactionId);

    Single<GetStoresResponse> getStores();

    /**
     * Returns a Call for synchronous execute(), matching RetrofitAPI.getStoresSync.
     */
    Call<GetStoresResponse> getStoresSync();

    /**
     * userId comes first here, whereas RetrofitAPI.getUsageCodeStatus takes triggerJobId first;
     * both are Strings, so a swap compiles.
     */
    Single<UsageCodeStatusResponse> getUsageCodeStatus(String userId, String triggerJobId);

    Single<UserPlateNumbersResponse> getUserPlateNumbers(String userId, long contentId, int emptyValue);

    Single<ActivateContentResponse> activateContent(ActivateContentRequest body);

    Single<ShareContentResponse> shareContent(ShareContentRequest body);

    /**
     * Takes a full URL and no headers, the same as the RetrofitAPI method it mirrors.
     */
    Call<Void> checkTranslationFile(String url);

    Call<JsonObject> getTranslationFile(String url);

    Single<UserModel> getUserProfile(String userId);

    Single<GetJustShopCategoriesResp> getJustShopCategories();

    Single<ReceiptForwardResponse> forwardReceipts(ReceiptForwardRequest body);

    Single<GetLanguagesResponse> getAvailableLanguages();

    /**
     * contentId is a long and ends up in the URL path in RetrofitAPI.contentLike; the body is
     * separate.
     */
    Single<ContentLikeResponse> contentLike(long contentId, ContentLikeRequest body);

    Single<UserModel> updateUserPage(UpdateUserPageRequest body);

    Single<PointsTierStatusModel> getPointsTierStatus(String userId);

    Single<GetPointsIssuesResponse> getPointsIssues(String userId);

    Single<SharePointsResponse> sharePoints(SharePointsRequest body);

    /**
     * contentId again goes into the path in RetrofitAPI.shareStamp, ahead of the ShareStampRequest
     * body.
     */
    Single<ShareStampResponse> shareStamp(long contentId, ShareStampRequest body);
}
