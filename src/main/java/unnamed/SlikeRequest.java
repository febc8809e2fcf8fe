package unnamed;

import java.util.HashMap;

/**
 * One request of the player's shared HTTP helper (DependencyHolder kind 12): base url, query
 * params (CampaignHolder.buildUrl appends them), method, an optional JSON body, extra headers, a
 * per-request timeout, and the listener that receives the result.
 */
public final class SlikeRequest {

    public final String url;
    public final HttpMethod method;
    public String body;
    public final HashMap<String, String> headers = new HashMap<>();
    public final HashMap<String, String> params = new HashMap<>();
    public final TimeoutConfig timeoutConfig = new TimeoutConfig();
    public Object listener;

    public SlikeRequest(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }
}
