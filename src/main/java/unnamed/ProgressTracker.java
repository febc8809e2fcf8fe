package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import in.slike.player.ui.PlayerControl;
import in.slike.player.v3core.configs.MediaConfig;

import java.util.Locale;

/**
 * The seek bar side of PlayerControl: while the user drags, the time text follows the thumb
 * ("position / duration") and progress updates from the player are held back (isSeeking); on
 * release the player seeks there. Progress and max are in milliseconds.
 */
public final class ProgressTracker implements SeekBar.OnSeekBarChangeListener {
    public boolean isSeeking;
    public MediaConfig mediaItem;
    public boolean isLive;
    public boolean hideTimeline;
    public ControlCallback callback;
    public SeekBar seekBar;
    public TextView timeView;

    /**
     * Whole seconds as "mm:ss", or "h:mm:ss" once there are hours; negatives count as 0. For
     * example 59000 gives "00:59" and 3725000 gives "1:02:05".
     */
    public static String formatTime(long millis) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (!fromUser || hideTimeline || timeView == null || callback == null) {
            return;
        }
        PlayerControl owner = (PlayerControl) callback.owner;
        timeView.setText(formatTime(progress) + " / " + formatTime(owner.duration));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        isSeeking = false;
        if (callback != null) {
            callback.seekTo(bar.getProgress());
        }
    }
}
