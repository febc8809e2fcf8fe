package unnamed;

import android.os.CountDownTimer;

import in.slike.player.ui.PlayerControl;
import in.slike.player.v3core.model.RecommendVidData;

/**
 * The end-screen countdown of PlayerControl (kind 2): each second it stores the time left (so a
 * resume can restart from it) and shows the seconds left; when it runs out the first
 * recommendation is played.
 */
public final class RecommendationTimer extends CountDownTimer {
    public final PlayerControl control;
    public final int kind;

    public RecommendationTimer(PlayerControl control, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        control.timerRemaining = millisUntilFinished;
        if (control.recommendationTimerView != null) {
            control.recommendationTimerView.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
        }
    }

    @Override
    public void onFinish() {
        control.timerRemaining = 0L;
        control.recommendationTimer = null;
        if (control.player != null && control.recommendations != null && !control.recommendations.isEmpty()) {
            control.player.onRecommendClick((RecommendVidData) control.recommendations.get(0));
        }
    }
}
