/*
 * Immutable description of an outgoing HTTP request: URL, method, headers, body, job handle and
 * attributes. The keys of the capabilities map stored in attributes are captured at construction,
 * while getTag looks the map up again on every call.
 */
package unnamed;

import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;

public final class HttpRequestData {
    public final Url url;
    public final HttpMethod3 method;
    public final MapWrapper2 headers;
    public final SerializableBase body;
    public final JobHandle options;
    public final InstanceRegistry2 attributes;
    public final Set attributeKeys;

    public HttpRequestData(Url url, HttpMethod3 method2, MapWrapper2 headers, SerializableBase body2, CompletableJobHandle options2, InstanceRegistry2 attributes2) {
        HttpMethod3 httpMethod = method2;
        CompletableJobHandle job = options2;
        InstanceRegistry2 attributes3 = attributes2;
        this.url = url;
        this.method = httpMethod;
        this.headers = headers;
        this.body = body2;
        this.options = job;
        this.attributes = attributes3;
        Map map = (Map) attributes3.get3(CapabilityKeys.CAPABILITIES);
        // With no capabilities map this is EmptyAnnotations.INSTANCE; otherwise keySet is a live
        // view, so later changes to that same map show up here.
        this.attributeKeys = map != null ? map.keySet() : EmptyAnnotations.INSTANCE;
    }

    public final Object getTag() {
        Map map = (Map) this.attributes.get3(CapabilityKeys.CAPABILITIES);
        if (map != null) {
            return map.get(TagCapability.INSTANCE);
        }
        return null;
    }

    @Override
    public final String toString() {
        // Only the URL and method are printed; headers and body are left out.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
