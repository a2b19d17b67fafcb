package com.app.seven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.seven.main.MainActivity;
import com.app.seven.main.receipts.ReceiptFragment;
import com.app.seven.main.receipts.ReceiptsActivity;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** Receipts from My page's receipts row: the list, a receipt, forwarding by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsScreensTest extends BackendTest {
    /** The main screen, My page through the drawer's header, then its receipts row: the screen it starts. */
    private static ReceiptsActivity openReceipts(String msn) throws InterruptedException {
        register(msn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the member is known", () -> Boolean.TRUE.equals(main.isUserLoggedIn));
        ((NavigationView) main.findViewById(R.id.navView)).getHeaderView(0).performClick();
        idleUntil("My page", () -> main.findViewById(R.id.cpvProfileReceipts) != null);
        main.findViewById(R.id.cpvProfileReceipts).findViewById(R.id.containerClickableProfile).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ReceiptsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ReceiptsActivity.class, started).setup().get();
    }

    private static RecyclerView listOf(ReceiptsActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rvReceipts);
        idleUntil("the member's three receipts are listed", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        return list;
    }

    /** The server's receipts are listed, newest first; the oldest, a wash paid with a code, opens with its code. */
    @Test
    public void receiptsAreListedAndOneOpensWithItsWashCode() throws Exception {
        ReceiptsActivity activity = openReceipts("4520001101");
        RecyclerView list = listOf(activity);
        assertEquals("Car wash Premium", ((TextView) list.getChildAt(0).findViewById(R.id.tvItemReceiptTitle)).getText().toString());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleUntil("the receipt shows its wash code", () -> {
            TextView code = activity.findViewById(R.id.tvReceiptWashCode);
            return code != null && code.getText().toString().equals("40731");
        });
        Fragment shown = shown(activity, R.id.fragment);
        assertTrue(shown instanceof ReceiptFragment);
        assertEquals(AppStrings.INSTANCE.getWashCodeHeader(), ((TextView) activity.findViewById(R.id.tvReceiptWashCodeTitle)).getText().toString());
    }

    /** A receipt opens with the total of its sale and the member's e-mail. */
    @Test
    public void receiptShowsItsTotalAndTheMembersEmail() throws Exception {
        ReceiptsActivity activity = openReceipts("4520001103");
        // once the screens' own loads are in, so none of them stores the member over the new e-mail
        RecyclerView list = listOf(activity);
        io(auth().updateUserProfile(null, null, null, "bo@example.com", ""));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil("the receipt's total and e-mail", () -> activity.findViewById(R.id.tvReceiptTotalValue) != null
                && "bo@example.com".equals(((TextView) activity.findViewById(R.id.tvReceiptEmail)).getText().toString()));
        assertEquals("99.0", ((TextView) activity.findViewById(R.id.tvReceiptTotalValue)).getText().toString());
    }

    /**
     * With no e-mail on the profile the app asks for one; an empty answer is refused without a request,
     * an address is saved and the ticked receipt reaches the server.
     */
    @Test
    public void forwardAsksForAnEmailAndReachesTheServer() throws Exception {
        ReceiptsActivity activity = openReceipts("4520001102");
        RecyclerView list = listOf(activity);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkboxReceipt)).performClick();

        shadowOf(activity).clickMenuItem(R.id.btnSendEmail);
        idleUntil("the app asks for an e-mail", () -> dialog() != null && dialog().findViewById(R.id.etEnterEmail) != null);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("the dialog closes", () -> dialog() == null);
        assertEquals(Collections.emptyList(), backend.forwardedReceipts("4520001102"));

        shadowOf(activity).clickMenuItem(R.id.btnSendEmail);
        idleUntil("the app asks again", () -> dialog() != null && dialog().findViewById(R.id.etEnterEmail) != null);
        ((EditText) dialog().findViewById(R.id.etEnterEmail)).setText("ann@example.com");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("the forward is confirmed", () -> dialog() != null && dialog().findViewById(R.id.etEnterEmail) == null);
        assertEquals(AppStrings.INSTANCE.getReceiptForwardMessageContent(),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, backend.forwardedReceipts("4520001102").size());

        // once the forward is confirmed, no receipt stays ticked
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the ticks are cleared", () -> !((CheckBox) list.getChildAt(0).findViewById(R.id.checkboxReceipt)).isChecked());
    }
}
