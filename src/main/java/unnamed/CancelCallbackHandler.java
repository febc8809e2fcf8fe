/*
 * Job node that passes the cancellation cause to the stored callback when cancelled, and reports
 * itself as not retainable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelCallbackHandler extends AbstractJobNode {
    public final Function1 callback;

    public CancelCallbackHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onCancelled(Throwable cause) {
        callback.invoke(cause);
    }

    @Override
    public boolean isRetainable() {
        return false;
    }
}
