/*
 * Runnable that reports a status to the listener held by the request state's wrapper: action 0
 * sends a status built with code 4, every other action one built with code 6.
 */
package unnamed;

import com.bumptech.glide.integration.compose.RequestState;

public final class StateNotifier implements Runnable {
    public final int action;
    public final RequestState state;

    public StateNotifier(RequestState ws, int i) {
        this.action = i;
        this.state = ws;
    }

    @Override
    public final void run() {
        // Both branches assume the wrapper is a ResultWrapper whose listener is a StatusListener.
        switch (this.action) {
            case 0:
                ((StatusListener) ((ResultWrapper) this.state.wrapper).listener).onStatus(BaseEffectNode.createStatus(4, null, null));
                return;
            default:
                ((StatusListener) ((ResultWrapper) this.state.wrapper).listener).onStatus(BaseEffectNode.createStatus(6, null, null));
                return;
        }
    }
}
