/*
 * Gives the rest of the app one place to fetch localized UI text by a fixed name. Almost every
 * accessor passes one hard-coded key to Translations.INSTANCE.getString and returns the result as
 * is. A few use getLink or getIcon instead, build the key from an argument, or join two lookups
 * into one string. The class holds no state and caches nothing, so each call returns whatever
 * Translations.INSTANCE gives at that moment. Several accessors share one key, so changing a key
 * in one method does not change its twins.
 */
package com.zalnetia.translation;

import bd.j_2;

/**
 * Holds only accessors. The constructor is private and the single instance is created eagerly, so
 * there is nothing to set up or dispose and any thread can read INSTANCE once the class is loaded.
 */
public final class AppStrings {
    /**
     * This is the only instance there can be. Callers use AppStrings.INSTANCE.getX() rather than
     * static calls, the same way Translations itself is reached through its INSTANCE field.
     */
    public static final AppStrings INSTANCE = new AppStrings();

    private AppStrings() {
    }

    /**
     * The consent prompt, title and remove-description keys all start with "granular_consents" or
     * contain "granular_consents". getLabelAgreement further down reads a fourth key,
     * "my_page_button_label_granular_consents", which is separate, so renaming it leaves these
     * three alone.
     */
    public final String getLabelConsentsPrompt() {
        return Translations.INSTANCE.getString("granular_consents_prompt");
    }

    public final String getTitleConsentsPermissions() {
        return Translations.INSTANCE.getString("generic_title_granular_consents");
    }

    public final String getConsentsRemoveDescription() {
        return Translations.INSTANCE.getString("granular_consents_remove_description");
    }

    /**
     * Unlike the text getters, this one goes through Translations.getLink rather than getString,
     * so the caller's type is looked up among links and not among strings. The argument is used as
     * the lookup name without changes, and j_2.f receives it together with the name "type" before
     * the lookup.
     */
    public final String getSocialLink(String type) {
        j_2.f("type", type);
        Translations translationsINSTANCE = Translations.INSTANCE;
        return translationsINSTANCE.getLink(type);
    }

    /**
     * Points and currency signs are separate keys. A caller that formats an amount must pick the
     * sign that matches the value it shows, because this class only returns the sign and never
     * joins it to a number.
     */
    public final String getSignPoints() {
        return Translations.INSTANCE.getString("sign_points");
    }

    public final String getSignCurrency() {
        return Translations.INSTANCE.getString("sign_currency");
    }

    /**
     * The first, second, third and fourth section titles and the "more" button here read the
     * generic_title_section_* and generic_button_more keys. The same four section keys back the
     * parallel group just below.
     */
    public final String getPumaSectionFirst() {
        return Translations.INSTANCE.getString("generic_title_section_first");
    }

    public final String getPumaSectionSecond() {
        return Translations.INSTANCE.getString("generic_title_section_second");
    }

    public final String getPumaSectionThird() {
        return Translations.INSTANCE.getString("generic_title_section_third");
    }

    public final String getPumaSectionFourth() {
        return Translations.INSTANCE.getString("generic_title_section_fourth");
    }

    public final String getPumaSectionMore() {
        return Translations.INSTANCE.getString("generic_button_more");
    }

    /**
     * These five getters use exactly the same keys as the five section getters just above, so both
     * groups return identical text. Giving this group its own wording means pointing its methods
     * at new keys here; editing the shared translation would change both groups.
     */
    public final String getCirclekSectionFirst() {
        return Translations.INSTANCE.getString("generic_title_section_first");
    }

    public final String getCirclekSectionSecond() {
        return Translations.INSTANCE.getString("generic_title_section_second");
    }

    public final String getCirclekSectionThird() {
        return Translations.INSTANCE.getString("generic_title_section_third");
    }

    public final String getCirclekSectionFourth() {
        return Translations.INSTANCE.getString("generic_title_section_fourth");
    }

    public final String getCirclekSectionMore() {
        return Translations.INSTANCE.getString("generic_button_more");
    }

    /**
     * This reads "content_section_no_content_available_info_text". getNoContentError further down
     * reads "no_content_error", which is a different key, so the two messages can differ.
     */
    public final String getNoContent() {
        return Translations.INSTANCE.getString("content_section_no_content_available_info_text");
    }

    public final String getSkip() {
        return Translations.INSTANCE.getString("generic_button_skip");
    }

    /**
     * There are exactly eight side titles, first through eighth, each with its own key. There is
     * no method that takes a position, so a caller that walks a list of sides must map each index
     * to one of these methods itself. A ninth side needs a new method here.
     */
    public final String getTitleMainSideFirst() {
        return Translations.INSTANCE.getString("main_side_first");
    }

    public final String getTitleMainSideSecond() {
        return Translations.INSTANCE.getString("main_side_second");
    }

    public final String getTitleMainSideThird() {
        return Translations.INSTANCE.getString("main_side_third");
    }

    public final String getTitleMainSideFourth() {
        return Translations.INSTANCE.getString("main_side_fourth");
    }

    public final String getTitleMainSideFifth() {
        return Translations.INSTANCE.getString("main_side_fifth");
    }

    public final String getTitleMainSideSixth() {
        return Translations.INSTANCE.getString("main_side_sixth");
    }

    public final String getTitleMainSideSeventh() {
        return Translations.INSTANCE.getString("main_side_seventh");
    }

    public final String getTitleMainSideEighth() {
        return Translations.INSTANCE.getString("main_side_eighth");
    }

    /**
     * The rating screen headers (near you, search, last 8 weeks, top list) are separate keys, one
     * per tab or list. This class does not decide which list is active; that choice belongs to the
     * caller.
     */
    public final String getRatingNearYou() {
        return Translations.INSTANCE.getString("ratings_near_you_header");
    }

    public final String getRatingSearch() {
        return Translations.INSTANCE.getString("ratings_search_header");
    }

    public final String getRatingLast8Week() {
        return Translations.INSTANCE.getString("ratings_last_8_weeks_header");
    }

