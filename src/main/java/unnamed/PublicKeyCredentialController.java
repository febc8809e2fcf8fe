/*
 * Holds the context and a result receiver for creating a public-key credential. The receiver is
 * bound to a Handler on the main looper, so the results it receives run on the main thread. The
 * callback, cancellation signal and executor fields are left null by the constructor and are set
 * later through their public fields.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController$resultReceiver$1;

import java.util.concurrent.Executor;

public final class PublicKeyCredentialController extends ContextWrapperBase {
    public CredentialCallback callback;
    public final CreatePublicKeyCredentialController$resultReceiver$1 resultReceiver;
    public CancellationSignal cancellationSignal;
    public final Context context;
    public Executor executor;

    public PublicKeyCredentialController(Context context2) {
        super();
        // getClass() throws NullPointerException on a null context before anything is stored.
        context2.getClass();
        this.context = context2;
        this.resultReceiver = new CreatePublicKeyCredentialController$resultReceiver$1(this, new Handler(Looper.getMainLooper()));
    }
}
