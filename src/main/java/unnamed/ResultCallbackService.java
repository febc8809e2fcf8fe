/*
 * Binder interface that reports either an event with a bundle or a failure string.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallbackService extends IInterface {
    void notifyEvent(String str, Bundle bundle, String str2);

    void notifyFailure(String str);
}
