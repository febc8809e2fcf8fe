/*
 * Exposes a request's method, URL, headers and attributes, taken from a RequestData when
 * constructed, as an HttpRequest2 bound to the ClientCall that owns it.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequestData2 implements HttpRequest2 {
   public final MapWrapper2 headers;
   public final HttpMethod3 method;
   public final InstanceRegistry2 attributes;
   public final ClientCall client;
   public final Url url;

   public HttpRequestData2(ClientCall client, RequestData data) {
      this.client = client;
      this.method = data.method;
      this.url = data.url;
      this.headers = data.headers;
      this.attributes = data.attributes;
   }

   @Override
   public final HeaderValues getHeaders() {
      return this.headers;
   }

   @Override
   public final InstanceRegistry2 getAttributes() {
      return this.attributes;
   }

   @Override
   public final HttpMethod3 getMethod() {
      return this.method;
   }

   @Override
   public final Url getUrl() {
      return this.url;
   }

   /**
    * Has no context of its own: each call asks the client, so the request shares the call's
    * coroutine context.
    */
   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.client.getCoroutineContext();
   }
}
