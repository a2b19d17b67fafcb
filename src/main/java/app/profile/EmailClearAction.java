/*
 * Ends editing of the email field by clearing its focus. While the fragment is attached, it also
 * calls o() on the object that s6.a_2.v returns for the fragment.
 */
package app.profile;

import android.widget.EditText;

import com.app.seven.profile.EditMyPageFragment;

import dk.releaze.seveneleven.R;

public final class EmailClearAction extends bd.k_2<kotlin.Unit> implements ad.a_2<kotlin.Unit> {
    public final EditMyPageFragment fragment;

    public EmailClearAction(final EditMyPageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The isAdded check skips that call when the fragment is not attached, but the focus clear
        // still runs either way.
        if (this.fragment.isAdded()) {
            s6.a_2.v(this.fragment).o();
        }
        ((EditText)this.fragment.findViewCached(R.id.etEditMyPageEmailValue)).clearFocus();
        return pc.j_2.a;
    }
}
