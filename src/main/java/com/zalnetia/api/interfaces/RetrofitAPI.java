/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each annotated method into a
 * request: the verb annotation gives the method and path, @Path fills a placeholder, @Query
 * appends a parameter, @Body is serialized by the configured converter, and @HeaderMap adds every
 * map entry as a request header. Every method except checkTranslationFile and getTranslationFile
 * takes that header map last, so callers supply the headers on each call. Methods returning RxJava
 * Single or Completable run the request when subscribed, while getStoresSync and the two
 * translation-file methods return a Call to execute or enqueue directly. Paths without a leading
 * slash resolve under the base URL's path; paths with one resolve from the host root.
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
import com.zalnetia.api.models.request.InitializeAppRequest;
import com.zalnetia.api.models.request.ProcessShopBasketReq;
import com.zalnetia.api.models.request.PromoCodeVerifyReq;
import com.zalnetia.api.models.request.ReceiptForwardRequest;
import com.zalnetia.api.models.request.RegisterDeviceRequest;
import com.zalnetia.api.models.request.RegisterUserWithPinRequest;
import com.zalnetia.api.models.request.SendPinRequest;
import com.zalnetia.api.models.request.ShareContentRequest;
import com.zalnetia.api.models.request.SharePointsRequest;
import com.zalnetia.api.models.request.ShareStampRequest;
import com.zalnetia.api.models.request.SubmitRatingRequest;
import com.zalnetia.api.models.request.UpdateUserPageRequest;
import com.zalnetia.api.models.request.UpdateUserProfileRequest;
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest;
import com.zalnetia.api.models.request.UpdateUserStoresRequest;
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
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RetrofitAPI {

    @POST("initialize")
    Single<InitializeAppResponse> initializeApp(@Body InitializeAppRequest initializeAppRequest, @HeaderMap Map<String, String> headers);

    @GET("shopcategories")
    Single<GetJustShopCategoriesResp> getJustShopCategories(@HeaderMap Map<String, String> headers);

    @GET("shopoffers/preview")
    Single<GetShopCategoriesPreviewResponse> getShopOffersPreview(@Query("Culture") String culture, @HeaderMap Map<String, String> headers);

    /**
     * PeriodsNumber is a primitive int, so it is always sent; a 0 goes out as PeriodsNumber=0, not
     * omitted.
     */
    @GET("points-program/{UserId}/history/points")
    Single<GetPointsProgramResponse> getPointsProgram(@Path("UserId") String userId, @Query("PeriodType") String periodType, @Query("PeriodsNumber") int periodsNumber, @HeaderMap Map<String, String> headers);

    /**
     * Same path as the overload above, but the request carries no PeriodType or PeriodsNumber
     * parameters.
     */
    @GET("points-program/{UserId}/history/points")
    Single<GetPointsProgramResponse> getPointsProgram(@Path("UserId") String userId, @HeaderMap Map<String, String> headers);

    @GET("preview")
    Single<GetContentResponse> getPublicContent(@Query("Culture") String culture, @HeaderMap Map<String, String> headers);

    /**
     * Query keys are sent exactly as written, and their casing varies across this interface
     * ("UserId" here, "userId" in validReferral, ratings/categories and user), so a key must be
     * copied with its case when an endpoint is added or edited.
     */
    @GET("shopoffers")
    Single<GetShopCategoriesResponse> getShopOffers(@Query("UserId") String userId, @HeaderMap Map<String, String> headers);

    @POST("pin")
    Single<SendPinResponse> sendPinToUser(@Body SendPinRequest sendPinRequest, @HeaderMap Map<String, String> headers);

    /**
     * POST to "user" returns a UserModel; the PUT methods on the same "user" path below also
     * return UserModel.
     */
    @POST("user")
    Single<UserModel> registerUserWithPin(@Body RegisterUserWithPinRequest registerUserWithPinRequest, @HeaderMap Map<String, String> headers);

    @POST("device")
    Single<RegisterDeviceResponse> registerDevice(@Body RegisterDeviceRequest registerDeviceRequest, @HeaderMap Map<String, String> headers);

    /**
     * Wrapping the result in Response lets the caller read the status code and headers; with
     * Retrofit's RxJava adapter a non-2xx reply still succeeds here, whereas the plain Single of
     * checkIsValidReferral below fails with an HttpException.
     */
    @GET("validReferral")
    Single<Response<CheckIsValidReferralResponse>> checkIsValidReferralWithResponse(@Query("userId") String userId, @Query("msn") String msn, @HeaderMap Map<String, String> headers);

    @GET("validReferral")
    Single<CheckIsValidReferralResponse> checkIsValidReferral(@Query("userId") String userId, @Query("msn") String msn, @HeaderMap Map<String, String> headers);

    /**
     * Although this is a POST, userId and msn travel as query parameters; no body parameter is
     * declared.
     */
    @POST("referral")
    Single<ReferUserResponse> referUser(@Query("userId") String userId, @Query("msn") String msn, @HeaderMap Map<String, String> headers);

    @GET("ShopTransactionStatus")
    Single<GetShopTransactionStatusResponse> shopTransactionStatus(@Query("UserId") String userId, @Query("TransactionId") String transactionId, @HeaderMap Map<String, String> headers);

    @HTTP(method = "DELETE", path = "/token", hasBody = true)
    Completable deleteToken(@Body DeleteTokenRequest deleteTokenRequest, @HeaderMap Map<String, String> headers);

    @GET("content")
    Single<GetContentResponse> getContent(@Query("UserId") String userId, @HeaderMap Map<String, String> headers);

    @POST("code/usage")
    Single<UsageCodeResponse> usageCode(@Body UsageCodeRequest usageCodeRequest, @HeaderMap Map<String, String> headers);

    @GET("receipts")
    Single<GetReceiptsResponse> getReceipts(@Query("UserId") String userId, @Query("DateFrom") String dateFrom, @HeaderMap Map<String, String> headers);

    /**
     * updateUserSmallInfo, updateUserProfile, updateUserStores and updateUserPage all PUT to the
     * same "user" path and differ only in the request type serialized as the body.
     */
    @PUT("user")
    Single<UserModel> updateUserSmallInfo(@Body UpdateUserSmallInfoRequest updateUserSmallInfoRequest, @HeaderMap Map<String, String> headers);

    @PUT("user")
    Single<UserModel> updateUserProfile(@Body UpdateUserProfileRequest updateUserProfileRequest, @HeaderMap Map<String, String> headers);

    @PUT("user")
    Single<UserModel> updateUserStores(@Body UpdateUserStoresRequest updateUserStoresRequest, @HeaderMap Map<String, String> headers);

    /**
     * storeId is a primitive long, so it is always sent and cannot be left out.
     */
    @GET("ratings/statistics/store")
    Single<RatingsStoreStatisticsModel> getRatingsStoreStatistics(@Query("storeId") long storeId, @HeaderMap Map<String, String> headers);

    @POST("rating")
    Single<SubmitRatingResponse> submitRating(@Body SubmitRatingRequest submitRatingRequest, @HeaderMap Map<String, String> headers);

    @GET("ratings/categories")
    Single<GetRatingsCategoriesResponse> getRatingsCategories(@Query("userId") String userId, @HeaderMap Map<String, String> headers);

    /**
     * The reply is decoded as a top-level JSON array of RatingsStatisticsModel, not an object
     * wrapping a list.
     */
    @GET("ratings/statistics")
    Single<List<RatingsStatisticsModel>> getRatingsStatistics(@HeaderMap Map<String, String> headers);

    @GET("payment/configuration")
    Single<GetPaymentConfigurationResponse> getPaymentConfiguration(@Query("UserId") String userId, @HeaderMap Map<String, String> headers);

    @POST("processshopbasket")
    Single<GetProcessShopBasketResponse> postProcessShopBasket(@Body ProcessShopBasketReq processShopBasketReq, @HeaderMap Map<String, String> headers);

    /**
     * Retrofit URL-encodes offerPromoCode into the path segment, while the body carries the rest
     * of the verification data.
     */
    @POST("promo-codes/{offerPromoCode}/verify")
    Single<GetPromoCodeVerifyResponse> verifyPromoCode(@Path("offerPromoCode") String offerPromoCode, @Body PromoCodeVerifyReq promoCodeVerifyReq, @HeaderMap Map<String, String> headers);

    /**
     * Query keys follow the annotations, not the parameter names: machineId fills ScheduleId and
     * emptyQueueMachineId fills MachineId. userId, contentId, machineId and storeId are all sent
     * when given; a null userId is skipped, and the three primitives cannot be null.
     * emptyQueueMachineId is a boxed Long, so passing null drops MachineId: the request then
     * carries only UserId, ContentId, ScheduleId and StoreId. The reply is a JSON array.
     */
    @GET("upselling-options")
    Single<List<UpsellingOptionsResponse>> upsellingOptions(@Query("UserId") String userId,
                                                            @Query("ContentId") long contentId,
                                                            @Query("ScheduleId") int machineId,
                                                            @Query("StoreId") long storeId,
                                                            @Query("MachineId") Long emptyQueueMachineId,
                                                            @HeaderMap Map<String, String> headers);

    /**
     * Leading slash, so this path is absolute. The path id comes before userId, the reverse of
     * ZalneTiaService; both are Strings, so a swap compiles unnoticed.
     */
    @GET("/code/usage/paymentjob/{TransactionId}/status")
    Single<GetScanShopTransactionStatusResponse> scanShopTransactionStatus(@Path("TransactionId") String transactionId, @Query("UserId") String userId, @HeaderMap Map<String, String> headers);

    /**
     * Same endpoint as getStoresSync below; this one is asynchronous via Single.
     */
    @GET("stores")
    Single<GetStoresResponse> getStores(@HeaderMap Map<String, String> headers);

    /**
     * Returns a Call, so the caller can run the request with execute() on the current thread or
     * with enqueue(); a Call can be executed only once.
     */
    @GET("stores")
    Call<GetStoresResponse> getStoresSync(@HeaderMap Map<String, String> headers);

    /**
     * triggerJobId comes before userId here, while ZalneTiaService.getUsageCodeStatus takes userId
     * first; both are Strings, so swapped arguments still compile. The leading slash makes the
     * path absolute from the host root.
     */
    @GET("/code/usage/job/{TriggerJobId}/status")
    Single<UsageCodeStatusResponse> getUsageCodeStatus(@Path("TriggerJobId") String triggerJobId, @Query("UserId") String userId, @HeaderMap Map<String, String> headers);

    /**
     * ScheduleId is an int while ContentId is a long; callers pass ZalneTiaService's third
     * argument here.
     */
    @GET("subscription-identifiers")
    Single<UserPlateNumbersResponse> getUserPlateNumbers(@Query("UserId") String userId, @Query("ContentId") long contentId, @Query("ScheduleId") int scheduleId, @HeaderMap Map<String, String> headers);

    /**
     * Leading slash: resolved from the host root, unlike the relative "content/..." path used by
     * contentLike.
     */
    @PUT("/content/togglestate")
    Single<ActivateContentResponse> activateContent(@Body ActivateContentRequest activateContentRequest, @HeaderMap Map<String, String> headers);

    @HEAD
    Call<Void> checkTranslationFile(@Url String url);

    /**
     * The body is converted straight into a Gson JsonObject, so the file must hold a JSON object;
     * a top-level array or other value fails to convert.
     */
    @GET
    Call<JsonObject> getTranslationFile(@Url String url);

    @GET("user")
    Single<UserModel> getUserProfile(@Query("userId") String userId, @HeaderMap Map<String, String> headers);

    @GET("languages")
    Single<GetLanguagesResponse> getAvailableLanguages(@HeaderMap Map<String, String> headers);

    /**
     * The long contentId is converted to its string form and placed in the path, e.g. 42 gives
     * "content/42/like".
     */
    @PUT("content/{ContentId}/like")
    Single<ContentLikeResponse> contentLike(@Path("ContentId") long contentId, @Body ContentLikeRequest contentLikeRequest, @HeaderMap Map<String, String> headers);

    @PUT("user")
    Single<UserModel> updateUserPage(@Body UpdateUserPageRequest updateUserPageRequest, @HeaderMap Map<String, String> headers);

    /**
     * Unlike the query-based user endpoints, the points-program endpoints put UserId in the path.
     */
    @GET("points-program/{UserId}/tier-status")
    Single<PointsTierStatusModel> getPointsTierStatus(@Path("UserId") String userId, @HeaderMap Map<String, String> headers);

    @POST("receipts/forward")
    Single<ReceiptForwardResponse> forwardReceipts(@Body ReceiptForwardRequest receiptForwardRequest, @HeaderMap Map<String, String> headers);

    @GET("points-program/{UserId}/log/points")
    Single<GetPointsIssuesResponse> getPointsIssues(@Path("UserId") String userId, @HeaderMap Map<String, String> headers);

    /**
     * Leading slash, unlike the relative "points-program/..." paths above, so this resolves from
     * the host root.
     */
    @POST("/points-program/points/share")
    Single<SharePointsResponse> sharePoints(@Body SharePointsRequest sharePointsRequest, @HeaderMap Map<String, String> headers);

    /**
     * Absolute path with contentId in the segment, e.g. 42 gives
     * "/content/coupons/42/stamps/share".
     */
    @POST("/content/coupons/{ContentId}/stamps/share")
    Single<ShareStampResponse> shareStamp(@Path("ContentId") long contentId, @Body ShareStampRequest shareStampRequest, @HeaderMap Map<String, String> headers);

    @POST("share")
    Single<ShareContentResponse> shareContent(@Body ShareContentRequest shareContentRequest, @HeaderMap Map<String, String> headers);
}
