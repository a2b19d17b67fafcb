/*
 * Singleton configuration whose only data is the asset file name NarvesenLatviaTranslation.json.
 */
package com.zalnetia.translation;

public final class NarvesenLatvia extends TranslationConfiguration {
    public static final NarvesenLatvia INSTANCE;

    private NarvesenLatvia() {
        super("NarvesenLatviaTranslation.json", null);
    }

    static {
        NarvesenLatvia instance = new NarvesenLatvia();
        INSTANCE = instance;
    }
}
