/*
 * Drives the shop screens of MainActivity through its drawer and dialogs, and polls with idleUntil
 * until each server-driven state shows up. The helpers openShop, offers and enterPromoCode hold
 * the shared steps: register, open the shop, read the list's adapter, and type a promo code.
 * submitForm and read do the web page's part over HttpURLConnection. The test fetches a page,
 * posts its form, and then hands the final address to the web view's client through
 * onPageFinished. The payment and card screens react only to that address.
 */
package com.app.seven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import adapters.OfferFragment;

import com.app.seven.main.MainActivity;
import com.app.seven.main.coupons.CouponsFragment;
import com.app.seven.profile.MyPageFragment;
import com.app.seven.profile.WebMyPageFragment;
import com.app.seven.shop.PaymentConfigurationActivity;
import com.app.seven.shop.fragments.ShopFragment;
import com.app.seven.shop.fragments.ShopOfferFragment;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** The shop from the drawer against the stand-in server: the category filter, an offer, its promo code, the purchase and its payment page. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest extends BackendTest {
    /** The main screen, then the drawer's shop, until the server's two offers are listed. */
    private static MainActivity openShop(String msn) throws InterruptedException {
        register(msn);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.shopFragment, 0);
        // The test waits for both the fragment and the two rows, because later steps index rows 0
        // and 1 and read the adapter's offers.
        idleUntil("the shop lists the server's offers", () -> shown(activity) instanceof ShopFragment
                && ((RecyclerView) activity.findViewById(R.id.shopRecyclerViewLayout)).getChildCount() == 2);
        return activity;
    }

    private static OfferFragment offers(MainActivity activity) {
        // The list's adapter is cast to OfferFragment, whose item count and offers reflect the
        // current category filter.
        return (OfferFragment) ((RecyclerView) activity.findViewById(R.id.shopRecyclerViewLayout)).getAdapter();
    }

    /** The filter sheet lists the server's categories; ticking one keeps its offers, "all" brings the rest back. */
    @Test
    public void shopFiltersByCategory() throws Exception {
        MainActivity activity = openShop("4520001201");
        shadowOf(activity).clickMenuItem(R.id.shop_offer_filter);
        // The shop's filter menu item opens a sheet, and dialog() returns it.
        Dialog sheet = dialog();
        ViewGroup categories = sheet.findViewById(R.id.storeOfferCatergoriesLayout);
        assertEquals(2, categories.getChildCount());
        // Each category view carries its name as a tag, so "Car wash" is found by tag rather than
        // by position.
        categories.findViewWithTag("Car wash").performClick();
        idleUntil("only the car wash offer is left", () -> offers(activity).getItemCount() == 1);
        // After filtering, one offer remains, and its shop offer id is 702.
        assertEquals(702, offers(activity).getOffers().get(0).getShopOfferId());

        // The "all" choice brings both offers back and clears the category's tick.
        sheet.findViewById(R.id.radioButtonStoreOffersAll).performClick();
        idleUntil("all offers again", () -> offers(activity).getItemCount() == 2);
        assertTrue(!((CheckBox) categories.findViewWithTag("Car wash")).isChecked());
    }

    /**
     * An offer opens; a wrong promo code is refused with the server's reason, the right one gives the
     * server's price; the purchase opens the server's payment page, whose form ends on ".../success":
     * the screen closes with RESULT_OK, the offer thanks, and the server reports the transaction paid.
     */
    @Test
    public void promoCodeAndPurchaseFollowTheServer() throws Exception {
        MainActivity activity = openShop("4520001202");
        RecyclerView list = activity.findViewById(R.id.shopRecyclerViewLayout);
        // The order of the two offers is not assumed: if the first offer's id is 701 the coffee
        // offer is at position 0, otherwise it is at position 1.
        int coffee = offers(activity).getOffers().get(0).getShopOfferId() == 701 ? 0 : 1;
        list.findViewHolderForAdapterPosition(coffee).itemView.performClick();
        // The price text is "250 " followed by the translated currency sign.
        idleUntil("the offer shows its price", () -> shown(activity) instanceof ShopOfferFragment
                && ("250 " + AppStrings.INSTANCE.getSignCurrency()).equals(((TextView) activity.findViewById(R.id.storeOfferPrice)).getText().toString()));
        ShopOfferFragment offer = (ShopOfferFragment) shown(activity);
        activity.findViewById(R.id.shopTermsSwitch).performClick();

        enterPromoCode(activity, "NOPE");
        // A refused code shows an AlertDialog whose message is the server's reason.
        idleUntil("the code is refused", () -> dialog() instanceof AlertDialog);
        assertEquals("The code is not valid for this offer", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the refusal reopens the promo sheet.
        idleUntil("the promo code sheet opens again", () -> dialog() != null && dialog().findViewById(R.id.shopPromoCodeEditText) != null);
        // The reopened sheet is dismissed, so the next enterPromoCode starts again from the buy
        // button.
        dialog().dismiss();

        enterPromoCode(activity, "WELCOME10");
        idleUntil("the confirmation shows the server's price", () -> dialog() != null && dialog().findViewById(R.id.btnShopOfferAccept) != null);
        // WELCOME10 takes 10% off 250, giving 225.0; the 0.001 delta allows for double rounding.
        assertEquals(225.0, offer.selectedPrice, 0.001);
        assertEquals("10% off", ((TextView) ((ViewGroup) dialog().findViewById(R.id.store_confirm_for_text)).getChildAt(0)).getText().toString());

        dialog().findViewById(R.id.btnShopOfferAccept).performClick();
        Intent[] payment = new Intent[1];
        // peekNextStartedActivityForResult looks without consuming, and
        // getNextStartedActivityForResult then takes the intent. The one-element array lets the
        // lambda hand the intent out.
        idleUntil("the payment page opens", () -> (payment[0] = shadowOf(activity).peekNextStartedActivityForResult() == null ? null
                : shadowOf(activity).getNextStartedActivityForResult().intent) != null);
        assertEquals(PaymentConfigurationActivity.class.getName(), payment[0].getComponent().getClassName());

        PaymentConfigurationActivity page = Robolectric.buildActivity(PaymentConfigurationActivity.class, payment[0]).setup().get();
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The payment screen loads exactly the address it was given in its "url" extra.
        assertEquals(payment[0].getStringExtra("url"), url);
        String done = submitForm(url);
        // The form's action address, given as the finished page, is what makes the screen finish
        // with RESULT_OK.
        page.webViewClient.onPageFinished(web, done);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // Robolectric does not deliver the page's result to its caller by itself, so the test
        // passes it back to the main activity.
        shadowOf(activity).receiveResult(payment[0], Activity.RESULT_OK, null);
        idleUntil("the offer thanks for the purchase", () -> dialog() instanceof AlertDialog
                && AppStrings.INSTANCE.getThankYouShopMessage().equals(((TextView) dialog().findViewById(android.R.id.message)).getText().toString()));
        // The transaction id is the text after the last '/' of the payment page's address.
        String transactionId = url.substring(url.lastIndexOf('/') + 1);
        StoreRepository store = koin(StoreRepository.class);
        // The status is queried directly from the repository on the io scheduler, blocking until
        // the server answers.
        GetShopTransactionStatusResponse status = store.getShopTransactionStatus(transactionId).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Paid", status.getSuccessCode());

        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the thank-you dialog moves on to the coupons.
        idleUntil("on to the coupons", () -> shown(activity) instanceof CouponsFragment);
    }

    /**
     * My page's card row opens the server's card page in the web view; its form registers the card and
     * ends on the registration's success address, on which the web view's client returns to My page,
     * which shows the card.
     */
    @Test
    public void cardPageFromMyPageReturnsOnItsSuccessAddress() throws Exception {
        register("4520001203");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // isUserLoggedIn is a Boolean; Boolean.TRUE.equals treats null, meaning not known yet, as
        // false.
        idleUntil("the member is known", () -> Boolean.TRUE.equals(activity.isUserLoggedIn));
        ((NavigationView) activity.findViewById(R.id.navView)).getHeaderView(0).performClick();
        // The card row only gets its click listener once My page knows the card page, so the test
        // waits for the listener.
        idleUntil("My page knows the card page", () -> shown(activity) instanceof MyPageFragment
                && activity.findViewById(R.id.cpvProfileCard).findViewById(R.id.containerClickableProfile).hasOnClickListeners());
        activity.findViewById(R.id.cpvProfileCard).findViewById(R.id.containerClickableProfile).performClick();
        idleUntil("the card page opens", () -> shown(activity) instanceof WebMyPageFragment);

        WebView web = activity.findViewById(R.id.storeWebView_onXML);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the part up to the first '=' is compared, because the user id differs for each
        // registration.
        assertEquals(backend.baseUrl() + "/web/payment-method?UserId=", url.substring(0, url.indexOf('=') + 1));
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(read(new URL(url), "GET"));
        assertTrue(form.find());
        HttpURLConnection submit = (HttpURLConnection) new URL(form.group(1)).openConnection();
        submit.setRequestMethod("POST");
        // With redirects off, the 303 and its Location header can be read instead of
        // HttpURLConnection following them to the other host.
        submit.setInstanceFollowRedirects(false);
        assertEquals(303, submit.getResponseCode());
        String done = submit.getHeaderField("Location");
        assertEquals("https://payment-method-registration.example/success", done);

        // The success address is handed to the web view's client as if the redirect had finished
        // loading there.
        shadowOf(web).getWebViewClient().onPageFinished(web, done);
        // The card row's title shows the registered card once My page is back.
        idleUntil("back on My page with the card", () -> shown(activity) instanceof MyPageFragment
                && "Payment card XXXX 1234".equals(((TextView) activity.findViewById(R.id.cpvProfileCard).findViewById(R.id.tvClickableProfileTitle)).getText().toString()));
    }

    /** The payment screen closes only on its addresses: a MobilePay page hands its address back (124); other pages stay. */
    @Test
    public void paymentScreenHandsBackAMobilePayAddress() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentConfigurationActivity.class)
                .putExtra("url", backend.baseUrl() + "/web/my-page");
        PaymentConfigurationActivity page = Robolectric.buildActivity(PaymentConfigurationActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // A page under the server's own address leaves the screen open.
        page.webViewClient.onPageFinished(web, backend.baseUrl() + "/web/pay/1");
        assertTrue(!page.isFinishing());
        // A MobilePay address finishes the screen with result code 124 and returns the address in
        // the "url" extra.
        page.webViewClient.onPageFinished(web, "https://wallet.example/MobilePay?order=1");
        assertTrue(page.isFinishing());
        assertEquals(124, shadowOf(page).getResultCode());
        assertEquals("https://wallet.example/MobilePay?order=1", shadowOf(page).getResultIntent().getStringExtra("url"));
    }

    private static void enterPromoCode(MainActivity activity, String code) throws InterruptedException {
        // The buy button opens the promo code sheet; the code is typed into it and then confirmed.
        activity.findViewById(R.id.btnStoreOfferBuy).performClick();
        idleUntil("the promo code sheet opens", () -> dialog() != null && dialog().findViewById(R.id.shopPromoCodeEditText) != null);
        ((TextView) dialog().findViewById(R.id.shopPromoCodeEditText)).setText(code);
        dialog().findViewById(R.id.btnConfirmPromoCode).performClick();
    }

    /** What a browser does with the page: loads it and submits its form; the address it ends on. */
    private static String submitForm(String page) throws Exception {
        // The pattern captures the action of the first post form, and assertTrue fails the test
        // when no form is found.
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(read(new URL(page), "GET"));
        assertTrue(form.find());
        // The posted form's body is not used; read only requires status 200.
        read(new URL(form.group(1)), "POST");
        // The action address is returned as the address a browser would end on.
        return form.group(1);
    }

    private static String read(URL url, String method) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        // Any status but 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The whole body is read and decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
