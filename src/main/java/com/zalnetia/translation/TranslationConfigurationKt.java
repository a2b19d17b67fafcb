/*
 * Holds the active translation configuration and flavor for the whole process in static fields.
 * Each getter throws if it is read before its setter has run, so one of the Companion's
 * setTranslation methods must be called before any code reads the translation. The fields are
 * public and can also be assigned directly, without the setters' Intrinsics.f check.
 */
package com.zalnetia.translation;

import bd.Intrinsics;

public final class TranslationConfigurationKt {
    public static TranslationConfiguration appTranslation;
    public static String flavor;

    /**
     * getTranslationFileReader calls this whenever it falls back to the bundled asset, so that
     * path throws if no configuration has been set.
     */
    public static final TranslationConfiguration getAppTranslation() {
        TranslationConfiguration value = appTranslation;
        if (value != null) {
            return value;
        } else {
            Intrinsics.l("appTranslation");
            throw null;
        }
    }

    public static final void setAppTranslation(TranslationConfiguration appTranslation) {
        Intrinsics.f("<set-?>", appTranslation);
        TranslationConfigurationKt.appTranslation = appTranslation;
    }

    /**
     * Throws unless setFlavor has run; passing a configuration directly to setTranslation does not
     * set the flavor.
     */
    public static final String getFlavor() {
        String value = flavor;
        if (value != null) {
            return value;
        } else {
            Intrinsics.l("flavor");
            throw null;
        }
    }

    public static final void setFlavor(String flavor) {
        Intrinsics.f("<set-?>", flavor);
        TranslationConfigurationKt.flavor = flavor;
    }
}
