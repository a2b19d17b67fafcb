/*
 * Keeps the shop offer's buy button enabled exactly while the watched compound button is checked,
 * looking the button up through the fragment's view cache on each change.
 */
package app.screens;

import android.widget.Button;
import android.widget.CompoundButton;

import com.app.base.BaseShopOfferFragment;

import bd.Intrinsics;
import dk.releaze.seveneleven.R;

public final class ButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseShopOfferFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        var self = fragment;
        Intrinsics.checkNotNullParameter("this$0", self);
        var button = (Button) self.findCachedView(R.id.btnStoreOfferBuy);
        button.setEnabled(enabled);
    }

    public ButtonCheckListener(BaseShopOfferFragment fragment) {
        this.fragment = fragment;
    }
}