    public final String getRatingTopList() {
        return Translations.INSTANCE.getString("ratings_top_list_header");
    }

    public final String getRatingButtonLabel() {
        return Translations.INSTANCE.getString("ratings_button_label");
    }

    public final String getAllReviewsTitle() {
        return Translations.INSTANCE.getString("ratings_overview_page");
    }

    public final String getRateCoffeeTitle() {
        return Translations.INSTANCE.getString("ratings_give_points_page");
    }

    /**
     * The completed-rating title, prompt, subtext and bonus subtext are four separate keys. This
     * class does not choose between the plain subtext and the with-bonus subtext, so a caller
     * showing a reward must request getRatingCompletedWithBonus itself.
     */
    public final String getRatingCompletedTitle() {
        return Translations.INSTANCE.getString("rating_thank_you_for_rating");
    }

    public final String getRatingCompletedPrompt() {
        return Translations.INSTANCE.getString("rating_coffee_rating_completed_prompt");
    }

    public final String getRatingCompletedPromptSubtext() {
        return Translations.INSTANCE.getString("rating_coffee_rating_completed_prompt_subtext");
    }

    public final String getRatingCompletedWithBonus() {
        return Translations.INSTANCE.getString("rating_coffee_rating_completed_prompt_withbonus_subtext");
    }

    public final String getTitleCoffeeReviewSection() {
        return Translations.INSTANCE.getString("generic_title_section_rating_coffee");
    }

    /**
     * The waiting title and text read the "no rating pending" keys, which are meant for the empty
     * state where nothing is left to rate.
     */
    public final String getWaitingText() {
        return Translations.INSTANCE.getString("rating_coffee_no_rating_pending_description");
    }

    public final String getWaitingTitle() {
        return Translations.INSTANCE.getString("rating_coffee_no_rating_pending_title");
    }

    public final String getRatingStatusTitle() {
        return Translations.INSTANCE.getString("ratings_status_header_text");
    }

    /**
     * The home rating title and description use home_page_rating_coffee_generic_*.
     * getRatingHomeText, the rate-now label and the view-more label further down read different
     * key families.
     */
    public final String getRatingHomeTitle() {
        return Translations.INSTANCE.getString("home_page_rating_coffee_generic_title");
    }

    public final String getRatingHomeDescription() {
        return Translations.INSTANCE.getString("home_page_rating_coffee_generic_description");
    }

    public final String getRatingHomeText() {
        return Translations.INSTANCE.getString("rating_pending_home_page_prompt");
    }

    public final String getRatingHomeNow() {
        return Translations.INSTANCE.getString("home_rating_rate_now");
    }

    public final String getRatingHomeMore() {
        return Translations.INSTANCE.getString("home_rating_view_more");
    }

    public final String getRatingPendingPrompt() {
        return Translations.INSTANCE.getString("rating_pending_rating_page_prompt");
    }

    public final String getRatingPendingStore() {
        return Translations.INSTANCE.getString("rating_coffee_pending_rating_store");
    }

    /**
     * Singular and plural are separate keys. This class does not pick between them by count, so
     * the caller must compare its number to one and call getRatingOneCoffee for exactly one or
     * getRatingMoreCoffee otherwise.
     */
    public final String getRatingOneCoffee() {
        return Translations.INSTANCE.getString("rating_coffee_one_rating_to_get_reward");
    }

    public final String getRatingMoreCoffee() {
        return Translations.INSTANCE.getString("rating_coffee_more_than_one_rating_to_get_reward");
    }

    public final String getRatingStatusUpdated() {
        return Translations.INSTANCE.getString("rating_status_updated");
    }

    /**
     * Builds the key by appending the caller's text to "rating_label_level_". For example, level
     * "2" looks up "rating_label_level_2" and "gold" looks up "rating_label_level_gold". The text
     * is not trimmed, lower-cased or checked against known levels, so " 2" produces a different
     * key than "2". j_2.f receives the value with the name "level" before the key is built.
     */
    public final String getRatingLabelLevel(String level) {
        j_2.f("level", level);
        return Translations.INSTANCE.getString("rating_label_level_" + level);
    }

    /**
     * Makes two lookups, title first and then message, and joins them as title + ". " + message +
     * ".". For example, a title of "No connection" and a message of "Check your settings" give "No
     * connection. Check your settings.". A translation that already ends in a period produces two
     * periods in a row, because nothing here strips trailing punctuation. getNoInternetError reads
     * a separate single key.
     */
    public final String getErrorNoNetworkConnection() {
        Translations translationsINSTANCE = Translations.INSTANCE;
        return translationsINSTANCE.getString("LB_app_api_no_internet_title") + ". " + translationsINSTANCE.getString("LB_app_api_no_internet_message") + ".";
    }

    /**
     * Keys starting with "LB_app_api_" are also the family that apiErrorMessage at the end of the
     * class builds into, so this header and the API error texts live under the same prefix.
     */
    public final String getScanDailyLimitHeader() {
        return Translations.INSTANCE.getString("LB_app_api_reject_daily_validations_exceeded_header");
    }

    public final String getErrorEnterPlateNumber() {
        return Translations.INSTANCE.getString("error_enter_plate_number");
    }

    public final String getErrorPayment() {
        return Translations.INSTANCE.getString("error_payment");
    }

    public final String getScanErrorContent() {
        return Translations.INSTANCE.getString("qr_error_message");
    }

    public final String getScanErrorHeader() {
        return Translations.INSTANCE.getString("qr_error_header");
    }

    /**
     * Day names are exposed one method per day rather than by index. A caller that holds a
     * day-of-week number must map it to the matching method itself, and that mapping decides which
     * day starts the week.
     */
    public final String getFridayName() {
        return Translations.INSTANCE.getString("generic_friday_label");
    }

    public final String getSundayName() {
        return Translations.INSTANCE.getString("generic_sunday_label");
    }

    public final String getMondayName() {
        return Translations.INSTANCE.getString("generic_monday_label");
    }

