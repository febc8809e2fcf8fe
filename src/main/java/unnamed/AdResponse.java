/*
 * Parses one JSON object from a streaming reader and keeps it whole, along with three optional
 * fields read from it.
 */
package unnamed;

import android.util.JsonReader;


import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {
   public final JSONObject response;
   public final String adHtml;
   public final String adBaseUrl;
   public final JSONObject adJson;

   public AdResponse(JsonReader reader) throws IOException, JSONException {
      this.response = JsonReaders.readObject(reader);
      // A null fallback leaves adHtml and adBaseUrl null when their key is absent.
      this.adHtml = this.response.optString("ad_html", null);
      this.adBaseUrl = this.response.optString("ad_base_url", null);
      // optJSONObject gives null when the key is missing or does not hold an object.
      this.adJson = this.response.optJSONObject("ad_json");
   }
}
