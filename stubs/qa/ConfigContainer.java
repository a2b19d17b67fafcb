package qa;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer: a set of configs (key to value) with the
 * time they were fetched; f = the fetch time the defaults carry.
 */
public class ConfigContainer {
    public static final Date f = new Date(0L);

    private final JSONObject configs;
    private final Date fetchTime;
    private final JSONArray abtExperiments;
    private final JSONObject personalizationMetadata;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        // the container keeps its own copy of the configs, as the library's JSON container does
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}
