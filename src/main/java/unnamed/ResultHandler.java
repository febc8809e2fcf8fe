package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandler extends ConnectionHandler2 {

    public ResultHandler(Looper looper, int i) {
        super(looper, i);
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
                ((BasePendingResult) message.obj).forceFailureUnlessReady(Status.h);
                return;
            }
        }
        Pair pair = (Pair) message.obj;
        if (pair.first != null) {
            ThrowingHelper.throwClassCastException();
            return;
        }
        ReleasableResult result = (ReleasableResult) pair.second;
        try {
            throw null;
        } catch (RuntimeException e) {
            BasePendingResult.zal(result);
            throw e;
        }
    }
}
