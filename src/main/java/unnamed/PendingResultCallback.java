/*
 * Reacts to a Status in one of two ways, chosen by the constructor. Kind 0 completes a
 * TokenCallback from the status of a pending result. Kind 1 removes the pending result from a
 * ServiceHelper's primary map.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PendingResultCallback implements StatusListener {
   public final BasePendingResult pendingResult;
   public final Object callback;
   public final int kind;

   /**
    * Sets kind 1. The helper must be non-null because onResult casts it and reads its primary map.
    */
   public PendingResultCallback(ServiceHelper helper, BasePendingResult result) {
      this.kind = 1;
      this.pendingResult = result;
      Objects.requireNonNull(helper);
      this.callback = helper;
   }

   @Override
   public final void onResult(Status status) {
      int kind = this.kind;
      BasePendingResult result = this.pendingResult;
      Object callback = this.callback;
      switch(kind) {
      case 0:
         TokenCallback tokenCallback = (TokenCallback)callback;
         // On success the result is awaited with a zero timeout rather than blocking, and
         // completion is signalled with a null value.
         if (status.isSuccess()) {
            result.await(0L, TimeUnit.MILLISECONDS);
            tokenCallback.setResult(null);
         } else {
            Exception error;
            // A status that carries a resolution is reported as InstallErrorException; any other
            // failure becomes a plain ApiException.
            if (status.getResolution() != null) {
               error = new InstallErrorException(status);
            } else {
               error = new ApiException(status);
            }

            tokenCallback.setError(error);
         }
         break;
      default:
         ((Map)((ServiceHelper)callback).primary).remove(result);
      }

   }

   /**
    * Sets kind 0, so onResult treats the callback as a TokenCallback.
    */
   public PendingResultCallback(BasePendingResult result, TokenCallback callback, ResultConverter converter) {
      this.kind = 0;
      this.pendingResult = result;
      this.callback = callback;
   }

}
