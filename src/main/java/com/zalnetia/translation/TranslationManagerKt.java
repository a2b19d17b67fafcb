/*
 * Finds and parses the translation JSON. A Translation.json inside a "translation" folder under
 * the app's files directory is used when it exists as a non-empty file; otherwise the asset named
 * by the active configuration is opened. parseTranslation reads the JSON through Gson into a
 * FileModel and hands the reader to m_2.r whether parsing succeeds or fails.
 */
package com.zalnetia.translation;

import android.content.Context;

import androidx.activity.m_2;
import androidx.activity.result.d;

import bd.Intrinsics;

import com.google.gson.Gson;

import id.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class TranslationManagerKt {
    public static final String translationWorkOperationId = "translationWorkOperationId";
    public static final String translationFileName = "Translation.json";

    /**
     * The result is the directory that createTranslationFile makes and places Translation.json in.
     */
    public static final String getTranslationFilePath(Context context) {
        Intrinsics.f("<this>", context);
        StringBuilder builder = (new StringBuilder()).append(context.getFilesDir().getAbsolutePath());
        return d.e(builder, File.separator, "translation");
    }

    /**
     * Creates only the directory when it is missing. The returned File may not exist yet, and the
     * caller checks that.
     */
    public static final File createTranslationFile(Context context) {
        Intrinsics.f("<this>", context);
        File parentDirFile = new File(getTranslationFilePath(context));
        if (!parentDirFile.exists()) {
            parentDirFile.mkdir();
        }

        return new File(parentDirFile.getAbsolutePath(), "Translation.json");
    }

    public static final Reader getTranslationFileReader(Context context) throws IOException {
        Intrinsics.f("<this>", context);
        Reader reader;
        File translationFile = createTranslationFile(context);
        // Prefer the stored translation file, fall back to the bundled asset
        if (translationFile.isFile() && translationFile.length() > 0L) {
            reader = (Reader) (new BufferedReader((Reader) (new FileReader(translationFile))));
        } else {
            // Needs appTranslation to be set; otherwise getAppTranslation throws before any asset
            // is opened.
            InputStream stream = context.getAssets().open(TranslationConfigurationKt.getAppTranslation().getFileName());
            Intrinsics.e("assets.open(appTranslation.fileName)", stream);
            Charset charset = Charsets.b;
            reader = (Reader) (new InputStreamReader(stream, charset));
        }

        return reader;
    }

    /**
     * The model is built with a new Gson each call and is not cached, so each call reads and
     * parses the source again.
     */
    public static final FileModel parseTranslation(Context context) throws IOException {
        Intrinsics.f("<this>", context);
        Reader reader = getTranslationFileReader(context);

        FileModel model;
        try {
            model = (FileModel) (new Gson()).fromJson(reader, FileModel.class);
        } catch (Throwable e) {
            // Hands the reader and the error to m_2.r, then throws the original error.
            try {
                throw e;
            } finally {
                m_2.r(reader, e);
            }
        }

        // The success path also passes the reader to m_2.r, here with a null error.
        m_2.r(reader, (Throwable) null);
        Intrinsics.e("getTranslationFileReader\u2026eModel::class.java)\n    }", model);
        return model;
    }
}
