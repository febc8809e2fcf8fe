package unnamed;

/**
 * Interface only. Implementations decide the time units and what isAllowed accepts.
 */
public interface ClockState {

    public boolean isActive();

    public long getElapsed();

    public boolean isAllowed(LoadRequestInfo uri);

    public long getDuration();

    public void setPosition(long l);
}
