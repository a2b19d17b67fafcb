/*
 * Dispatches clicks on kind, with target and item holding the objects each case casts them to.
 * Kind 0 clears the promo code and closes a bottom sheet, kind 1 forwards a menu header click to
 * the main activity, kind 2 opens a receipt's detail screen, and any other kind opens a user's
 * page. Pairing a kind with objects of the wrong types fails with a ClassCastException on click.
 */
package app.screens;

import android.view.View;

import androidx.fragment.app.z0_2;

import com.app.base.BaseShopOfferFragment;
import com.app.seven.main.MainActivity;
import com.app.seven.main.receipts.ReceiptsListFragment;
import com.app.seven.profile.MyPageFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.User;

import a1.NavController;
import bd.Intrinsics;
import dk.releaze.seveneleven.R;
import pc.Pair2;
import s6.NavControllerFinder;

public final class RowClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                var self = (BaseShopOfferFragment) target;
                var sheet = (BottomSheetDialog) item;
                Intrinsics.checkNotNullParameter("this$0", self);
                Intrinsics.checkNotNullParameter("$dialog", sheet);
                // Clears the applied code so later purchase requests built from promoCodeText no
                // longer include it.
                self.promoCodeText = "";
                sheet.cancel();
                return;
            }
            case 1: {
                var self = (MainActivity) target;
                var header = (View) item;
                Intrinsics.checkNotNullParameter("this$0", self);
                Intrinsics.checkNotNullParameter("$headerLayout", header);
                self.onLeftMenuHeaderClocked(header);
                return;
            }
            case 2: {
                var adapter = (ReceiptsListFragment.ReceiptsAdapter) target;
                var item = (Receipt) this.item;
                Intrinsics.checkNotNullParameter("this$0", adapter);
                Intrinsics.checkNotNullParameter("$item", item);
                NavController navController = NavControllerFinder.findNavController(adapter.fragment);
                Pair2[] pairs = new Pair2[1];
                String id = item.getId();
                // The receipt id is the single navigation argument, under receiptId; the result of
                // z0_2.n on the pair array is passed to navigate as its arguments.
                pairs[0] = new Pair2("receiptId", id);
                navController.navigate(R.id.receiptFragment, z0_2.n(pairs), null);
                return;
            }
            default: {
                var self = (MyPageFragment) target;
                var user = (User) item;
                Intrinsics.checkNotNullParameter("this$0", self);
                Intrinsics.checkNotNullParameter("$user", user);
                // Hides the main container before opening the page, whose address is the user's
                // my-page URL.
                self.setMainContainerVisible(false);
                String url = user.getUserMyPage();
                self.openWebPage(url);
                return;
            }
        }
    }

    /**
     * kind comes first, then target and item.
     */
    public RowClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
