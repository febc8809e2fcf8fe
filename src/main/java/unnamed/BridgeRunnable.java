/*
 * Defers a call into JBridge so a message can be handed over later, when whatever receives this
 * Runnable runs it. Kind 0 routes the message through JBridge.s and any other kind through
 * JBridge.t. All three values are fixed at construction, so one instance always makes the same
 * call.
 */
package unnamed;

import in.dortarix.hypersdk.core.JBridge;

public final class BridgeRunnable implements Runnable {
    public final int kind;
    public final JBridge bridge;
    public final String message;

    public BridgeRunnable(JBridge bridge, String message, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String message = this.message;
        JBridge bridge = this.bridge;
        switch (kind) {
            case 0:
                JBridge.s(bridge, message);
                return;
            default:
                JBridge.t(bridge, message);
                return;
        }
    }
}
