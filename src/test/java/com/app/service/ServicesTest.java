package com.app.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zalnetia.translation.AppStrings;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.BackendTest;

/** The background jobs: the translation worker, and the locale change sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends BackendTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** A newer pack on the server: the worker downloads it, and the app's texts are the new ones. */
    @Test
    public void workerDownloadsANewerPackAndTheTextsChange() throws Exception {
        assertEquals("Something went wrong. Please try again.", AppStrings.INSTANCE.getGeneralError());
        String pack;
        try (InputStream in = context.getAssets().open("SevenTranslation.json")) {
            pack = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        backend.publishTranslation("SevenTranslation.json", pack.replace("Please try again.", "Try once more."));

        // as WorkManager makes it (its Koin-resolved repository included) and runs it on its worker thread
        TranslationWorker worker = new TranslationWorker(context, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null));
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        assertEquals("Something went wrong. Try once more.", AppStrings.INSTANCE.getGeneralError());
    }

    /** The device language changes: the receiver sends it to the server as the user's culture. */
    @Test
    public void localeChangeUpdatesTheUsersCultureOnTheServer() throws Exception {
        String userId = register("4512345680");
        assertEquals("en", backend.culture(userId));

        RuntimeEnvironment.setQualifiers("fi");
        try (Steps steps = new Steps()) {
            context.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            steps.settle();
        }
        assertEquals("fi", backend.culture(userId));
    }
}
