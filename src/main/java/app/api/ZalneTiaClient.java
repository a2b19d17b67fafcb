/*
 * Implements the service interface by forwarding each call to the Retrofit API, together with a
 * header map built for that request. Each header map holds a UTC timestamp and a lowercase hex
 * SHA-256 signature over timestamp + source + salt, where the source is a string each method
 * builds from its own fields. The map also holds a JSON content type and a fixed user agent. Calls
 * marked authorized add a bearer token that is read from TokenStore at the moment of the call. The
 * two translation-file methods send no custom headers. Changing which fields make up a source, or
 * their order, changes the signature.
 */
package app.api;

import util.StringHelper;

import android.text.TextUtils;

import runtime.NullChecks;

import com.google.gson.JsonObject;
import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.interfaces.RetrofitAPI;
import com.zalnetia.api.models.PointsTierStatusModel;
import com.zalnetia.api.models.RatingsStatisticsModel;
import com.zalnetia.api.models.RatingsStoreStatisticsModel;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.ActivateContentRequest;
import com.zalnetia.api.models.request.ContentLikeRequest;
import com.zalnetia.api.models.request.DeleteTokenRequest;
import com.zalnetia.api.models.request.InitializeAppRequest;
import com.zalnetia.api.models.request.ProcessShopBasketReq;
import com.zalnetia.api.models.request.ProcessShopBasketReqKt;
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

import time.Moment;
import time.Zone;
import time.Zones;

import chrono.IsoCalendar;

import text.Encodings;
import text.StringUtils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Every field is final. The token is fetched again on each authorized call, so a token saved after
 * construction is used from the next request on.
 */
public final class ZalneTiaClient implements ZalneTiaService {

    public final RetrofitAPI api;
    /**
     * Appended last to every signature source and never sent as a header itself.
     */
    public final String      salt;
    public final TokenStore  tokenStore;

