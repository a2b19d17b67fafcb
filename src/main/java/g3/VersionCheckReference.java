/*
 * Function taking a list of consents for a HomeFragment. It picks the consent named Master and
 * checks whether its current version id is newer than the last approved one. If so, it shows an
 * alert dialog with the new-terms text plus close and terms buttons. The terms button's listener
 * receives a bundle carrying the consent text and title.
 */
package g3;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.z0_2;

import bd.Intrinsics;

import com.app.seven.main.HomeFragment;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.translation.AppStrings;

import e3.DialogClickListener;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;


public final class VersionCheckReference extends bd.i_2 implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Iterable consents = (List) o;
        HomeFragment fragment = (HomeFragment) this.i;
        // Finds the first consent named "Master"
        Iterator iterator = consents.iterator();
        Object candidate;
        // When the list runs out, the loop leaves candidate null; otherwise it holds the first
        // match.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.a(((Consent) candidate).getName(), "Master"));
        Consent consent = (Consent) candidate;
        if (consent != null) {
            long currentVersionId = consent.getCurrentVersionId();
            Long lastApprovedId = consent.getLastApprovedId();
            // Asks again when a newer version than the approved one exists
            if (currentVersionId > (lastApprovedId != null ? lastApprovedId.longValue() : -1L)) {
                String description = consent.getData().getDescription();
                // Content is the privacy policy alone when the description is null or empty;
                // otherwise it is the description, a newline, then the privacy policy.
                String content = (description != null && description.length() != 0 ? 0 : 1) != 0
                        ? consent.getData().getPrivacyPolicy()
                        : consent.getData().getDescription() + "\n" + consent.getData().getPrivacyPolicy();
                Pair[] args = new Pair[2];
                // The bundle carries the keys arg_content and arg_title to the terms button's
                // listener.
                args[0] = new Pair<>("arg_content", content);
                String title = consent.getData().getTitle();
                args[1] = new Pair<>("arg_title", title);
                Bundle bundle = z0_2.n(args);
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.requireContext(),
                        dk.releaze.seveneleven.R.style.DefaultAlertDialogStyle);
                AppStrings strings = AppStrings.INSTANCE;
                String newTermsText = strings.getNewTermsText();
                androidx.appcompat.app.b_2.Params params = builder.a;
                params.f = newTermsText;
                params.k = false;
                // The close and terms buttons get different listener classes, both given the
                // fragment; only the terms listener also gets the bundle.
                builder.b(strings.getNewTermsClose(), new DialogClickListener(1, fragment));
                builder.c(strings.getNewTermsTC(), new app.listeners.DialogClickListener(fragment, bundle, 1));
                builder.a().show();
            }
        }
        return Unit.INSTANCE;
    }

    public VersionCheckReference(Object receiver) {
        // Descriptor (Ljava/util/List;)V names one List parameter and a void return.
        super(receiver, HomeFragment.class, "checkVersions", "checkVersions(Ljava/util/List;)V");
    }
}
