/*
 * Singleton configuration whose only data is the asset file name PumaPuertoTranslation.json.
 */
package com.zalnetia.translation;

public final class PumaPuerto extends TranslationConfiguration {
    public static final PumaPuerto INSTANCE;

    private PumaPuerto() {
        super("PumaPuertoTranslation.json", null);
    }

    static {
        PumaPuerto instance = new PumaPuerto();
        INSTANCE = instance;
    }
}