    public final String getTuesdayName() {
        return Translations.INSTANCE.getString("generic_tuesday_label");
    }

    public final String getWednesdayName() {
        return Translations.INSTANCE.getString("generic_wednesday_label");
    }

    public final String getThursdayName() {
        return Translations.INSTANCE.getString("generic_thursday_label");
    }

    public final String getSaturdayName() {
        return Translations.INSTANCE.getString("generic_saturday_label");
    }

    /**
     * Month names follow the same one-method-per-month pattern. There is no numeric accessor, so
     * code that formats a date from a month number has to choose among these twelve methods, and
     * an off-by-one in that mapping shows the wrong name.
     */
    public final String getJanuary() {
        return Translations.INSTANCE.getString("generic_january_label");
    }

    public final String getFebruary() {
        return Translations.INSTANCE.getString("generic_february_label");
    }

    public final String getMarch() {
        return Translations.INSTANCE.getString("generic_march_label");
    }

    public final String getApril() {
        return Translations.INSTANCE.getString("generic_april_label");
    }

    public final String getMay() {
        return Translations.INSTANCE.getString("generic_may_label");
    }

    public final String getJune() {
        return Translations.INSTANCE.getString("generic_june_label");
    }

    public final String getJuly() {
        return Translations.INSTANCE.getString("generic_july_label");
    }

    public final String getAugust() {
        return Translations.INSTANCE.getString("generic_august_label");
    }

    public final String getSeptember() {
        return Translations.INSTANCE.getString("generic_september_label");
    }

    public final String getOctober() {
        return Translations.INSTANCE.getString("generic_october_label");
    }

    public final String getNovember() {
        return Translations.INSTANCE.getString("generic_november_label");
    }

    public final String getDecember() {
        return Translations.INSTANCE.getString("generic_december_label");
    }

    public final String getScanNoUpsellingError() {
        return Translations.INSTANCE.getString("no_upselling_error");
    }

    public final String getScanUseCurrentPlanLabel() {
        return Translations.INSTANCE.getString("use_current_plan_label");
    }

    /**
     * "ready" here and "generic_button_ready" in getReady are different keys, so the wash label
     * and the generic button can carry different wording.
     */
    public final String getReadyWash() {
        return Translations.INSTANCE.getString("ready");
    }

    public final String getReadyToWash() {
        return Translations.INSTANCE.getString("ready_to_wash");
    }

    public final String getScanMessageAllowCamera() {
        return Translations.INSTANCE.getString("generic_message_allow_camera");
    }

    public final String getStoreDetails() {
        return Translations.INSTANCE.getString("store_details");
    }

    /**
     * This reads "store_state_closed". getStoreClosed further down reads
     * "LB_app_api_store_state_closed" instead, so the map label and the store-state text are
     * configured separately.
     */
    public final String getStoreClosedMap() {
        return Translations.INSTANCE.getString("store_state_closed");
    }

    public final String getAddMoreButton() {
        return Translations.INSTANCE.getString("generic_button_add_more");
    }

    /**
     * The coupon-sharing texts come in pairs for each outcome: success by app and user-not-found
     * by URL. The caller decides which pair to show from the result of its share attempt, and this
     * class only supplies the words.
     */
    public final String getShareCouponDescription() {
        return Translations.INSTANCE.getString("share_coupon_description");
    }

    public final String getSharedByAppMessage() {
        return Translations.INSTANCE.getString("share_coupon_success_dialogue_message");
    }

    public final String getShareFailMessage() {
        return Translations.INSTANCE.getString("share_coupon_fail_dialogue_message");
    }

    public final String getShareCouponTitle() {
        return Translations.INSTANCE.getString("share_coupon_title");
    }

    public final String getSharedByAppTitle() {
        return Translations.INSTANCE.getString("share_coupon_success_dialogue_title");
    }

    public final String getShareByUrlTitle() {
        return Translations.INSTANCE.getString("share_coupon_user_not_found_dialogue_title");
    }

    public final String getShareByUrlMessage() {
        return Translations.INSTANCE.getString("share_coupon_user_not_found_dialogue_description");
    }

    public final String getWashCodeHeader() {
        return Translations.INSTANCE.getString("wash_code_header");
    }

    public final String getWashCodeConfirmed() {
        return Translations.INSTANCE.getString("wash_code_confirmed");
    }

    /**
     * "license_label" and "license_plate" are two keys. The confirmation screen further down has
     * its own plate key, "wash_confirmation_plate".
     */
    public final String getLicenseLabel() {
        return Translations.INSTANCE.getString("license_label");
    }

    public final String getLicensePlate() {
        return Translations.INSTANCE.getString("license_plate");
    }

    public final String getSelectStoreLabel() {
        return Translations.INSTANCE.getString("select_store_label");
    }

    public final String getPromoCode() {
        return Translations.INSTANCE.getString("promo_code_label");
    }

    /**
     * The points screen labels use points_* keys, except the date label, which reads the shared
     * "generic_date_label". Changing that key changes the date wording wherever generic_date_label
     * is used, not only on the points screen.
     */
    public final String getPointsEarnedLabel() {
        return Translations.INSTANCE.getString("points_earned_points_label");
    }

    public final String getPointsDateLabel() {
        return Translations.INSTANCE.getString("generic_date_label");
    }

    public final String getPointsBalanceLabel() {
        return Translations.INSTANCE.getString("points_your_balance_label");
    }

    public final String getPointsPointsLabel() {
        return Translations.INSTANCE.getString("points_points_label");
    }

    public final String getPointsStatusTitle() {
        return Translations.INSTANCE.getString("points_status_title");
    }

    public final String getPointsActivityLabel() {
        return Translations.INSTANCE.getString("points_activity_label");
    }

    public final String getPointsToGold() {
        return Translations.INSTANCE.getString("text_points_to_gold");
    }

    public final String getShopTermsConditions() {
        return Translations.INSTANCE.getString("shop_terms_conditions");
    }

    public final String getShopConfirmationHeader() {
        return Translations.INSTANCE.getString("shop_confirmation_header");
    }

