/*
 * Holds the state for a credential request: the context, a result receiver that delivers results
 * on the main thread, and executor, cancellation signal and callback fields that the constructor
 * leaves null.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController$resultReceiver$1;

import java.util.concurrent.Executor;

public final class CredentialRequestController extends ContextWrapperBase {
    public final GetCredentialController$resultReceiver$1 resultReceiver;
    public final Context context;
    public Executor executor;
    public CancellationSignal cancellationSignal;
    public ResultCallback15 callback;

    public CredentialRequestController(Context context) {
        super();
        this.context = context;
        // The receiver's Handler uses the main Looper, so results are posted to the UI thread
        // whichever thread builds the controller.
        Handler handler = new Handler(Looper.getMainLooper());
        this.resultReceiver = new GetCredentialController$resultReceiver$1(this, handler);
    }

}
