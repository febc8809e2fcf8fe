package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Request headers a stream's source configuration asks for (a JSON object of header names to
 * values). Used as the resolver of a ResolvingDataSource: every request to the stream's host
 * gets these headers added; requests to other hosts pass unchanged.
 */
public final class StreamHeaderConfig implements ResolvingDataSource.Resolver {
    public final Map<String, String> headers = new HashMap<>();
    public final String host;

    public StreamHeaderConfig(JSONObject config, Uri uri) {
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            String value = config.optString(name, "");
            if (!TextUtils.isEmpty(name)) {
                headers.put(name, value);
            }
        }
        this.host = uri != null ? uri.getHost() : null;
    }

    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        if (headers.isEmpty()) {
            return dataSpec;
        }
        String requestHost = dataSpec.uri.getHost();
        if (host != null && requestHost != null && !host.equalsIgnoreCase(requestHost)) {
            return dataSpec;
        }
        return dataSpec.withAdditionalHeaders(headers);
    }
}