    public final String getShopClickHere() {
        return Translations.INSTANCE.getString("shop_click_here");
    }

    public final String getSharePointsLabel() {
        return Translations.INSTANCE.getString("share_points_points_label");
    }

    public final String getThankYouShopHeader() {
        return Translations.INSTANCE.getString("thank_you_shop_header");
    }

    public final String getThankYouShopMessage() {
        return Translations.INSTANCE.getString("thank_you_shop_message");
    }

    public final String getRedeemButton() {
        return Translations.INSTANCE.getString("redeem_button");
    }

    public final String getRedeemSuccessTitle() {
        return Translations.INSTANCE.getString("redeem_success_title");
    }

    public final String getRedeemSuccessMessage() {
        return Translations.INSTANCE.getString("reedem_success_message");
    }

    public final String getRedeemSuccessBody() {
        return Translations.INSTANCE.getString("redeem_success_body");
    }

    /**
     * Two similar key families exist: receipts_* (currency, taxes, total, rebates) and receipt_*
     * (taxes, quantity, total, payment ending). getReceiptsTaxes and getReceiptTaxes, and
     * getReceiptsTotal and getReceiptTotal, read different keys and are not interchangeable.
     */
    public final String getCurrencyLabel() {
        return Translations.INSTANCE.getString("receipts_currency_label");
    }

    public final String getReceiptsTaxes() {
        return Translations.INSTANCE.getString("receipts_taxes");
    }

    public final String getReceiptsTotal() {
        return Translations.INSTANCE.getString("receipts_total");
    }

    public final String getReceiptRebates() {
        return Translations.INSTANCE.getString("receipts_rebates");
    }

    public final String getReceiptTaxes() {
        return Translations.INSTANCE.getString("receipt_taxes");
    }

    public final String getReceiptQuantity() {
        return Translations.INSTANCE.getString("receipt_quantity");
    }

    public final String getReceiptTotal() {
        return Translations.INSTANCE.getString("receipt_total");
    }

    public final String getReceiptPaymentEnding() {
        return Translations.INSTANCE.getString("receipt_payment_ending");
    }

    public final String getReceiptSend() {
        return Translations.INSTANCE.getString("generic_button_send_receipt");
    }

    /**
     * The forwarding messages cover sending a receipt and the case where no mail is available. The
     * two no-mail variants read "receipt_forward_message_no_mail" and the key with the "__1"
     * suffix, which are two distinct entries.
     */
    public final String getReceiptForwardMessage() {
        return Translations.INSTANCE.getString("receipt_forward_message");
    }

    public final String getReceiptForwardMessageContent() {
        return Translations.INSTANCE.getString("receipt_forward_message_content");
    }

    public final String getReceiptForwardMessageNoMailTitle() {
        return Translations.INSTANCE.getString("receipt_forward_message_no_mail_title");
    }

    public final String getReceiptForwardMessageNoMailContent() {
        return Translations.INSTANCE.getString("receipt_forward_message_no_mail_content");
    }

    public final String getReceiptForwardMessageNoMail() {
        return Translations.INSTANCE.getString("receipt_forward_message_no_mail");
    }

    public final String getReceiptForwardMessageNoMail1() {
        return Translations.INSTANCE.getString("receipt_forward_message_no_mail__1");
    }

    public final String getRefresh() {
        return Translations.INSTANCE.getString("generic_button_refresh");
    }

    public final String getScanThankYouHeader() {
        return Translations.INSTANCE.getString("thank_you_wash_header");
    }

    public final String getScanThankYouContent() {
        return Translations.INSTANCE.getString("thank_you_wash_content");
    }

    public final String getAccept() {
        return Translations.INSTANCE.getString("generic_button_accept");
    }

    public final String getForcedUpdate() {
        return Translations.INSTANCE.getString("forced_update");
    }

    public final String getLabelAgreement() {
        return Translations.INSTANCE.getString("my_page_button_label_granular_consents");
    }

    /**
     * This reads the same "generic_label_distance" key as getGenericLabelDistance, and
     * getLabelMinutes shares "generic_label_minutes" with getGenericLabelMinutes. Each pair
     * returns identical text.
     */
    public final String getLabelDistance() {
        return Translations.INSTANCE.getString("generic_label_distance");
    }

    public final String getLabelMinutes() {
        return Translations.INSTANCE.getString("generic_label_minutes");
    }

    public final String getRollingPeriod() {
        return Translations.INSTANCE.getString("rolling_period");
    }

    /**
     * The instruction steps are fixed at five numbered keys, instructions_1 through
     * instructions_5, plus a title and a header. A screen that loops over steps must stop at five
     * or add methods here, since there is no indexed accessor.
     */
    public final String getInstructions1() {
        return Translations.INSTANCE.getString("instructions_1");
    }

    public final String getInstructions2() {
        return Translations.INSTANCE.getString("instructions_2");
    }

    public final String getInstructions3() {
        return Translations.INSTANCE.getString("instructions_3");
    }

    public final String getInstructions4() {
        return Translations.INSTANCE.getString("instructions_4");
    }

    public final String getInstructions5() {
        return Translations.INSTANCE.getString("instructions_5");
    }

    public final String getInstructionsTitle() {
        return Translations.INSTANCE.getString("instructions_title");
    }

    public final String getInstructionsHeader() {
        return Translations.INSTANCE.getString("instructions_header");
    }

    /**
     * The warning messages run from warning_msg1 to warning_msg4. The stay-out messages that
     * follow run from 1 to 5 and the stay-in messages from 1 to 5, so the three groups do not have
     * the same length and cannot share one loop bound.
     */
    public final String getWarningTitle() {
        return Translations.INSTANCE.getString("warning_title");
    }

    public final String getStayOutTitle() {
        return Translations.INSTANCE.getString("stay_out_title");
    }

    public final String getWarningMsg1() {
        return Translations.INSTANCE.getString("warning_msg1");
    }

    public final String getWarningMsg2() {
        return Translations.INSTANCE.getString("warning_msg2");
    }

