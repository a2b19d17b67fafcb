package app.analytics;

import java.util.Locale;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * The language, and the country when there is one, lower-cased and joined by "-" (en-us); null
     * for a locale without a language.
     */
    public static String toLanguageTag(Locale locale) {
        if (locale == null || locale.getLanguage() == null || locale.getLanguage().isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder(locale.getLanguage().toLowerCase(Locale.ENGLISH));
        if (locale.getCountry() != null && !locale.getCountry().isEmpty()) {
            sb.append('-').append(locale.getCountry().toLowerCase(Locale.ENGLISH));
        }
        return sb.toString();
    }
}
