package unnamed;

import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Copies the refreshed token fields of a token-refresh response into the shared result holder:
 * keys = access token, size = expires_at, freeHead = expires_in (seconds),
 * heapPositions = data_access_expiration_time, indices = graph domain. A response without a JSON
 * body leaves the holder unchanged.
 */
public final class TokenRefreshResponseParser implements GraphCallback {
    public final AppInfoJsonProvider refreshResult;

    public TokenRefreshResponseParser(AppInfoJsonProvider refreshResult) {
        this.refreshResult = refreshResult;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        JSONObject data = response.getJsonObject();
        if (data == null) {
            return;
        }
        AppInfoJsonProvider result = this.refreshResult;
        result.keys = data.optString("access_token");
        result.size = data.optInt("expires_at");
        result.freeHead = data.optInt("expires_in");
        result.heapPositions = Long.valueOf(data.optLong("data_access_expiration_time"));
        result.indices = data.optString("graph_domain", null);
    }
}
