/*
 * Binder callback interface that reports a remote operation's start, progress, data, events,
 * errors and completion.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onComplete();

    void onStart();

    void onProgress(int progress);

    void onError(int error);

    void onData(byte[] data);

    void onEvent(AdRequestInfo adRequestInfo, String event);
}
