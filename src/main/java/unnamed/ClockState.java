/*
 * Contract reporting active state, elapsed time and duration, accepting a new position, and
 * judging a LoadingInfo.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;

public interface ClockState {

    public boolean isActive();

    public long getElapsed();

    public boolean isAllowed(LoadingInfo uri);

    public long getDuration();

    public void setPosition(long l);
}
