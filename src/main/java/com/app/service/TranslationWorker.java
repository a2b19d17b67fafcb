/*
 * Background work that checks a translation file and, when the check passes, loads translations
 * for the device language. The repository is fetched from the Koin container as the worker is
 * built. work then looks up a key with NavControllerFinder, creates the translation file from the
 * application context and hands both to checkTranslation. A true result initialises Translations
 * and yields Success, false yields Failure, and checked exceptions leave doWork as unchecked ones.
 */
package com.app.service;

import android.content.Context;

import androidx.activity.m_2;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import bd.j_2;
import bd.t_2;

import com.google.gson.internal.h;
import com.zalnetia.core.repository.TranslationRepository;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.Seven;
import com.zalnetia.translation.TranslationManagerKt;
import com.zalnetia.translation.Translations;

import config.Keys;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import navigation.NavControllerFinder;

import oe.d;
import oe.e_2;

public final class TranslationWorker extends Worker implements e_2 {

    /**
     * Resolved while the worker is being constructed, so Koin must already be started or b()
     * throws IllegalStateException and the worker cannot be created.
     */
    public final TranslationRepository repository = (TranslationRepository) b().b
            .b(null, t_2.a(TranslationRepository.class), null);

    public TranslationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        j_2.f("appContext", context);
        j_2.f("workerParams", workerParams);
    }

    /**
     * Returns the container of the KoinApplication kept in m_2.s, and fails at once rather than
     * returning null when m_2.s has not been set.
     */
    @Override
    public final oe.a_2 b() {
        d koinApplication = m_2.s;
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koinApplication.a;
    }

    /**
     * The work; Worker's doWork declares no checked exception, so doWork rethrows those of its steps
     * unchecked, and WorkManager ends the work as failed.
     */
    @Override
    public final ListenableWorker.Result doWork() {
        try {
            return work();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private ListenableWorker.Result work() throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        boolean success;
        NavControllerFinder.find(Keys.FIRST);
        NavControllerFinder.find(Keys.SECOND);
        // This key is the one passed to checkTranslation below.
        String key = NavControllerFinder.find(Keys.THIRD);
        h.K(new String[]{"+45", "+358", "+47", "+46"});
        Seven.INSTANCE.getFileName();
        Context applicationContext = getApplicationContext();
        j_2.e("applicationContext", applicationContext);
        // The translation file is created before the check, and Translations.init runs only when
        // checkTranslation returns true.
        if (this.repository.checkTranslation(key, TranslationManagerKt.createTranslationFile(applicationContext))) {
            Translations translations = Translations.INSTANCE;
            Context applicationContext2 = getApplicationContext();
            j_2.e("applicationContext", applicationContext2);
            Utils utils = Utils.INSTANCE;
            Context applicationContext3 = getApplicationContext();
            j_2.e("applicationContext", applicationContext3);
            translations.init(applicationContext2, utils.getLanguage(applicationContext3));
            success = true;
        } else {
            success = false;
        }
        // Success ends the work as done; Failure ends it as failed, and WorkManager does not retry
        // a failed result.
        if (success) {
            return new ListenableWorker.Result.Success();
        }
        return new ListenableWorker.Result.Failure();
    }
}
