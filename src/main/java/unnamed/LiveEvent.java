/*
 * A serializable bean whose getters return what the setters last stored, with nothing validated or
 * converted.
 */
package unnamed;

import java.io.Serializable;

/**
 * The live event of a stream, read by StreamLoader.parseLiveEvent: ids and the event's start,
 * end and server times.
 */
public final class LiveEvent implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable while the field layout stays the
     * same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The strings start empty rather than null, so a reader gets an empty string until a setter
     * runs; a setter given null stores null.
     */
    private String id = "";
    private String slikeId = "";
    private String serverTime = "";
    /**
     * Start and end times are 0 until set.
     */
    private long startTime;
    private long endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlikeId() {
        return slikeId;
    }

    public void setSlikeId(String slikeId) {
        this.slikeId = slikeId;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
