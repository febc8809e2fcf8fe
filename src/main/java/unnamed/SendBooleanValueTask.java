package unnamed;

import androidx.core.util.Consumer;

/**
 * Posted by WebBridge.sendBooleanValue on the main thread: the callback waiting for operationId is
 * taken out of the bridge's pending map and receives the value; unknown ids are ignored.
 */
public final class SendBooleanValueTask implements Runnable {
    public final WebBridge bridge;
    public final long operationId;
    public final boolean value;

    public SendBooleanValueTask(WebBridge bridge, long operationId, boolean value) {
        this.bridge = bridge;
        this.operationId = operationId;
        this.value = value;
    }

    @Override
    public final void run() {
        Object callback = bridge.pendingCallbacks.remove(operationId);
        if (callback instanceof Consumer) {
            ((Consumer<Boolean>) callback).accept(value);
        }
    }
}
