/*
 * Handles Looper messages about pending results by message.what: 1 carries a Pair with result
 * data, and 2 carries a BasePendingResult to fail with Status.h unless it is already ready.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultMessageHandler extends AbstractEventHandler {
    public ResultMessageHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            Pair pair = (Pair) message.obj;
            // A non-null first element goes to ResultNotifier, and the second element is then
            // never read.
            if (pair.first != null) {
                ResultNotifier.notifyResult();
                return;
            }
            StatusResult statusResult = (StatusResult) pair.second;
            try {
                // throw null raises a NullPointerException, which the catch rethrows after passing
                // the StatusResult to BasePendingResult.zal.
                throw null;
            } catch (RuntimeException e) {
                BasePendingResult.zal(statusResult);
                throw e;
            }
        } else if (what != 2) {
            int length = String.valueOf(what).length();
            new StringBuilder(length + 34);
            new Exception();
        } else {
            ((BasePendingResult) message.obj).forceFailureUnlessReady(Status.h);
        }
    }
}
