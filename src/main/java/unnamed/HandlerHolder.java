/*
 * Mutable holder pairing a Handler with a DownloadTaskListener; both fields start null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public DownloadTaskListener listener;
}
