/*
 * Wraps Moshi JSON conversion so each call returns a Response instead of throwing: Success carries
 * the result and Failure carries an exception. Each method builds a fresh Moshi instance and
 * adapter per call. Every caught exception is printed and then turned into a Failure.
 */
package unnamed;

import com.seldelix.entity.Response;
import com.seldelix.entity.campaign.CampaignStatus;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.ByteArrayInputStream;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

public final class MoshiJsonParser {
    public final Response fromBytes(Class clazz, byte[] data) {
        try {
            // The bytes are wrapped as an okio buffered source because Moshi adapters read JSON
            // from a BufferedSource.
            okio.Source source = okio.Okio.source(new ByteArrayInputStream(data));
            okio.BufferedSource bufferedSource = okio.Okio.buffer(source);
            Object fromJson = new Moshi.Builder().build().adapter(clazz).fromJson(bufferedSource);
            // A JSON literal null decodes to null and is reported as Failure, not Success.
            return fromJson != null ? new Response.Success(fromJson) : new Response.Failure(new Exception("Json Parsing Failed"));
        }
        catch(Exception e) {
            e.printStackTrace();
            return new Response.Failure(e);
        }
    }

    public final Response parseStatusMap(String string) {
        try {
            ParameterizedType parameterizedType = Types.newParameterizedType(Map.class, String.class, CampaignStatus.class);
            // Decodes a JSON object into a map of String to CampaignStatus. Here a null decode
            // result is not checked and is wrapped in Success as it is.
            Object json = new Moshi.Builder().build().adapter(parameterizedType).fromJson(string);
            return new Response.Success((Map)json);
        }
        catch(Exception e) {
            e.printStackTrace();
            return new Response.Failure(e);
        }
    }

    public final Response toJsonString(Class type, Object value) {
        try {
            String json = new Moshi.Builder().build().adapter(type).toJson(value);
            return json != null ? new Response.Success(json) : new Response.Failure(new Exception("No data available"));
        }
        catch(Exception e) {
            e.printStackTrace();
            // The original exception is printed, but the Failure carries a new generic exception
            // instead of it.
            return new Response.Failure(new Exception("Data object Json conversion failed"));
        }
    }
}
