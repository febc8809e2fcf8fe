/*
 * Links a SeekBar to the player controls. While the user drags, the preview text shows "dragged /
 * current" times. Touch start cancels the controls' auto-hide. Release reschedules the hide
 * (unless the engine is in state 7) and seeks the engine to the bar's progress. The fields have no
 * constructor and must be assigned before the bar reports events.
 */
package unnamed;

import in.slike.player.v3core.configs.MediaConfig;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import in.slike.player.ui.PlayerControl;

import java.util.Formatter;
import java.util.Locale;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Left null, no preview text is shown during drags.
     */
    public TextView positionText = null;
    public ServiceHelper controls;
    public SeekBar seekBar;
    public MediaConfig ticker;
    public boolean isSeekDisabled;
    public boolean isTracking;
    public boolean wasPlaying;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This cast runs before the try, so a missing or wrong controls object throws out of the
        // callback instead of being printed.
        PlayerControl playerControl = (PlayerControl) controls.secondary;
        try {
            if (!isSeekDisabled && fromUser) {
                TextView textView = positionText;
                if (textView != null) {
                    playerControl.setViewVisible(textView, true);
                    // For example, progress 65_400 with currentPosition 130_000 shows "01:05 /
                    // 02:10".
                    String timeText = formatTime(progress) + " / " + formatTime(playerControl.currentPosition);
                    positionText.setText(timeText);
                    int flagNone = PlayerControl.FLAG_NONE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String formatTime(long millis) {
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb, Locale.getDefault());

        // Negative input gives "00:00"; zero reaches the same text through the normal path.
        if (millis < 0) return "00:00";
        // Rounds to the nearest second: 1_499 ms becomes 1 s and 1_500 ms becomes 2 s.
        long totalSeconds = (millis + 500L) / 1000L;
        long seconds = totalSeconds % 60L;
        totalSeconds /= 60L;
        long minutes = totalSeconds % 60L;
        long hours = totalSeconds / 60L;

        // Hours are unpadded and never roll into days; for example, 90_000_000 ms gives "25:00:00"
        // and 65_400 ms gives "01:05".
        if (hours > 0)
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        else
            return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        isTracking = true;
        ((PlayerControl) controls.secondary).cancelAutoHide();
        int flagNone = PlayerControl.FLAG_NONE;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ServiceHelper controlsHelper = controls;
        try {
            this.isTracking = false;
            PlaybackEngine playerEngine = (PlaybackEngine) controlsHelper.primary;
            PlayerControl playerControl = (PlayerControl) controlsHelper.secondary;
            // In state 7 the controls stay visible with no hide scheduled; in any other state a
            // new hide task runs after 6000 ms, but only when a handler exists.
            if (playerEngine.getState() == 7) {
                if (playerControl.rootControlLayout != null) {
                    playerControl.cancelAutoHide();
                    playerControl.rootControlLayout.setVisibility(View.VISIBLE);
                }
            } else {
                playerControl.cancelAutoHide();
                playerControl.hideTask = new MultiTaskRunnable3(playerControl, 20);
                Handler handlerF = playerControl.handler;
                if (handlerF != null) {
                    PlayerRegistry.INSTANCE.getConfig().getClass();
                    handlerF.postDelayed(playerControl.hideTask, 6000L);
                }
            }
            // Dragging back behind the current position updates the play icon with 1 in state 7
            // and 2 otherwise.
            if (seekBar.getProgress() < playerControl.currentPosition) {
                playerControl.updatePlayIcon(playerEngine.getState() == 7 ? 1 : 2);
            }
            // The seek happens on every release; any exception is printed, not thrown.
            playerEngine.seekTo(seekBar.getProgress());
            int flagNone = PlayerControl.FLAG_NONE;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
