/*
 * Bundles the six parts of a fetched template into one JSON object when built, while also keeping
 * each part as its own field; toString hands out that object's text.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One fetched remote-config template: the config values, fetch time, experiment entries,
 * personalization metadata, template version and rollout metadata, also kept as one JSON object.
 */
public final class ConfigResult {
    public final JSONObject config;
    public final Date fetchTime;
    public final JSONArray entries;
    public final JSONObject personalizationMetadata;
    public final long templateVersionNumber;
    public final JSONArray rolloutMetadata;
    public final JSONObject containerJson;

    /**
     * A null fetchTime fails at getTime with a NullPointerException, and a null config, entries,
     * metadata or rollout value leaves its key out, since put with null removes the mapping.
     */
    public ConfigResult(JSONObject config, Date fetchTime, JSONArray entries, JSONObject personalizationMetadata, long templateVersionNumber, JSONArray rolloutMetadata) throws JSONException {
        JSONObject containerJson = new JSONObject();
        containerJson.put("configs_key", config);
        // Kept as epoch milliseconds, so a Date one second after the epoch is written as 1000.
        containerJson.put("fetch_time_key", fetchTime.getTime());
        containerJson.put("abt_experiments_key", entries);
        containerJson.put("personalization_metadata_key", personalizationMetadata);
        containerJson.put("template_version_number_key", templateVersionNumber);
        containerJson.put("rollout_metadata_key", rolloutMetadata);
        this.config = config;
        this.fetchTime = fetchTime;
        this.entries = entries;
        this.personalizationMetadata = personalizationMetadata;
        this.templateVersionNumber = templateVersionNumber;
        this.rolloutMetadata = rolloutMetadata;
        this.containerJson = containerJson;
    }

    @Override
    public String toString() {
        // Compact JSON text of the six keys.
        return this.containerJson.toString();
    }
}
