/*
 * A WorkManager constraint controller for metered networks. isConstrained selects work specs that
 * require a METERED network. accepts takes a NetworkState2 only when it is disconnected or not
 * metered, so connected-and-metered is the one state it rejects.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ChannelFlowBase {
    public final int constraintId;

    public NetworkMeteredController(SessionChannel channel) {
        super(channel);
        this.constraintId = 7;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final int size() {
        return this.constraintId;
    }

    @Override
    public final boolean accepts(Object obj) {
        NetworkState2 state = (NetworkState2) obj;
        state.getClass();
        return !state.isConnected || !state.isMetered;
    }

    static {
        androidx.work.Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }
}