    public final String getWarningMsg3() {
        return Translations.INSTANCE.getString("warning_msg3");
    }

    public final String getWarningMsg4() {
        return Translations.INSTANCE.getString("warning_msg4");
    }

    /**
     * The stay-in option, title, five messages and the yes/no answers form one dialog's worth of
     * text. The yes and no labels are separate keys from the generic confirm and cancel buttons.
     */
    public final String getStayInOption() {
        return Translations.INSTANCE.getString("stay_in_option");
    }

    public final String getStayOutMsg1() {
        return Translations.INSTANCE.getString("stay_out_msg1");
    }

    public final String getStayOutMsg2() {
        return Translations.INSTANCE.getString("stay_out_msg2");
    }

    public final String getStayOutMsg3() {
        return Translations.INSTANCE.getString("stay_out_msg3");
    }

    public final String getStayOutMsg4() {
        return Translations.INSTANCE.getString("stay_out_msg4");
    }

    public final String getStayOutMsg5() {
        return Translations.INSTANCE.getString("stay_out_msg5");
    }

    public final String getStayInTitle() {
        return Translations.INSTANCE.getString("stay_in_title");
    }

    public final String getStayInMsg1() {
        return Translations.INSTANCE.getString("stay_in_msg1");
    }

    public final String getStayInMsg2() {
        return Translations.INSTANCE.getString("stay_in_msg2");
    }

    public final String getStayInMsg3() {
        return Translations.INSTANCE.getString("stay_in_msg3");
    }

    public final String getStayInMsg4() {
        return Translations.INSTANCE.getString("stay_in_msg4");
    }

    public final String getStayInMsg5() {
        return Translations.INSTANCE.getString("stay_in_msg5");
    }

    public final String getStayInNo() {
        return Translations.INSTANCE.getString("stay_in_no");
    }

    public final String getStayInYes() {
        return Translations.INSTANCE.getString("stay_in_yes");
    }

    /**
     * The referral errors read numbered API error keys directly. Each such key could also be
     * reached through apiErrorMessage with the number as its argument; for example,
     * apiErrorMessage("34") looks up the same key as getFriendReferralCannotInvite.
     */
    public final String getFriendIsAlreadyUser() {
        return Translations.INSTANCE.getString("LB_app_api_error_51");
    }

    public final String getFriendReferralCannotInvite() {
        return Translations.INSTANCE.getString("LB_app_api_error_34");
    }

    public final String getInvitationIsNotSent() {
        return Translations.INSTANCE.getString("LB_app_api_error_51");
    }

    /**
     * This reads "LB_app_api_general_error", the same key as getSomethingWentWrong further down,
     * so both return identical text.
     */
    public final String getGeneralError() {
        return Translations.INSTANCE.getString("LB_app_api_general_error");
    }

    /**
     * The contact section has exactly seven numbered lines, contact_us_first to
     * contact_us_seventh, plus a title. As with the other numbered groups, there is no accessor
     * that takes a position.
     */
    public final String getContactUsTitle() {
        return Translations.INSTANCE.getString("contact_us_title");
    }

    public final String getContactUsFirst() {
        return Translations.INSTANCE.getString("contact_us_first");
    }

    public final String getContactUsSecond() {
        return Translations.INSTANCE.getString("contact_us_second");
    }

    public final String getContactUsThird() {
        return Translations.INSTANCE.getString("contact_us_third");
    }

    public final String getContactUsFourth() {
        return Translations.INSTANCE.getString("contact_us_fourth");
    }

    public final String getContactUsFifth() {
        return Translations.INSTANCE.getString("contact_us_fifth");
    }

    public final String getContactUsSixth() {
        return Translations.INSTANCE.getString("contact_us_sixth");
    }

    public final String getContactUsSeventh() {
        return Translations.INSTANCE.getString("contact_us_seventh");
    }

    /**
     * There are two sharing outcome families: sharing_* for general sharing and share_stamps_* for
     * stamps. Each has an error and a success title and message, and the stamps family adds a
     * title and a body text.
     */
    public final String getSharingErrorTitle() {
        return Translations.INSTANCE.getString("sharing_error_title");
    }

    public final String getSharingErrorMessage() {
        return Translations.INSTANCE.getString("sharing_error_message");
    }

    public final String getSharingSuccessTitle() {
        return Translations.INSTANCE.getString("sharing_success_title");
    }

    public final String getSharingSuccessMessage() {
        return Translations.INSTANCE.getString("sharing_success_message");
    }

    public final String getShareStampsErrorTitle() {
        return Translations.INSTANCE.getString("share_stamps_error_title");
    }

    public final String getShareStampsErrorMessage() {
        return Translations.INSTANCE.getString("share_stamps_error_message");
    }

    public final String getShareStampsSuccessTitle() {
        return Translations.INSTANCE.getString("share_stamps_success_title");
    }

    public final String getShareStampsSuccessMessage() {
        return Translations.INSTANCE.getString("share_stamps_success_message");
    }

    public final String getShareStampsTitle() {
        return Translations.INSTANCE.getString("shrae_stamps_title");
    }

    public final String getShareStampsText() {
        return Translations.INSTANCE.getString("share_stamps_text");
    }

    public final String getEditPageLabel() {
        return Translations.INSTANCE.getString("generic_title_section_edit_my_page");
    }

    /**
     * "my_page_birthdate" is a different key from "birthday_label", which getMyPageBirthdayLabel
     * and getLabelBirthday share.
     */
    public final String getMyPageBirthday() {
        return Translations.INSTANCE.getString("my_page_birthdate");
    }

    public final String getGenericButtonAlternativeCamera() {
        return Translations.INSTANCE.getString("generic_button_alternative_camera");
    }

    public final String getGenericMessageAllowCameraScreen() {
        return Translations.INSTANCE.getString("generic_message_allow_camera_screen");
    }

    public final String getGenericTitleSectionHaveCode() {
        return Translations.INSTANCE.getString("generic_title_section_have_code");
    }

