package consents;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;

import com.app.seven.profile.MyPageFragment;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.ConsentData;

import java.util.List;

import navigation.NavDestination;
import dk.releaze.seveneleven.R;
import kotlin.Pair;
import s6.NavControllerFinder;

/**
 * Opens the text of the terms (the consent named "Master") in the consent viewer: kind 3 the
 * privacy policy row of the older profile screen, 7 the terms row of My page. Nothing opens while
 * the list holds no Master consent or the screen is no longer the current destination.
 */
public final class ConsentsClickListener implements View.OnClickListener {
    public final int kind;
    public final List<Consent> consents;
    public final Fragment fragment;

    public ConsentsClickListener(int kind, List<Consent> consents, Fragment fragment) {
        this.kind = kind;
        this.consents = consents;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Consent master = null;
        for (Consent consent : consents) {
            if ("Master".equals(consent.getName())) {
                master = consent;
                break;
            }
        }
        if (master == null || master.getData() == null) {
            return;
        }
        ConsentData data = master.getData();
        NavDestination destination = NavControllerFinder.findNavController(fragment).g();
        if (destination == null || destination.o_2 != R.id.profile) {
            return;
        }
        String content;
        switch (kind) {
            case 3:
                content = data.getPrivacyPolicy();
                break;
            default: {
                // The terms: the description, then the privacy policy on a line of its own (the
                // policy alone when there is no description).
                MyPageFragment myPageFragment = (MyPageFragment) fragment;
                myPageFragment.setMainContainerVisible(false);
                String description = data.getDescription();
                content = description == null || description.isEmpty()
                        ? data.getPrivacyPolicy()
                        : description + "\n" + data.getPrivacyPolicy();
                break;
            }
        }
        Bundle args = z0_2.n(new Pair[]{new Pair<>("arg_content", content), new Pair<>("arg_title", data.getTitle())});
        NavControllerFinder.findNavController(fragment).l(R.id.action_consentsSettings_to_consent, args, null);
    }
}
