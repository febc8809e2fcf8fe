/*
 * Exposes start and end times, an enabled flag and a boolean attempt to attach a SessionRecord.
 */
package unnamed;

public interface Timekeeper {
    long getEndTime();

    long getStartTime();

    boolean isEnabled();

    boolean tryAttach(SessionRecord record);

    void setStartTime(long timestamp);
}
