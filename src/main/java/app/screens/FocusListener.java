/*
 * Restyles a promo code input on every focus change and shows the enter-promo-code hint only while
 * it has focus, clearing the hint when focus leaves.
 */
package app.screens;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnetia.translation.AppStrings;

import bd.Intrinsics;
import r3.ViewUtils;

public final class FocusListener implements View.OnFocusChangeListener {
    public final TextInputEditText editText;

    @Override
    public final void onFocusChange(View view, boolean focused) {
        TextView textView = editText;
        Intrinsics.checkNotNullExpressionValue("", textView);
        ViewUtils.applyTextStyle(textView);
        textView.setHint(focused ? AppStrings.INSTANCE.getEnterPromoCode() : "");
    }

    public FocusListener(TextInputEditText editText) {
        this.editText = editText;
    }
}
