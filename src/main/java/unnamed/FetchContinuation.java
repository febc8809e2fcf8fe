/*
 * Holds the suspended state of FetchUtils.fetch. Resuming it stores the incoming result, sets the
 * top bit of label and calls fetch again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.net.http.HttpEngine;
import com.google.android.gms.common.api.Scope;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Records the resume point; invokeSuspend sets its top bit before fetch is entered again.
    */
   public int label;
   public RequestBuilder3 repository;
   public Scope scope;
   /**
    * These three holders, together with repository, scope, query, api and request, keep values
    * across suspension points.
    */
   public ObjectHolder firstResult;
   public ObjectHolder secondResult;
   public ObjectHolder thirdResult;
   public String query;
   public HttpEngine api;
   public QueryRequest request;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FetchUtils.fetch(null, null, null, null, this);
   }

   public FetchContinuation(Continuation completion) {
      super(completion);
   }
}