    /**
     * Returns a new map for each call, so adding Authorization does not affect other requests.
     * When authorized is true, the value is "Bearer " plus the stored access token. When nothing
     * is saved, that token comes from the shared empty token.
     */
    public final HashMap buildHeaders(String signatureSource, boolean authorized) {
        HashMap buildHeaders = RequestHeaders.buildHeaders(signatureSource, this.salt);
        if (authorized) {
            buildHeaders.put("Authorization", "Bearer " + this.tokenStore.getToken().getToken());
        }
        return buildHeaders;
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<ActivateContentResponse> activateContent(ActivateContentRequest activateContentRequest) {
        NullChecks.checkParameterNotNull("request", activateContentRequest);
        // The source is userId followed by contentId with no separator, so "u1" and 42 sign as
        // "u142".
        return this.api.activateContent(activateContentRequest, buildHeaders(activateContentRequest.getUserId() + activateContentRequest.getContentId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<CheckIsValidReferralResponse> checkIsValidReferral(String userId, String friendMsn) {
        NullChecks.checkParameterNotNull("userId", userId);
        NullChecks.checkParameterNotNull("friendMsn", friendMsn);
        // The source is userId then friendMsn, so "u1" and "555" sign as "u1555".
        return this.api.checkIsValidReferral(userId, friendMsn, buildHeaders(userId + friendMsn, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<Response<CheckIsValidReferralResponse>> checkIsValidReferralWithResponse(String userId, String friendMsn) {
        NullChecks.checkParameterNotNull("userId", userId);
        NullChecks.checkParameterNotNull("friendMsn", friendMsn);
        // Same signing as checkIsValidReferral. The result is wrapped in a Retrofit Response,
        // which gives callers the HTTP status and headers as well as the body.
        return this.api.checkIsValidReferralWithResponse(userId, friendMsn, buildHeaders(userId + friendMsn, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Call<Void> checkTranslationFile(String url) {
        NullChecks.checkParameterNotNull("url", url);
        // Passes the URL straight through, with no timestamp, signature or bearer header.
        return this.api.checkTranslationFile(url);
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<ContentLikeResponse> contentLike(long id, ContentLikeRequest contentLikeRequest) {
        NullChecks.checkParameterNotNull("request", contentLikeRequest);
        return this.api.contentLike(id, contentLikeRequest, buildHeaders(contentLikeRequest.getUserId() + contentLikeRequest.getContentId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Completable deleteToken(DeleteTokenRequest deleteTokenRequest) {
        NullChecks.checkParameterNotNull("deleteTokenRequest", deleteTokenRequest);
        // Signed but not authorized, so no Authorization header is added. The source is userId
        // then deviceId.
        return this.api.deleteToken(deleteTokenRequest, buildHeaders(deleteTokenRequest.getUserId() + deleteTokenRequest.getDeviceId(), false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<ReceiptForwardResponse> forwardReceipts(ReceiptForwardRequest receiptForwardRequest) {
        NullChecks.checkParameterNotNull("request", receiptForwardRequest);
        // Receipt ids are joined with an empty delimiter and the media type follows them. For
        // example, "u1", ids [12, 3] and "img" sign as "u1123img".
        return this.api.forwardReceipts(receiptForwardRequest, buildHeaders(receiptForwardRequest.getUserId() + TextUtils.join("", receiptForwardRequest.getReceiptIds()) + receiptForwardRequest.getMediaType(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetLanguagesResponse> getAvailableLanguages() {
        // Public calls sign an empty source, so the hash covers only the timestamp and the salt.
        return this.api.getAvailableLanguages(buildHeaders("", false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetContentResponse> getContent(String userId) {
        NullChecks.checkParameterNotNull("userId", userId);
        // Per-user reads like this one sign the userId alone and send the bearer token.
        return this.api.getContent(userId, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetJustShopCategoriesResp> getJustShopCategories() {
        return this.api.getJustShopCategories(buildHeaders("", false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetPaymentConfigurationResponse> getPaymentConfiguration(String userId) {
        NullChecks.checkParameterNotNull("userId", userId);
        return this.api.getPaymentConfiguration(userId, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetPointsIssuesResponse> getPointsIssues(String userId) {
        NullChecks.checkParameterNotNull("userId", userId);
        return this.api.getPointsIssues(userId, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetPointsProgramResponse> getPointsProgram(String userId) {
        NullChecks.checkParameterNotNull("userId", userId);
        return this.api.getPointsProgram(userId, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetPointsProgramResponse> getPointsProgram(String userId, String periodType, int periodCount) {
        NullChecks.checkParameterNotNull("userId", userId);
        NullChecks.checkParameterNotNull("periodType", periodType);
        // periodType and periodCount are sent with the request but are left out of the signature,
        // which is still the userId alone.
        return this.api.getPointsProgram(userId, periodType, periodCount, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<PointsTierStatusModel> getPointsTierStatus(String userId) {
        NullChecks.checkParameterNotNull("userId", userId);
        return this.api.getPointsTierStatus(userId, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetContentResponse> getPublicContent(String culture) {
        NullChecks.checkParameterNotNull("culture", culture);
        // culture is sent with the request but is not signed; the source is empty and no bearer
        // token is added.
        return this.api.getPublicContent(culture, buildHeaders("", false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetRatingsCategoriesResponse> getRatingsCategories(String userId) {
        NullChecks.checkParameterNotNull("userId", userId);
        return this.api.getRatingsCategories(userId, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<List<RatingsStatisticsModel>> getRatingsStatistics() {
        return this.api.getRatingsStatistics(buildHeaders("", false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<RatingsStoreStatisticsModel> getRatingsStoreStatistics(long storeId) {
        // storeId becomes decimal text, so 17 signs as "17". This call is signed but not
        // authorized.
        return this.api.getRatingsStoreStatistics(storeId, buildHeaders(String.valueOf(storeId), false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetReceiptsResponse> getReceipts(String userId, String cursor) {
        NullChecks.checkParameterNotNull("userId", userId);
        // cursor is not null-checked here and is not part of the signature.
        return this.api.getReceipts(userId, cursor, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetShopCategoriesPreviewResponse> getShopOffersPreview(String culture) {
        // culture is passed through without a null check and is not signed.
        return this.api.getShopOffersPreview(culture, buildHeaders("", false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetShopCategoriesResponse> getShopOffers(String userId) {
        NullChecks.checkParameterNotNull("userId", userId);
        return this.api.getShopOffers(userId, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Call<JsonObject> getTranslationFile(String url) {
        NullChecks.checkParameterNotNull("url", url);
        // Returns a synchronous Call with no custom headers, just like checkTranslationFile.
        return this.api.getTranslationFile(url);
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UsageCodeStatusResponse> getUsageCodeStatus(String triggerJobId, String userId) {
        NullChecks.checkParameterNotNull("triggerJobId", triggerJobId);
        NullChecks.checkParameterNotNull("userId", userId);
        // The source puts userId before triggerJobId, although the API call takes triggerJobId
        // first.
        return this.api.getUsageCodeStatus(triggerJobId, userId, buildHeaders(userId + triggerJobId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UserPlateNumbersResponse> getUserPlateNumbers(String userId, long id, int count) {
        NullChecks.checkParameterNotNull("userId", userId);
        // id is added as decimal text, so "u1" and 5 sign as "u15"; count is sent but not signed.
        return this.api.getUserPlateNumbers(userId, id, count, buildHeaders(userId + id, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UserModel> getUserProfile(String userId) {
        NullChecks.checkParameterNotNull("userId", userId);
        return this.api.getUserProfile(userId, buildHeaders(userId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetStoresResponse> getStores() {
        return this.api.getStores(buildHeaders("", false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Call<GetStoresResponse> getStoresSync() {
        // Returns a Retrofit Call for the caller to execute, while getStores returns a Single;
        // both sign an empty source.
        return this.api.getStoresSync(buildHeaders("", false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<InitializeAppResponse> initializeApp(String deviceId, String culture) {
        NullChecks.checkParameterNotNull("deviceId", deviceId);
        NullChecks.checkParameterNotNull("culture", culture);
        // Only deviceId is signed; culture goes into the request body only. No bearer token is
        // sent.
        HashMap headers = buildHeaders(deviceId, false);
        return this.api.initializeApp(new InitializeAppRequest(deviceId, culture), headers);
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UserModel> registerUserWithPin(RegisterUserWithPinRequest registerUserWithPinRequest) {
        NullChecks.checkParameterNotNull("request", registerUserWithPinRequest);
        // Not authorized. The source is userId then pin.
        return this.api.registerUserWithPin(registerUserWithPinRequest, buildHeaders(registerUserWithPinRequest.getUserId() + registerUserWithPinRequest.getPin(), false));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<SendPinResponse> sendPinToUser(String userId, String msn) {
        NullChecks.checkParameterNotNull("userId", userId);
        NullChecks.checkParameterNotNull("msn", msn);
        // Not authorized. The source is userId then msn, and both values also go into the request
        // body.
        HashMap headers = buildHeaders(userId + msn, false);
        return this.api.sendPinToUser(new SendPinRequest(userId, msn), headers);
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetProcessShopBasketResponse> postProcessShopBasket(ProcessShopBasketReq processShopBasketReq) {
        NullChecks.checkParameterNotNull("reqRaw", processShopBasketReq);
        // The source string comes from getSignatureSource on the request itself, not from fields
        // listed here.
        return this.api.postProcessShopBasket(processShopBasketReq, buildHeaders(ProcessShopBasketReqKt.getSignatureSource(processShopBasketReq), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<ReferUserResponse> referUser(String userId, String friendMsn) {
        NullChecks.checkParameterNotNull("userId", userId);
        NullChecks.checkParameterNotNull("friendMsn", friendMsn);
        return this.api.referUser(userId, friendMsn, buildHeaders(userId + friendMsn, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<RegisterDeviceResponse> registerDevice(RegisterDeviceRequest registerDeviceRequest) {
        NullChecks.checkParameterNotNull("request", registerDeviceRequest);
        // Seven fields are concatenated in this fixed order with no separators. Reordering them or
        // adding one changes the signature.
        return this.api.registerDevice(registerDeviceRequest, buildHeaders(registerDeviceRequest.getDeviceId() + registerDeviceRequest.getUserId() + registerDeviceRequest.getDeviceToken() + registerDeviceRequest.getMsn() + registerDeviceRequest.getLanguage() + registerDeviceRequest.getDeviceType() + registerDeviceRequest.getAppVersion(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetScanShopTransactionStatusResponse> scanShopTransactionStatus(String userId, String trId) {
        NullChecks.checkParameterNotNull("userId", userId);
        NullChecks.checkParameterNotNull("trId", trId);
        // Dashes are removed before both signing and sending, so "ab-12-cd" becomes "ab12cd" in
        // both places.
        String transactionId = StringUtils.replace(trId, "-", "");
        // The cleaned transaction id goes before userId in the API call, while the signature keeps
        // userId first.
        return this.api.scanShopTransactionStatus(transactionId, userId, buildHeaders(userId + transactionId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<ShareContentResponse> shareContent(ShareContentRequest shareContentRequest) {
        NullChecks.checkParameterNotNull("request", shareContentRequest);
        return this.api.shareContent(shareContentRequest, buildHeaders(shareContentRequest.getUserId() + shareContentRequest.getContentId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<SharePointsResponse> sharePoints(SharePointsRequest sharePointsRequest) {
        NullChecks.checkParameterNotNull("request", sharePointsRequest);
        return this.api.sharePoints(sharePointsRequest, buildHeaders(sharePointsRequest.getUserId() + sharePointsRequest.getPointsAmount(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<ShareStampResponse> shareStamp(long id, ShareStampRequest shareStampRequest) {
        NullChecks.checkParameterNotNull("request", shareStampRequest);
        return this.api.shareStamp(id, shareStampRequest, buildHeaders(shareStampRequest.getUserId() + shareStampRequest.getContentId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetShopTransactionStatusResponse> shopTransactionStatus(String userId, String trId) {
        NullChecks.checkParameterNotNull("userId", userId);
        NullChecks.checkParameterNotNull("trId", trId);
        String transactionId = StringUtils.replace(trId, "-", "");
        // Here userId comes first in both the API call and the signature, unlike
        // scanShopTransactionStatus.
        return this.api.shopTransactionStatus(userId, transactionId, buildHeaders(userId + transactionId, true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<SubmitRatingResponse> submitRating(String userId, long storeId, int rating) {
        NullChecks.checkParameterNotNull("userId", userId);
        // storeId and rating are added as decimal text, so "u1", 7 and 5 sign as "u175".
        HashMap headers = buildHeaders(userId + storeId + rating, true);
        return this.api.submitRating(new SubmitRatingRequest(userId, storeId, rating), headers);
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UserModel> updateUserPage(UpdateUserPageRequest updateUserPageRequest) {
        NullChecks.checkParameterNotNull("request", updateUserPageRequest);
        // The update calls sign the request's userId alone and send the bearer token.
        return this.api.updateUserPage(updateUserPageRequest, buildHeaders(updateUserPageRequest.getUserId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UserModel> updateUserProfile(UpdateUserProfileRequest updateUserProfileRequest) {
        NullChecks.checkParameterNotNull("request", updateUserProfileRequest);
        return this.api.updateUserProfile(updateUserProfileRequest, buildHeaders(updateUserProfileRequest.getUserId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UserModel> updateUserSmallInfo(UpdateUserSmallInfoRequest updateUserSmallInfoRequest) {
        NullChecks.checkParameterNotNull("request", updateUserSmallInfoRequest);
        return this.api.updateUserSmallInfo(updateUserSmallInfoRequest, buildHeaders(updateUserSmallInfoRequest.getUserId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UserModel> updateUserStores(UpdateUserStoresRequest updateUserStoresRequest) {
        NullChecks.checkParameterNotNull("request", updateUserStoresRequest);
        return this.api.updateUserStores(updateUserStoresRequest, buildHeaders(updateUserStoresRequest.getUserId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<List<UpsellingOptionsResponse>> upsellingOption(UpsellingOptionsModel upsellingOptionsModel) {
        NullChecks.checkParameterNotNull("request", upsellingOptionsModel);
        // Only userId and contentId are signed. scheduleId, storeId and machineId are sent but not
        // signed.
        return this.api.upsellingOptions(upsellingOptionsModel.getUserId(), upsellingOptionsModel.getContentId(), upsellingOptionsModel.getScheduleId(), upsellingOptionsModel.getStoreId(), upsellingOptionsModel.getMachineId(), buildHeaders(upsellingOptionsModel.getUserId() + upsellingOptionsModel.getContentId(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<UsageCodeResponse> usageCode(UsageCodeRequest usageCodeRequest) {
        NullChecks.checkParameterNotNull("request", usageCodeRequest);
        // The source is userId, then transRef, then code, with no separators.
        return this.api.usageCode(usageCodeRequest, buildHeaders(usageCodeRequest.getUserId() + usageCodeRequest.getTransRef() + usageCodeRequest.getCode(), true));
    }

    @Override // com.zalnetia.api.interfaces.ZalneTiaService
    public Single<GetPromoCodeVerifyResponse> verifyPromoCode(String userId, int value, String strCode) {
        NullChecks.checkParameterNotNull("userId", userId);
        NullChecks.checkParameterNotNull("strCode", strCode);
        // The source order is userId, code, value, so "u1", "SAVE" and 10 sign as "u1SAVE10". The
        // request object holds only userId and value, and the code is passed as a separate
        // argument.
        HashMap headers = buildHeaders(userId + strCode + value, true);
        PromoCodeVerifyReq promoCodeVerifyReq = new PromoCodeVerifyReq(userId, value);
        return this.api.verifyPromoCode(strCode, promoCodeVerifyReq, headers);
    }

    /**
     * Stateless helper. Each call reads the clock again, so two header maps built in a row can
     * have different timestamps and signatures.
     */
    public static final class RequestHeaders {

        // Builds the signed request headers: ISO timestamp, SHA-256 signature of timestamp + source + salt, and client info
        public static HashMap buildHeaders(String signatureSource, String salt) {
            // Any exception in the block, including the checked NoSuchAlgorithmException from
            // MessageDigest.getInstance, is rethrown unchanged through sneakyThrow, so this method
            // needs no throws clause.
            try {
                NullChecks.checkParameterNotNull("signatureSource", signatureSource);
                NullChecks.checkParameterNotNull("salt", salt);
                HashMap hashMap = new HashMap<>();
                Zone zone = Zones.UTC;
                // Stops before building the moment if the UTC constant is null.
                if (zone == null) {
                    throw new NullPointerException("Zone must not be null");
                }
                Moment now = new Moment(zone);
                // Use the ISO calendar in the moment's own zone unless it already has the default ISO calendar
                String dateTime = (now.chronology != IsoCalendar.getInstance(Zones.getDefault())
                        ? new Moment(now.millis, IsoCalendar.getInstance(now.chronology.getZone()))
                        : now).toString();
                NullChecks.checkExpressionNotNull("now(DateTimeZone.UTC).toDateTimeISO().toString()", dateTime);
                StringBuilder sourceBuilder = new StringBuilder();
                sourceBuilder.append(dateTime);
                sourceBuilder.append(signatureSource);
                sourceBuilder.append(salt);
                // For source "u1555", timestamp T and salt S, the hashed text is T + "u1555" + S,
                // with nothing between the parts.
                String source = sourceBuilder.toString();
                NullChecks.checkParameterNotNull("<this>", source);
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                // UTF-8 encoding means non-ASCII characters in any field are hashed as their
                // multi-byte form.
                byte[] bytes = source.getBytes(Encodings.UTF_8);
                NullChecks.checkExpressionNotNull("this as java.lang.String).getBytes(charset)", bytes);
                // SHA-256 always produces 32 bytes, so the loop below runs 32 times.
                byte[] digest = instance.digest(bytes);
                NullChecks.checkExpressionNotNull("getInstance(\"SHA-256\").\n\u2026igest(this.toByteArray())", digest);
                int length = digest.length;
                int index = 0;
                String signature = "";
                // Adds two lowercase hex characters per byte, which gives a 64-character
                // signature. %02x on a negative Byte adds 256, so -1 becomes "ff" and 10 becomes
                // "0a".
                while (index < length) {
                    byte value = digest[index];
                    int next = index + 1;
                    StringBuilder hexBuilder = StringHelper.builderOf(signature);
                    String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                    NullChecks.checkExpressionNotNull("format(this, *args)", hex);
                    hexBuilder.append(hex);
                    signature = hexBuilder.toString();
                    index = next;
                }
                // The timestamp header must be exactly the dateTime string that was hashed.
                // Reading the clock again here would make the header and the signature disagree.
                hashMap.put("X-Liquid-Timestamp", dateTime);
                hashMap.put("X-Liquid-Signature", signature);
                hashMap.put("Content-Type", "application/json");
                StringBuilder userAgent = new StringBuilder();
                // The user agent is a fixed platform and app-version prefix followed by the
                // quoted, capitalized brand name.
                userAgent.append("Android, App version 3.0.2 (300000046), App name '");
                String BRAND = "nova";
                // The default locale is used only for the upper-casing step below.
                Locale locale = Locale.getDefault();
                NullChecks.checkExpressionNotNull("getDefault()", locale);
                // Capitalizes the first letter of the brand literal. 'n' is lowercase and its
                // title case equals its upper case, so the else branch adds "N". The rest is then
                // added as the fixed text "ova", so these literals must be changed together.
                char charAt = "nova".charAt(0);
                if (Character.isLowerCase(charAt)) {
                    StringBuilder capitalized = new StringBuilder();
                    char titleCase = Character.toTitleCase(charAt);
                    if (titleCase != Character.toUpperCase(charAt)) {
                        capitalized.append(titleCase);
                    } else {
                        String upperCase = "n".toUpperCase(locale);
                        NullChecks.checkExpressionNotNull("this as java.lang.String).toUpperCase(locale)", upperCase);
                        capitalized.append(upperCase);
                    }
                    BRAND = capitalized.append("ova").toString();
                    NullChecks.checkExpressionNotNull("StringBuilder().apply(builderAction).toString()", BRAND);
                }
                userAgent.append(BRAND);
                userAgent.append('\'');
                hashMap.put("User-Agent", userAgent.toString());
                return hashMap;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked and erased at runtime, so it never fails. Declaring a
            // RuntimeException return type lets callers write throw sneakyThrow(thrown) to end a
            // branch.
            throw (T) thrown;
        }
    }

    /**
     * salt and tokenStore must not be null; retrofitAPI is stored without a check.
     */
    public ZalneTiaClient(RetrofitAPI retrofitAPI, String salt, TokenStore tokenStore) {
        NullChecks.checkParameterNotNull("salt", salt);
        NullChecks.checkParameterNotNull("tokenManager", tokenStore);
        this.api = retrofitAPI;
        this.salt = salt;
        this.tokenStore = tokenStore;
    }
}
