/*
 * Singleton configuration whose only data is the asset file name SUNSHINE_G_TranslationFile.json.
 */
package com.zalnetia.translation;

public final class SunshineG extends TranslationConfiguration {
    public static final SunshineG INSTANCE;

    private SunshineG() {
        super("SUNSHINE_G_TranslationFile.json", null);
    }

    static {
        SunshineG instance = new SunshineG();
        INSTANCE = instance;
    }
}
