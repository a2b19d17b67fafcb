package config;

/** The app's settings read through navigation.NavControllerFinder.find, by their names in secrets.properties. */
public enum Keys {
    /** The API base URL. */
    FIRST("base_url"),
    /** The request signing salt. */
    SECOND("salt"),
    /** The URL of the translation pack that TranslationWorker checks. */
    THIRD("translation_url");

    public final String settingName;

    Keys(String settingName) {
        this.settingName = settingName;
    }
}
