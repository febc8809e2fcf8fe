package unnamed;

import android.os.CountDownTimer;

import com.et.reader.util.Utility;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Shared offer countdown handed out by InstanceRegistry: ticks once a second with the remaining
 * whole seconds to every listener, then calls onComplete on each when it runs out. While the
 * generic timer is disabled nothing starts and no listener is registered.
 */
public final class CountdownTimer {
    public final Set<ProgressListener4> listeners = new LinkedHashSet<>();
    private CountDownTimer countDownTimer;
    public boolean running;
    private long remainingSeconds;

    public boolean isRunning() {
        return running;
    }

    /**
     * A listener added while the countdown runs gets the current count at once.
     */
    public void addListener(ProgressListener4 listener) {
        if (Utility.isGenericTimerDisabled()) {
            return;
        }
        listeners.add(listener);
        if (running) {
            listener.onProgress(remainingSeconds);
        }
    }

    public void removeListener(ProgressListener4 listener) {
        listeners.remove(listener);
    }

    /**
     * Restarting cancels the running countdown but keeps the registered listeners. Remaining
     * seconds are floored, so 4999 ms left reports 4.
     */
    public void start(long durationSeconds, ProgressListener4 listener) {
        if (Utility.isGenericTimerDisabled()) {
            return;
        }
        stop();
        if (listener != null) {
            addListener(listener);
        }
        countDownTimer = new CountDownTimer(durationSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingSeconds = millisUntilFinished / 1000;
                // Iterating over a copy lets listeners add or remove themselves inside callbacks.
                for (ProgressListener4 each : new ArrayList<>(listeners)) {
                    each.onProgress(remainingSeconds);
                }
            }

            @Override
            public void onFinish() {
                running = false;
                remainingSeconds = 0L;
                for (ProgressListener4 each : new ArrayList<>(listeners)) {
                    each.onComplete();
                }
            }
        }.start();
        running = true;
    }

    /**
     * Listeners are kept and get no completion callback.
     */
    public void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        running = false;
        remainingSeconds = 0L;
    }
}
