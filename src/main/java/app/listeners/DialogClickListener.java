/*
 * Dialog button listener that carries a fragment and a payload, with type deciding how both are
 * cast and used. Type 0 treats them as a CouponsFragment and an SMS string; any other type treats
 * them as a HomeFragment and a Bundle. Both branches dismiss the dialog before acting, and the
 * pressed button index is never read.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;

import bd.Intrinsics;

import com.app.main.CouponsFragment;
import com.app.seven.main.HomeFragment;
import com.zalnetia.core.seven.screens.main.HomePresenter;

import dk.releaze.seveneleven.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import moxy.MvpAppCompatFragment;

import s6.NavControllerFinder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object data;
    public final MvpAppCompatFragment fragment;
    public final int type;

    public DialogClickListener(MvpAppCompatFragment mvpAppCompatFragment, Object obj, int i) {
        this.type = i;
        this.fragment = mvpAppCompatFragment;
        this.data = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        MvpAppCompatFragment mvpAppCompatFragment = this.fragment;
        Object obj = this.data;
        switch (i2) {
            case 0: {
                CouponsFragment couponsFragment = (CouponsFragment) mvpAppCompatFragment;
                String sms = (String) obj;
                Intrinsics.f("this$0", couponsFragment);
                // Closes the dialog first, then hands the SMS text to the fragment to show.
                dialogInterface.dismiss();
                couponsFragment.showSms(sms);
                return;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) mvpAppCompatFragment;
                Bundle bundle = (Bundle) obj;
                Intrinsics.f("this$0", homeFragment);
                Intrinsics.f("$bundle", bundle);
                HomePresenter presenter = homeFragment.getPresenter();
                // A fresh single-thread executor runs the presenter task off the calling thread;
                // shutdown right after execute still lets that one task finish, then lets the
                // thread end, so no executor outlives the click.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new z.a_2(10, presenter));
                executor.shutdown();
                dialogInterface.dismiss();
                // Passes the terms action id and the carried bundle to the controller found for
                // the home fragment, only after the dialog is closed.
                NavControllerFinder.findNavController(homeFragment).l(R.id.action_home_to_termsFragment2, bundle, null);
                return;
            }
        }
    }
}
