/*
 * Recolors the email text whenever its focus changes, using colorTextBlackPrimaryWithOpacity while
 * focused and colorTextHintPrimary otherwise.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import bd.j_2;

import com.app.seven.profile.EditMyPageFragment;

import dk.releaze.seveneleven.R;

public final class EmailFocusListener implements View.OnFocusChangeListener {

    public final EditMyPageFragment fragment;

    public EmailFocusListener(final EditMyPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final int i = EditMyPageFragment.DEFAULT_INT;
        final EditText editText = (EditText)this.fragment.findViewCached(R.id.etEditMyPageEmailValue);
        // getContext returns null when the fragment is detached. The context is passed to j_2.c
        // before it is used to resolve the color.
        final Context context = this.fragment.getContext();
        j_2.c(context);
        editText.setTextColor(a0.a_2.b(context, hasFocus ? R.color.colorTextBlackPrimaryWithOpacity : R.color.colorTextHintPrimary));
    }
}
