package ai.welraro.android.sdk.sync;

import ai.welraro.android.sdk.LogUtils;
import ai.welraro.android.sdk.WelraroException;

/**
 * Receives the result of an asynchronous SDK task: the value on success, or the error. The
 * default error handling only logs; overriding implementations call super.onError first.
 */
public abstract class AsyncListener<T> {

    public abstract void onResponse(T response);

    public void onError(WelraroException exception) {
        LogUtils.logD("AsyncListener", exception != null ? String.valueOf(exception.getMessage()) : "unknown error");
    }
}