    public final String getGenericTitleSectionMenu() {
        return Translations.INSTANCE.getString("generic_title_section_mey");
    }

    public final String getStartWashButton() {
        return Translations.INSTANCE.getString("start_wash_button");
    }

    public final String getCouponActivated() {
        return Translations.INSTANCE.getString("coupon_activated");
    }

    /**
     * Returns the text stored under "side_link" through getString, not through getLink. It
     * therefore comes from the strings table even though the name mentions a link.
     */
    public final String getSideLink() {
        return Translations.INSTANCE.getString("side_link");
    }

    public final String getMessageDialogLogout() {
        return Translations.INSTANCE.getString("log_out_dialogue_message");
    }

    public final String getGenericLabelDistance() {
        return Translations.INSTANCE.getString("generic_label_distance");
    }

    public final String getGenericLabelMinutes() {
        return Translations.INSTANCE.getString("generic_label_minutes");
    }

    public final String getGenericLabelStamps() {
        return Translations.INSTANCE.getString("generic_label_stamps");
    }

    public final String getGenericButtonUpdate() {
        return Translations.INSTANCE.getString("generic_button_update");
    }

    /**
     * The meter and kilometer unit labels are separate keys. The caller chooses the unit and
     * converts the distance, for example by showing 1500 meters as 1.5 with getKilometers; this
     * class only returns the label.
     */
    public final String getMeters() {
        return Translations.INSTANCE.getString("generic_distance_meters_label");
    }

    public final String getKilometers() {
        return Translations.INSTANCE.getString("generic_distance_kilometers_label");
    }

    public final String getGenericTitleSectionStores() {
        return Translations.INSTANCE.getString("generic_title_section_stores");
    }

    /**
     * The "__1" suffixed section keys are separate from generic_title_section_second and
     * generic_title_section_third used by the section getters near the top, so these titles can
     * differ from those.
     */
    public final String getSectionSecondTitle() {
        return Translations.INSTANCE.getString("generic_title_section_second__1");
    }

    public final String getSectionThirdTitle() {
        return Translations.INSTANCE.getString("generic_title_section_third__1");
    }

    public final String getNoInternetError() {
        return Translations.INSTANCE.getString("no_internet_error");
    }

    public final String getNoContentError() {
        return Translations.INSTANCE.getString("no_content_error");
    }

    public final String getSomethingWentWrong() {
        return Translations.INSTANCE.getString("LB_app_api_general_error");
    }

    /**
     * A fixed shortcut for one API error. It gives the same result as apiErrorMessage("77"), which
     * builds "LB_app_api_error_77" at run time.
     */
    public final String getLBappApiError77() {
        return Translations.INSTANCE.getString("LB_app_api_error_77");
    }

    public final String getNoStores() {
        return Translations.INSTANCE.getString("generic_no_store");
    }

    public final String getReferAFriend() {
        return Translations.INSTANCE.getString("generic_button_refer_a_friend");
    }

    public final String getButtonCall() {
        return Translations.INSTANCE.getString("generic_button_call");
    }

    /**
     * Looks up an icon through Translations.getIcon using the caller's type exactly as given, with
     * no key prefix. j_2.f receives the value with the name "type" first. getNewIcon further down
     * uses the same getIcon route with the fixed name "new".
     */
    public final String getStoreIcon(String type) {
        j_2.f("type", type);
        Translations translationsINSTANCE = Translations.INSTANCE;
        return translationsINSTANCE.getIcon(type);
    }

    public final String getStoreOpeningLabel() {
        return Translations.INSTANCE.getString("generic_openinghours_label");
    }

    public final String getStoreClosedLabel() {
        return Translations.INSTANCE.getString("generic_openinghours_closed_label");
    }

    public final String getStoreLoadMore() {
        return Translations.INSTANCE.getString("generic_button_show_more");
    }

