package unnamed;

/**
 * Reusable holder of one timeline period: its id and uid, the window it belongs to, its duration
 * and whether it is a placeholder for a period whose real details are not known yet.
 */
public final class PeriodHolder {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long duration = -9223372036854775807L;
    public boolean placeholder;

    /** Sets every field at once and returns this holder. */
    public final PeriodHolder set(Object id, Object uid, int windowIndex, long duration, boolean placeholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.duration = duration;
        this.placeholder = placeholder;
        return this;
    }
}
