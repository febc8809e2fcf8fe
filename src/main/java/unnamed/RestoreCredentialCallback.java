/*
 * Completes a restore-credential request by turning a Play Services response into a result and
 * posting it to the caller's callback on the given executor. Kind 0 handles a create response and
 * any other kind a get response. In both branches success and failure are dropped once the
 * cancellation signal has fired, so the callback then never runs; invoke always returns Unit.
 */
package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class RestoreCredentialCallback implements Function1 {
      public final CancellationSignal cancellationSignal;
      public final Executor executor;
      public final ResultCallback15 callback;
      public final int kind;

      public RestoreCredentialCallback(ContextWrapperBase owner, CancellationSignal cancellationSignal, Executor executor, ResultCallback15 callback, int kind) {
      this.kind = kind;
      this.cancellationSignal = cancellationSignal;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
    public final Object invoke(Object input) {
      int kind = this.kind;
      ResultCallback15 callback = this.callback;
      Executor executor = this.executor;
      CancellationSignal cancellationSignal = this.cancellationSignal;
      switch (kind) {
         case 0: {
            CreateRestoreCredentialResponse createResponse = (CreateRestoreCredentialResponse) input;

            try {
               // getClass() makes a null response or bundle throw NullPointerException, which the
               // catch below reports like any other failure.
               createResponse.getClass();
               Bundle responseBundle = createResponse.a;
               responseBundle.getClass();
               String responseJson = responseBundle.getString("androidx.credentials.BUNDLE_KEY_CREATE_RESTORE_CREDENTIAL_RESPONSE");
               // A bundle without the response string counts as a failure and travels the same
               // error path.
               if (responseJson == null) {
                  throw new UnknownCredentialTypeException("The response bundle did not contain the response data. This should not happen.");
               }

               // The whole bundle becomes the result; the JSON string is only validated, never
               // copied into the result.
               BundledRequest createBundledRequest  =new BundledRequest("androidx.credentials.TYPE_RESTORE_CREDENTIAL", responseBundle);

               // An empty string is rejected with the same message as malformed JSON, so "" and
               // "{" both fail while "{}" passes.
               boolean condition = responseJson.length() != 0;
               if (condition) {
                  // The response must be valid JSON
                  try {
                     new JSONObject(responseJson);
                  } catch (Exception jsonException) {
                     throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
                  }
                  CredentialProviderPlayServicesImpl.Companion.getClass();
                  // Cancellation is checked only after validation succeeds; a cancelled request
                  // gets no callback at all.
                  if (CancellationChecker.isCancelled(cancellationSignal)) {
                     break;
                  }

                  executor.execute(new DispatchRunnable10(25, callback, createBundledRequest));
                  break;
               } else {
                  throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
               }
            } catch (Exception e) {
               CredentialProviderPlayServicesImpl.Companion.getClass();
               if (CancellationChecker.isCancelled(cancellationSignal)) {
                  break;
               }

               executor.execute(new CallbackRunnable2(callback, e, 0));
               break;
            }
         }
         default: {
            GetRestoreCredentialResponse getResponse = (GetRestoreCredentialResponse) input;

            try {
               getResponse.getClass();
               // The result is built from the response bundle under the restore credential type;
               // an exception from that step is routed to the error callback.
               RestoreCredentialResult restoreCredentialResult = new RestoreCredentialResult(CommandUtil.resultFromBundle("androidx.credentials.TYPE_RESTORE_CREDENTIAL", getResponse.a));
               CredentialProviderPlayServicesImpl.Companion.getClass();
               if (!CancellationChecker.isCancelled(cancellationSignal)) {
                  executor.execute(new RestoreResultTask(callback, restoreCredentialResult, 0));
               }
            } catch (Exception e) {
               CredentialProviderPlayServicesImpl.Companion.getClass();
               if (!CancellationChecker.isCancelled(cancellationSignal)) {
                  executor.execute(new CallbackRunnable2(callback, e, 1));
               }
            }
         }
      }

      // Unit is returned whether the result was delivered, reported as an error, or suppressed by
      // cancellation.
      return Unit.INSTANCE;
   }
}