    /**
     * Store states come from LB_app_api_store_state_* keys. The temporarily-closed and
     * permanently-closed keys are read again by getStoreStateMaintenance and
     * getStoreStatePermanently, so each pair returns the same text.
     */
    public final String getStoreOpen() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_open");
    }

    public final String getStoreClosed() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed");
    }

    public final String getStoreTemporarilyClosed() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed_maintenance");
    }

    public final String getStorePermanentlyClosed() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed_permanently");
    }

    /**
     * These state labels use plain keys ("closed_all_day", "store_state_*") rather than the
     * LB_app_api_ prefix. The opening-hour and closing-hour texts are returned unformatted, so any
     * time value must be added by the caller.
     */
    public final String getStoreClosedAllDay() {
        return Translations.INSTANCE.getString("closed_all_day");
    }

    public final String getStoreState24() {
        return Translations.INSTANCE.getString("store_state_twentyfour");
    }

    public final String getStoreStateOpening() {
        return Translations.INSTANCE.getString("store_state_opening_hour");
    }

    public final String getStoreStateClosing() {
        return Translations.INSTANCE.getString("store_state_closing_hour");
    }

    public final String getStoreStateMaintenance() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed_maintenance");
    }

    public final String getStoreStatePermanently() {
        return Translations.INSTANCE.getString("LB_app_api_store_state_closed_permanently");
    }

    /**
     * The filter and sort labels map one key per option. The caller must match each option's label
     * to its own sort logic, because nothing here ties a label to an ordering.
     */
    public final String getFilterHeader() {
        return Translations.INSTANCE.getString("filter_header");
    }

    public final String getFilterShowAll() {
        return Translations.INSTANCE.getString("filter_show_all");
    }

    public final String getSortHeader() {
        return Translations.INSTANCE.getString("sort_header");
    }

    public final String getSortNew() {
        return Translations.INSTANCE.getString("sort_new");
    }

    public final String getSortDefault() {
        return Translations.INSTANCE.getString("sort_by_default");
    }

    public final String getSortExpiring() {
        return Translations.INSTANCE.getString("sort_expiring");
    }

    public final String getSortLiked() {
        return Translations.INSTANCE.getString("sort_liked");
    }

    /**
     * The wash confirmation screen has a header, store and plate labels, a plate introduction, and
     * a location error message read from "wash_location_error_message". These keys differ from the
     * earlier license and store-selection labels.
     */
    public final String getWashConfirmationHeader() {
        return Translations.INSTANCE.getString("wash_confirmation_header");
    }

    public final String getWashConfirmationStore() {
        return Translations.INSTANCE.getString("wash_confirmation_store");
    }

    public final String getWashConfirmationPlate() {
        return Translations.INSTANCE.getString("wash_confirmation_plate");
    }

    public final String getWashConfirmationLocationError() {
        return Translations.INSTANCE.getString("wash_location_error_message");
    }

    public final String getWashConfirmationPlateIntroduction() {
        return Translations.INSTANCE.getString("wash_confirmation_plate_introduction");
    }

    public final String getCoffeeReviewsTitle() {
        return Translations.INSTANCE.getString("coffee_review_page");
    }

    public final String getSearchBar() {
        return Translations.INSTANCE.getString("generic_search_bar");
    }

    public final String getEnterPromoCode() {
        return Translations.INSTANCE.getString("promo_code_header");
    }

    public final String getMyStoreTitle() {
        return Translations.INSTANCE.getString("my_store_title");
    }

    public final String getMyStoreDescription() {
        return Translations.INSTANCE.getString("my_store_description");
    }

    public final String getSettings() {
        return Translations.INSTANCE.getString("generic_button_settings");
    }

    /**
     * This reads "generic_title_section_my_page", the same key as getHeaderMyInformation further
     * down. getTitleMyPageSubText reads a different key with a "_subtext" suffix.
     */
    public final String getTitleMyPage() {
        return Translations.INSTANCE.getString("generic_title_section_my_page");
    }

    public final String getTitleMyPageSubTitle() {
        return Translations.INSTANCE.getString("my_page_subtitle");
    }

    public final String getTitleMyPageSubText() {
        return Translations.INSTANCE.getString("generic_title_section_my_page_subtext");
    }

    public final String getMyPageReceipts() {
        return Translations.INSTANCE.getString("my_page_button_label_receipts");
    }

    public final String getMyPageCardLabel() {
        return Translations.INSTANCE.getString("my_page_button_label_card");
    }

    public final String getMyPageSubscriptionLabel() {
        return Translations.INSTANCE.getString("my_page_button_label_subscriptions");
    }

    /**
     * This reads the same privacy-and-terms key as getLabelPrivacyPolicy, and getMyPageDetails
     * shares "my_page_button_label_advanced_settings" with getLabelAdditionalSettings.
     */
    public final String getMyPageTerms() {
        return Translations.INSTANCE.getString("my_page_button_label_privacy_policy_terms_and_conditions");
    }

    public final String getMyPageDetails() {
        return Translations.INSTANCE.getString("my_page_button_label_advanced_settings");
    }

    public final String getMyPagePreferences() {
        return Translations.INSTANCE.getString("my_page_button_label_preferences");
    }

    public final String getMyPageNoPayment() {
        return Translations.INSTANCE.getString("no_payment");
    }

    public final String getMyPageEdit() {
        return Translations.INSTANCE.getString("generic_button_edit");
    }

    public final String getMyPageEmailLabel() {
        return Translations.INSTANCE.getString("email_label");
    }

    public final String getMyPageMobileLabel() {
        return Translations.INSTANCE.getString("mobile_number_label");
    }

    /**
     * This reads "birthday_label", the same key as getLabelBirthday, so both return the same text.
     */
    public final String getMyPageBirthdayLabel() {
        return Translations.INSTANCE.getString("birthday_label");
    }

    public final String getMyPageGenderLabel() {
        return Translations.INSTANCE.getString("gender_label");
    }

    public final String getMyPageStoreLabel() {
        return Translations.INSTANCE.getString("local_store_label");
    }

    public final String getMyPageNameLabel() {
        return Translations.INSTANCE.getString("name_label");
    }

    public final String getMyPageLogout() {
        return Translations.INSTANCE.getString("generic_button_log_out");
    }

    public final String getLabelBirthday() {
        return Translations.INSTANCE.getString("birthday_label");
    }

    public final String getLabelPhoneNumber() {
        return Translations.INSTANCE.getString("phone_number_label");
    }

    public final String getMaleLabel() {
        return Translations.INSTANCE.getString("gender_male_label");
    }

    public final String getFemaleLabel() {
        return Translations.INSTANCE.getString("gender_female_label");
    }

    /**
     * This reads the bare "cancel" key, while getCancel reads "generic_button_cancel", so the wash
     * cancel label and the generic cancel button are configured apart.
     */
    public final String getCancelWash() {
        return Translations.INSTANCE.getString("cancel");
    }

    public final String getBuyButton() {
        return Translations.INSTANCE.getString("generic_button_buy");
    }

    public final String getPinOnItsWayMessage() {
        return Translations.INSTANCE.getString("pin_on_its_way");
    }

    /**
     * This reads "generic_button_send", the same key as getSend, and getButtonConfirm shares
     * "generic_button_confirm" with getConfirm. Each pair returns identical text.
     */
    public final String getButtonSend() {
        return Translations.INSTANCE.getString("generic_button_send");
    }

    public final String getHeaderMyInformation() {
        return Translations.INSTANCE.getString("generic_title_section_my_page");
    }

    public final String getHeaderMyPageInformation() {
        return Translations.INSTANCE.getString("my_page_registered_data_header");
    }

    public final String getHeaderPrivacyPolicy() {
        return Translations.INSTANCE.getString("my_page_privacy_policy_header");
    }

    public final String getLabelPrivacyPolicy() {
        return Translations.INSTANCE.getString("my_page_button_label_privacy_policy_terms_and_conditions");
    }

    public final String getTitleFriendReferalSection() {
        return Translations.INSTANCE.getString("generic_title_section_friend_referral");
    }

    public final String getTitleContactSection() {
        return Translations.INSTANCE.getString("generic_title_section_contact_us");
    }

    public final String getTitleHomeSection() {
        return Translations.INSTANCE.getString("generic_title_section_home");
    }

    public final String getTitleStoreSection() {
        return Translations.INSTANCE.getString("generic_title_section_store_finder");
    }

    public final String getTitleContactUsSection() {
        return Translations.INSTANCE.getString("generic_button_contact_us");
    }

    public final String getButtonSave() {
        return Translations.INSTANCE.getString("generic_button_save");
    }

    public final String getBack() {
        return Translations.INSTANCE.getString("generic_button_back");
    }

    public final String getButtonConfirm() {
        return Translations.INSTANCE.getString("generic_button_confirm");
    }

    public final String getOk() {
        return Translations.INSTANCE.getString("generic_button_ok");
    }

    public final String getButtonActivation() {
        return Translations.INSTANCE.getString("generic_button_activate");
    }

    /**
     * The group opt-in button, opt-in dialog text, opt-out text, code prompt and code explanation
     * all read user_group_* keys. The caller chooses between the activated and deactivated
     * messages based on the outcome it received.
     */
    public final String getButtonGroupActivation() {
        return Translations.INSTANCE.getString("user_group_opt_in_button_label");
    }

    public final String getButtonGoScan() {
        return Translations.INSTANCE.getString("generic_button_go_scan");
    }

    public final String getScanButton() {
        return Translations.INSTANCE.getString("generic_button_wash");
    }

    public final String getGoBack() {
        return Translations.INSTANCE.getString("generic_button_go_back");
    }

    public final String getDone() {
        return Translations.INSTANCE.getString("generic_button_done");
    }

    public final String getContinueButton() {
        return Translations.INSTANCE.getString("generic_button_continue");
    }

    /**
     * The new-terms texts (title, body and close label) are separate keys from the privacy and
     * terms label on the user page.
     */
    public final String getNewTermsTC() {
        return Translations.INSTANCE.getString("new_terms_TC");
    }

    public final String getNewTermsText() {
        return Translations.INSTANCE.getString("new_terms_text");
    }

    public final String getNewTermsClose() {
        return Translations.INSTANCE.getString("new_terms_close");
    }

    public final String getDeleteButton() {
        return Translations.INSTANCE.getString("generic_button_delete");
    }

    public final String getMessageGroupActivated() {
        return Translations.INSTANCE.getString("user_group_opt_in_dialogue_text");
    }

    public final String getMessageGroupDeactivated() {
        return Translations.INSTANCE.getString("user_group_opt_out_text");
    }

    public final String getLabelGroupActivation() {
        return Translations.INSTANCE.getString("user_group_opt_in_with_code_prompt");
    }

    public final String getUserGroupOptInWithCodeExplanation() {
        return Translations.INSTANCE.getString("user_group_opt_in_with_code_explanation");
    }

    public final String getReady() {
        return Translations.INSTANCE.getString("generic_button_ready");
    }

    public final String getLabelAdditionalSettings() {
        return Translations.INSTANCE.getString("my_page_button_label_advanced_settings");
    }

    public final String getEnterEmailLabel() {
        return Translations.INSTANCE.getString("generic_label_enter_mail");
    }

    /**
     * Unlike getStoreIcon, the name passed to getIcon here is fixed, and no j_2.f call comes
     * before the lookup.
     */
    public final String getNewIcon() {
        return Translations.INSTANCE.getIcon("new");
    }

    /**
     * The have-code flow has error and success title/message pairs plus titles and texts for the
     * two entry modes, typing a code and scanning. The caller picks the pair from its own result.
     */
    public final String getHaveCodeErrorMessage() {
        return Translations.INSTANCE.getString("have_code_error_message");
    }

    public final String getHaveCodeErrorTitle() {
        return Translations.INSTANCE.getString("have_code_error_title");
    }

    public final String getHaveCodeSuccessMessage() {
        return Translations.INSTANCE.getString("have_code_success_message");
    }

    public final String getHaveCodeSuccessTitle() {
        return Translations.INSTANCE.getString("have_code_success_title");
    }

    public final String getHaveCodeIntroCodeTitle() {
        return Translations.INSTANCE.getString("have_code_intro_code_title");
    }

    public final String getHaveCodeScanTitle() {
        return Translations.INSTANCE.getString("have_code_scan_title");
    }

    public final String getHaveCodeIntroCode() {
        return Translations.INSTANCE.getString("have_code_intro_code");
    }

    public final String getHaveCodeScan() {
        return Translations.INSTANCE.getString("have_code_scan");
    }

    public final String getCancel() {
        return Translations.INSTANCE.getString("generic_button_cancel");
    }

    public final String getConfirm() {
        return Translations.INSTANCE.getString("generic_button_confirm");
    }

    public final String getSend() {
        return Translations.INSTANCE.getString("generic_button_send");
    }

    public final String getCouldNotShare() {
        return Translations.INSTANCE.getString("could_not_share");
    }

    public final String getDirectionLabel() {
        return Translations.INSTANCE.getString("generic_button_direction");
    }

    public final String getContactUs() {
        return Translations.INSTANCE.getString("contact_us");
    }

    /**
     * Reads the birthday validation text under the LB_app_api_validation_ prefix. This is outside
     * the LB_app_api_error_ family, so apiErrorMessage cannot reach it.
     */
    public final String getBirthdayTooYoung() {
        return Translations.INSTANCE.getString("LB_app_api_validation_birthday_too_young");
    }

    /**
     * Builds the key as "LB_app_api_error_" + descriptionKey with no check on the argument. For
     * example, "51" looks up the same key as getFriendIsAlreadyUser. By Java string concatenation,
     * a null argument turns into the key "LB_app_api_error_null". Unlike the other methods that
     * take an argument, this one does not call j_2.f first.
     */
    public final String apiErrorMessage(String descriptionKey) {
        Translations translationsINSTANCE = Translations.INSTANCE;
        return translationsINSTANCE.getString("LB_app_api_error_" + descriptionKey);
    }
}
