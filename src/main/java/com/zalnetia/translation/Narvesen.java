/*
 * Singleton configuration naming NarvesenTranslation.json as its bundled translation asset.
 */
package com.zalnetia.translation;

public final class Narvesen extends TranslationConfiguration {
    public static final Narvesen INSTANCE;

    private Narvesen() {
        super("NarvesenTranslation.json", null);
    }

    static {
        Narvesen instance = new Narvesen();
        INSTANCE = instance;
    }
}
