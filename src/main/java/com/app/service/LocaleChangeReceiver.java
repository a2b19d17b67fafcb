/*
 * On every broadcast it reads the current language from the context and passes it to
 * updateUserCulture of the MainPresenter reached through the LocaleHolder in holder.
 */
package com.app.service;

import a1.g0_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bd.j_2;

import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.utils.Utils;

import locale.LocaleHolder;

import pc.h;

public final class LocaleChangeReceiver extends BroadcastReceiver {

    /**
     * Built once per receiver from the shared factory; getValue supplies the LocaleHolder.
     */
    public final h holder = g0_2.o(LocaleChangeReceiver$StateFactory.instance);

    @Override
    public final void onReceive(Context context, Intent intent) {
        j_2.f("context", context);
        j_2.f("intent", intent);

        ((MainPresenter) ((LocaleHolder) holder.getValue()).presenter.getValue())
                .updateUserCulture(Utils.INSTANCE.getLanguage(context));
    }
}
