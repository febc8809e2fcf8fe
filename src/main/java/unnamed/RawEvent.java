/*
 * One class with three uses, selected by kind. Kind 0 is a named event with optional extra text,
 * stamped from ErrorUtils.clock. Kind 1 is a token and app version with a timestamp, built by
 * fromJson. Kind 2 carries a DeepLinkHandler and a CountDownLatch, and complete hands attribution
 * data to the handler and releases the latch. The fields are typed Object because their contents
 * change with kind.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class RawEvent {
    public final int kind;
    public final Object name;
    public final Object extra;
    public final long timestamp;

    public RawEvent(String name, String extra) {
        kind = 0;
        // The Java literal "\\n" is a backslash followed by n, so this strips those two-character
        // sequences, not real line breaks.
        this.name = name.replace("\\n", "");
        // An empty extra is stored as null.
        this.extra = !ErrorUtils.isEmpty(extra) ? extra.replace("\\n", "") : null;
        this.timestamp = ErrorUtils.clock.now();
    }

    public RawEvent(long timestamp, String token, String appVersion) {
        this.kind = 1;
        this.name = token;
        this.extra = appVersion;
        this.timestamp = timestamp;
    }

    public RawEvent(DeepLinkHandler adInfo, CountDownLatch latch, long start) {
        this.kind = 2;
        this.extra = adInfo;
        this.name = latch;
        this.timestamp = start;
    }

    public void complete(Map appsFlyerData) {
        DeepLinkHandler handler = (DeepLinkHandler) this.extra;
        // The data is stored before countDown, so a thread released from await sees it.
        handler.attributionData = appsFlyerData;
        ((CountDownLatch) this.name).countDown();
        handler.fetchDuration = ErrorUtils.clock.elapsedSince(this.timestamp);
    }

    /**
     * Empty input gives null. A string starting with { must hold token, appVersion and timestamp,
     * or null is returned. Anything else becomes the token; for example, "abc" gives kind 1 with
     * timestamp 0 and a null appVersion.
     */
    public static RawEvent fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (json.startsWith("{")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String token = jsonObject.getString("token");
                String appVersion = jsonObject.getString("appVersion");
                return new RawEvent(jsonObject.getLong("timestamp"), token, appVersion);
            } catch (JSONException localJSONException) {
                localJSONException.toString();
                return null;
            }
        } else {
            return new RawEvent(0L, json, null);
        }
    }

    @Override
    public String toString() {
        // Only kind 0 has a custom form; the other kinds use Object's toString.
        switch (this.kind) {
            case 0:
                return StringUtils.appendAndBuild(new StringBuilder("RawEvent{name='").append((String) this.name)
                        .append("', extra='").append((String) this.extra).append("', timestamp="), this.timestamp, '}');
            default:
                return super.toString();
        }
    }
}
