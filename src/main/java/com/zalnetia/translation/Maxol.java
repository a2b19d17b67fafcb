/*
 * Singleton configuration naming MaxolTranslation.json as its bundled translation asset.
 */
package com.zalnetia.translation;

public final class Maxol extends TranslationConfiguration {
    public static final Maxol INSTANCE;

    private Maxol() {
        super("MaxolTranslation.json", null);
    }

    static {
        Maxol instance = new Maxol();
        INSTANCE = instance;
    }
}
