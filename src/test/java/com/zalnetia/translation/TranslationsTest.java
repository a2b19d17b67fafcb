/*
 * Checks how Translations loads a translation pack and looks strings up. Before each test the
 * configuration names the bundled pack file, and after each test the file from
 * createTranslationFile is deleted so a stored pack cannot carry over. The first test reads the
 * bundled pack, which has no "en" pack, and checks the app strings and the rules for a missing
 * key. The second test writes a stored pack that init reads instead of the bundled one, then
 * checks lookups per language and after switching language.
 */
package com.zalnetia.translation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled pack, a stored pack in its place, and the lookup rules of Translations. */
@RunWith(RobolectricTestRunner.class)
public class TranslationsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void selectPack() {
        TranslationConfiguration.Companion.setTranslation("SevenTranslation.json", "seven");
    }

    @After
    public void removeStoredPack() {
        // File.delete returns false without throwing when no stored pack was written, so this is
        // harmless after the first test.
        TranslationManagerKt.createTranslationFile(context).delete();
    }

    @Test
    public void bundledPackServesAppStrings() throws Exception {
        Translations.INSTANCE.init(context, "en");
        assertEquals("SevenTranslation.json", TranslationConfigurationKt.getAppTranslation().getFileName());
        // no "en" pack: every language reads the "default" one
        assertEquals("Refer a friend", AppStrings.INSTANCE.getReferAFriend());
        assertEquals("Wrong PIN.", AppStrings.INSTANCE.apiErrorMessage("5"));
        assertEquals("https://contact.example/", AppStrings.INSTANCE.getSocialLink("customer"));
        // A missing key with no fallback given reads as the empty string, not null.
        assertEquals("", Translations.INSTANCE.getString("no_such_key"));
        assertEquals("fallback", Translations.INSTANCE.getString("no_such_key", "fallback"));
    }

    @Test
    public void storedPackReplacesBundledOneAndALanguagePackHasNoDefaultFallback() throws Exception {
        File stored = TranslationManagerKt.createTranslationFile(context);
        try (FileWriter writer = new FileWriter(stored)) {
            // Two packs, "default" and "da", each with a title and a texts map. Only "default" has
            // "sign_points".
            writer.write("{\"default\": {\"title\": \"English\", \"texts\": {\"generic_button_ok\": \"Okay\", \"sign_points\": \"pts\"}},"
                    + " \"da\": {\"title\": \"Dansk\", \"texts\": {\"generic_button_ok\": \"Ja\"}}}");
        }
        // The stored file now exists, so init reads this JSON instead of SevenTranslation.json.
        Translations.INSTANCE.init(context, "da");
        assertEquals("Ja", AppStrings.INSTANCE.getOk());
        // the "da" pack exists but lacks the key: no fallback to "default"
        assertEquals("", AppStrings.INSTANCE.getSignPoints());
        // getDefaultString reads the "default" pack directly, whatever the current language is.
        assertEquals("pts", Translations.INSTANCE.getDefaultString("sign_points"));
        // There is no "fi" pack, so lookups fall back to "default" and give "Okay" instead of
        // "Ja".
        Translations.INSTANCE.setCurrentLang("fi");
        assertEquals("Okay", AppStrings.INSTANCE.getOk());
    }
}
