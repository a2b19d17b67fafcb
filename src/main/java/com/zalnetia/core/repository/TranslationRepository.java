/*
 * Keeps a local translation file in step with the server. checkTranslation asks the service
 * whether the file changed and, on HTTP 200, calls downloadTranslation, which fetches the JSON and
 * writes it to the given file. Both use blocking Retrofit execute calls, so they must run off
 * Android's main thread. Both return true when the local copy is current or was just written, and
 * false otherwise.
 */
package com.zalnetia.core.repository;

import android.content.Context;

import com.google.gson.JsonObject;
import com.zalnetia.api.interfaces.ZalneTiaService;

import id.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Response;

public final class TranslationRepository {
    private final Context appContext;
    private ZalneTiaService service;

    // Writes the translation only when it has content.
    private final void saveTranslation(Context context, JsonObject data, File file) throws IOException {
        // A null body or an empty JSON object writes nothing and leaves any existing file as it
        // was, yet downloadTranslation still returns true.
        if (data != null && data.size() != 0) {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                String text = data.toString();
                byte[] bytes = text.getBytes(a_2.b);
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                // The stream is passed to androidx.activity.m_2.r with the failure before the
                // rethrow, and with null after a successful write.
                androidx.activity.m_2.r(fileOutputStream, th);
                throw th;
            }
            androidx.activity.m_2.r(fileOutputStream, null);
        }
    }

    public final boolean checkTranslation(String str, File file) throws IOException {
        Integer num = null;
        // Blocking call: an IOException from the transport propagates to the caller instead of
        // producing false.
        retrofit2.Response<Void> response = this.service.checkTranslationFile(str).execute();
        if (response.isSuccessful()) {
            // OkHttp's networkResponse is null when the response came from cache without reaching
            // the server; num then stays null and the method returns false.
            Response networkResponse = response.raw().networkResponse();
            if (networkResponse != null) {
                num = networkResponse.code();
            }
            // A 200 means the server has a changed file, so a second request fetches it; a 304 Not
            // Modified means the local file is current. Any other successful code, such as 204,
            // returns false.
            if (num != null && num.intValue() == 200) {
                return downloadTranslation(str, file);
            }
            if (num != null && num.intValue() == 304) {
                return true;
            }
        }
        return false;
    }

    public final boolean downloadTranslation(String str, File file) throws IOException {
        Integer num = null;
        retrofit2.Response<JsonObject> response = this.service.getTranslationFile(str).execute();
        if (response.isSuccessful()) {
            Response networkResponse = response.raw().networkResponse();
            if (networkResponse != null) {
                num = networkResponse.code();
            }
            // Only a 200 writes the file; a 304 on the download request returns true without
            // touching it.
            if (num != null && num.intValue() == 200) {
                saveTranslation(this.appContext, response.body(), file);
                return true;
            } else if (num != null && num.intValue() == 304) {
                return true;
            }
        }
        return false;
    }

    public TranslationRepository(ZalneTiaService zalneTiaService, Context context) {
        this.service = zalneTiaService;
        this.appContext = context;
    }
}
