/*
 * Singleton configuration naming Circle_K_TranslationFile.json as its bundled translation asset.
 */
package com.zalnetia.translation;

public final class CircleK extends TranslationConfiguration {
    public static final CircleK INSTANCE;

    private CircleK() {
        super("Circle_K_TranslationFile.json", null);
    }

    static {
        CircleK instance = new CircleK();
        INSTANCE = instance;
    }
}
