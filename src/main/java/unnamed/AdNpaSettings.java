package unnamed;

/**
 * The ads utility settings NpaController writes to: the last non-personalised-ads decision and the
 * time it was received (-1 decision means "not stored").
 */
public final class AdNpaSettings {
    private int npaDecision = -1;
    private long npaTimestamp;

    public final synchronized long getNpaTimestamp() {
        return this.npaTimestamp;
    }

    public final synchronized void setNpaDecision(int decision) {
        this.npaDecision = decision;
    }

    public final synchronized int getNpaDecision() {
        return this.npaDecision;
    }

    public final synchronized void setNpaTimestamp(long timestamp) {
        this.npaTimestamp = timestamp;
    }
}
