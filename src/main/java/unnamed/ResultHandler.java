/*
 * Handler that processes result messages on the given looper, keyed by message.what. Code 2
 * carries a BasePendingResult, and code 1 carries a Pair whose second element is a Result. Any
 * other code returns without acting on the message.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandler extends android.os.Handler {

    public ResultHandler(Looper looper, int i) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                int length = String.valueOf(i).length();
                new StringBuilder(length + 34);
                new Exception();
                return;
            } else {
                ((BasePendingResult) message.obj).forceFailureUnlessReady(Status.RESULT_TIMEOUT);
                return;
            }
        }
        Pair pair = (Pair) message.obj;
        if (pair.first != null) {
            ThrowingHelper.throwClassCastException();
            return;
        }
        com.google.android.gms.common.api.Result result = (com.google.android.gms.common.api.Result) pair.second;
        try {
            throw null;
        } catch (RuntimeException e) {
            BasePendingResult.zal(result);
            throw e;
        }
    }
}
