/*
 * Singleton configuration whose only data is the asset file name CarwashUSTranslation.json.
 */
package com.zalnetia.translation;

public final class CarwashUS extends TranslationConfiguration {
    public static final CarwashUS INSTANCE;

    private CarwashUS() {
        super("CarwashUSTranslation.json", null);
    }

    static {
        CarwashUS instance = new CarwashUS();
        INSTANCE = instance;
    }
}
