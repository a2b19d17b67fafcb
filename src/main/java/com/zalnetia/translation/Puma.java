/*
 * Singleton configuration naming PumaTranslation.json as its bundled asset.
 */
package com.zalnetia.translation;

public final class Puma extends TranslationConfiguration {
    public static final Puma INSTANCE;

    private Puma() {
        super("PumaTranslation.json", null);
    }

    static {
        Puma instance = new Puma();
        INSTANCE = instance;
    }
}
