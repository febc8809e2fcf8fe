package in.slike.player.v3core.livehandling;

import java.io.Serializable;

/**
 * Live status of an event: evtstatus is -1 before it starts, 0 after it ended and 1 while it is
 * on; serverTime is the server clock in seconds when the status was taken.
 */
public class LiveStatusMDO implements Serializable {
    private static final long serialVersionUID = 1L;

    public int evtstatus;
    public long serverTime;

    public LiveStatusMDO() {
    }

    public LiveStatusMDO(int evtstatus, long serverTime) {
        this.evtstatus = evtstatus;
        this.serverTime = serverTime;
    }

    public int getEvtstatus() {
        return evtstatus;
    }

    public long getServerTime() {
        return serverTime;
    }
}
