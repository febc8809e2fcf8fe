/*
 * Wraps another HttpRequest2 and reports its headers, attributes, coroutine context, method and
 * URL. Each accessor switches on mode, but both branches return the delegate's value. The wrapper
 * therefore behaves the same in any mode, and what it reports changes only if the delegate's own
 * values change.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.coroutines.CoroutineContext;

public final class RequestDelegate implements HttpRequest2 {
   public final int mode;
   public final HttpRequest2 delegate;

   public RequestDelegate(HttpCall call, HttpRequest2 delegate, int mode) {
      this.mode = mode;
      // Every accessor call goes to this delegate, which is fixed at construction.
      this.delegate = delegate;
   }

   @Override
   public final io.ktor.http.Headers getHeaders() {
      io.ktor.http.HttpMessage delegate = this.delegate;
      switch (this.mode) {
         case 0:
            return delegate.getHeaders();
         default:
            return delegate.getHeaders();
      }
   }

   @Override
   public final InstanceRegistry2 getAttributes() {
      switch (this.mode) {
         case 0:
            return this.delegate.getAttributes();
         default:
            return this.delegate.getAttributes();
      }
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      switch (this.mode) {
         case 0:
            return this.delegate.getCoroutineContext();
         default:
            return this.delegate.getCoroutineContext();
      }
   }

   @Override
   public final HttpMethod3 getMethod() {
      switch (this.mode) {
         case 0:
            return this.delegate.getMethod();
         default:
            return this.delegate.getMethod();
      }
   }

   @Override
   public final Url getUrl() {
      switch (this.mode) {
         case 0:
            return this.delegate.getUrl();
         default:
            return this.delegate.getUrl();
      }
   }
}
