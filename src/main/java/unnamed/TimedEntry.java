/*
 * Base for a named entry with an enabled flag, an owning task queue and a start time that stays -1
 * until set; subclasses supply the elapsed time.
 */
package unnamed;

public abstract class TimedEntry
{

    public final String name;

    public final boolean isEnabled;

    public okhttp3.internal.concurrent.TaskQueue owner;

    public long startTime;

    public TimedEntry(final String s, final boolean isEnabled)
    {
        name = s;
        this.isEnabled = isEnabled;
        startTime = -1L;
    }

    @Override
    public final String toString()
    {
        return name;
    }

    public abstract long getElapsedTime();

}
