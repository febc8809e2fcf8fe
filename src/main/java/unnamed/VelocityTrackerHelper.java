/*
 * Wraps VelocityTracker so callers can record events and read per-axis velocities on every API
 * level. On API 34 and above the platform does the work. Below that, addMovement keeps a 20-slot
 * ring of event times and axis values per tracker, computeVelocity turns that ring into a
 * velocity, and getVelocity returns it for axis 26. The stored velocity changes only in
 * computeVelocity and in addMovement's reset, so reads must follow a computeVelocity call.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class VelocityTrackerHelper {
    /**
     * Weakly keyed by tracker, so a state is dropped once its tracker is garbage collected; the
     * wrapper makes single map calls synchronized.
     */
    public static final Map trackerStates = Collections.synchronizedMap(new WeakHashMap());

    // Below API 34 the scroll axis (26) of rotary encoder events is tracked here.
    public static void addMovement(VelocityTracker velocityTracker, MotionEvent view) {
        velocityTracker.addMovement(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE || view.getSource() != 4194304) {
            return;
        }
        Map map = trackerStates;
        if (!map.containsKey(velocityTracker)) {
            map.put(velocityTracker, new VelocityTrackerState());
        }
        VelocityTrackerState velocityTrackerState = (VelocityTrackerState) map.get(velocityTracker);
        long[] eventTimes = velocityTrackerState.eventTimes;
        long eventTime = view.getEventTime();
        int count = velocityTrackerState.count;
        if (count != 0) {
            // A gap of more than 40 ms since the newest stored sample starts a fresh gesture, and
            // count and velocity drop to zero.
            if (eventTime - eventTimes[velocityTrackerState.index] > 40) {
                velocityTrackerState.count = 0;
                velocityTrackerState.velocity = 0.0f;
            }
        }
        // The slot advances before writing and wraps 19 to 0; count stops at 20, so once the ring
        // is full the oldest sample is overwritten.
        int index = (velocityTrackerState.index + 1) % 20;
        velocityTrackerState.index = index;
        int newCount = velocityTrackerState.count;
        if (newCount != 20) {
            newCount++;
            velocityTrackerState.count = newCount;
        }
        velocityTrackerState.axisValues[index] = view.getAxisValue(26);
        eventTimes[velocityTrackerState.index] = eventTime;
    }

    public static void computeVelocity(VelocityTracker velocityTracker) {
        velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        VelocityTrackerState velocityTrackerState = (VelocityTrackerState) trackerStates.get(velocityTracker);
        if (velocityTrackerState == null) {
            return;
        }
        float[] axisValues = velocityTrackerState.axisValues;
        long[] eventTimes = velocityTrackerState.eventTimes;
        int count = velocityTrackerState.count;
        float newton = 0.0f;
        long lastTime;
        long firstTime;
        if (count >= 2) {
            int index = velocityTrackerState.index;
            // start is the oldest sample's slot; for example, index 3 and count 5 give (3 + 20 -
            // 4) % 20 = 19, covering slots 19, 0, 1, 2 and 3.
            int start = (((index + 20) - (count + -1)) % 20) + 0;
            lastTime = eventTimes[index];
            // Drops samples older than 100 ms before the newest one.
            while (true) {
                // The loop always stops because the newest sample is 0 ms from itself; trimmed
                // samples are also removed from the stored count.
                firstTime = eventTimes[start];
                if (lastTime - firstTime <= 100) {
                    break;
                }
                count--;
                velocityTrackerState.count = count;
                start++;
                start %= 20;
            }
            if (count >= 2) {
                if (count == 2) {
                    // With two samples the velocity is the newer axis value over the gap in ms:
                    // times 100 and 110 with value 2 give 0.2, which becomes 200 per second below.
                    int next = (start + 1) % 20;
                    long nextTime = eventTimes[next];
                    if (firstTime != nextTime) {
                        newton = axisValues[next] / (nextTime - firstTime);
                    }
                } else {
                    int samples = 0;
                    float work = 0.0f;
                    // Intervals with equal times are skipped, and the first counted interval is
                    // halved. For example, times 0, 10 and 20 ms with values 1 and 1 leave work at
                    // 0.005 after each interval, so the result is sqrt(2 × 0.005) = 0.1 per ms.
                    for (int i = 0; i < velocityTrackerState.count - 1; i += 1) {
                        int current = (i + start) % 20;
                        long currentTime = eventTimes[current];
                        int next = (current + 1) % 20;
                        if (eventTimes[next] != currentTime) {
                            samples += 1;
                            float sign;
                            if (work < 0.0f) {
                                sign = -1.0f;
                            } else {
                                sign = 1.0f;
                            }
                            float previousVelocity = sign * (float) Math.sqrt(((float) Math.abs(work)) * 2.0f);
                            float currentVelocity = axisValues[next] / (eventTimes[next] - currentTime);
                            work += ((float) Math.abs(currentVelocity)) * (currentVelocity - previousVelocity);
                            if (samples == 1) {
                                work *= 0.5f;
                            }
                        }
                    }
                    float sign;
                    if (work < 0.0f) {
                        sign = -1.0f;
                    } else {
                        sign = 1.0f;
                    }
                    newton = sign * ((float) Math.sqrt(((float) Math.abs(work)) * 2.0f));
                }
            }
        }
        // Converts per-millisecond to per-second, matching the 1000 units passed to
        // computeCurrentVelocity; fewer than two samples leave 0.
        float scaled = newton * 1000.0f;
        velocityTrackerState.velocity = scaled;
        // Clamps to plus or minus Float.MAX_VALUE, the same bound given to the platform call, so
        // only an infinite result is changed.
        float min = -Math.abs(Float.MAX_VALUE);
        if (scaled < min) {
            velocityTrackerState.velocity = min;
            return;
        }
        float max = Math.abs(Float.MAX_VALUE);
        if (velocityTrackerState.velocity > max) {
            velocityTrackerState.velocity = max;
        }
    }

    public static float getVelocity(VelocityTracker velocityTracker, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return AndroidCompat.getAxisVelocity(velocityTracker, i);
        }
        // Below API 34, axes 0 and 1 come from the platform tracker. Axis 26 returns the value
        // computeVelocity last stored. Any other axis, or a tracker that never received a matching
        // event, gives 0.
        if (i == 0) {
            return velocityTracker.getXVelocity();
        }
        if (i == 1) {
            return velocityTracker.getYVelocity();
        }
        VelocityTrackerState velocityTrackerState = (VelocityTrackerState) trackerStates.get(velocityTracker);
        return (velocityTrackerState == null || i != 26) ? 0.0f : velocityTrackerState.velocity;
    }

    public static float getXVelocityForPointer(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getXVelocity(i);
    }

    public static float getYVelocityForPointer(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getYVelocity(i);
    }
}
