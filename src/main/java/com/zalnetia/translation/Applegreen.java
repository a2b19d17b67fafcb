/*
 * Singleton configuration whose only data is the asset file name ApplegreenTranslation.json.
 */
package com.zalnetia.translation;

public final class Applegreen extends TranslationConfiguration {
    public static final Applegreen INSTANCE;

    private Applegreen() {
        super("ApplegreenTranslation.json", null);
    }

    static {
        Applegreen instance = new Applegreen();
        INSTANCE = instance;
    }
}
