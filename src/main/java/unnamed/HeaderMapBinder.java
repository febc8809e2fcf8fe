/*
 * Copies every entry of a map argument into a request as headers. A null map, a null key or a null
 * value is rejected with an error tied to the method and parameter index.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public final class HeaderMapBinder extends ObjectCodec {
    public final Method method;
    public final int index;
    public final boolean encoded;

    public HeaderMapBinder(int index, Method method, boolean encoded) {
        this.method = method;
        this.index = index;
        this.encoded = encoded;
    }

    @Override
    public final void writeTo(RequestBuilder requestBuilder, Object headers) {
        Map map = (Map) headers;
        if (map == null) {
            throw Errors.newException(this.method, this.index, "Header map was null.");
        }
        // Each value is converted with toString, and the encoded flag goes to every addHeader call
        // unchanged. A failure partway through leaves the earlier headers already added.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw Errors.newException(this.method, this.index, "Header map contained null key.");
            }
            Object value = entry.getValue();
            if (value == null) {
                throw Errors.newException(this.method, this.index, CompatHelpers.concatThree("Header map contained null value for key '", key, "'."));
            }
            requestBuilder.addHeader(key, value.toString(), this.encoded);
        }
    }
}
