/*
 * Singleton configuration naming RKIOSK_ESTONIA.json as its bundled translation asset.
 */
package com.zalnetia.translation;

public final class RKiosk extends TranslationConfiguration {
    public static final RKiosk INSTANCE;

    private RKiosk() {
        super("RKIOSK_ESTONIA.json", null);
    }

    static {
        RKiosk instance = new RKiosk();
        INSTANCE = instance;
    }
}
