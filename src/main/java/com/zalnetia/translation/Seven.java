/*
 * Singleton configuration naming SevenTranslation.json as its bundled translation asset.
 */
package com.zalnetia.translation;

public final class Seven extends TranslationConfiguration {
    public static final Seven INSTANCE;

    private Seven() {
        super("SevenTranslation.json", null);
    }

    static {
        Seven instance = new Seven();
        INSTANCE = instance;
    }
}
