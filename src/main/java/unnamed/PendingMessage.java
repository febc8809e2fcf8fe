/*
 * Holds one Message; send delivers it to its target, clears the field and passes this holder to
 * HandlerMessenger.recycle.
 */
package unnamed;

import android.os.Message;

public final class PendingMessage {
    public Message message;
    public final void send() {
        this.message.sendToTarget();
        this.message = null;
        HandlerMessenger.recycle(this);
    }
}
