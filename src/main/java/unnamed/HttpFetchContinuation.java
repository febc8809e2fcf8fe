/*
 * Holds the state of a suspended HttpFetcher.fetch call: the request, payload, response and
 * connection are kept in fields between suspension points. When the coroutine resumes,
 * invokeSuspend calls fetch again with this object.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;

import kotlin.coroutines.CoroutineContext;

public final class HttpFetchContinuation extends BaseContinuation {
   public FetchRequest request;
   public CoroutineContext context;
   public FetchPayload payload;
   public FetchResponse response;
   public HttpURLConnection connection;
   public Object result;
   public int stateBits;
   public final HttpFetcher outer;

   public HttpFetchContinuation(final HttpFetcher outer, final BaseContinuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException {
      this.result = result;
      // The sign bit tells fetch that this is a resumption with saved state, not a fresh call.
      this.stateBits |= Integer.MIN_VALUE;
      Object fetched = this.outer.fetch(null, this);
      return fetched;
   }
}
