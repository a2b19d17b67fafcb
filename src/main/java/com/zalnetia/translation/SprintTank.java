/*
 * Singleton configuration whose only data is the asset file name SprintTankTranslation.json.
 */
package com.zalnetia.translation;

public final class SprintTank extends TranslationConfiguration {
    public static final SprintTank INSTANCE;

    private SprintTank() {
        super("SprintTankTranslation.json", null);
    }

    static {
        SprintTank instance = new SprintTank();
        INSTANCE = instance;
    }
}
