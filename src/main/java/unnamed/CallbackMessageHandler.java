/*
 * Resets the ValueProvider carried in the message when its what code is 1; any other code is left
 * unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class CallbackMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
        if(msg.what == 1) {
            ((ValueProvider)msg.obj).reset();
            return true;
        } else {
            return false;
        }
    }
}
