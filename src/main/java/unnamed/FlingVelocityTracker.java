/*
 * Turns a stream of motion events into differential-motion flings. For each event it checks
 * whether the input source, device or axis changed, and if so rereads the minimum and maximum
 * fling speeds for that combination into flingRange. It then feeds the event to a lazily obtained
 * VelocityTracker and scales the measured speed by the controller's scroll factor. A running fling
 * is stopped when the combination or the direction changes, and a new fling is started, clamped to
 * the range. The last started velocity is kept between calls to detect reversals.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Objects;

public final class FlingVelocityTracker {
    public final Context context;
    public final FlingController flingController;
    public VelocityTracker velocityTracker;
    /**
     * -1 in lastSource, lastDeviceId and axis marks that nothing is cached; together the three
     * fields are the key under which flingRange was computed.
     */
    public int lastSource = -1;
    public int lastDeviceId = -1;
    public int axis = -1;
    /**
     * Index 0 is the minimum fling speed, index 1 the maximum; a minimum of MAX_VALUE keeps
     * flinging off until a real range is computed.
     */
    public final int[] flingRange = {Integer.MAX_VALUE, 0};
    /**
     * Clamped velocity of the last fling the controller accepted, or 0 when it refused; only its
     * sign is compared on later events.
     */
    public float lastFlingVelocity;

    public FlingVelocityTracker(Context context, FlingController flingController) {
        this.context = context;
        this.flingController = flingController;
    }

    public final void onMotionEvent(MotionEvent motionEvent, int axis) {
        int source = motionEvent.getSource();
        int deviceId = motionEvent.getDeviceId();
        int[] flingRange = this.flingRange;
        boolean changed;
        if (this.lastSource == source && this.lastDeviceId == deviceId && this.axis == axis) {
            changed = false;
        } else {
            // Recompute the fling velocity range only when the source, device or axis changes
            Context context = this.context;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            int minDeviceId = motionEvent.getDeviceId();
            int minSource = motionEvent.getSource();
            int sdkInt = Build.VERSION.SDK_INT;
            int minimumFlingVelocity;
            // From API 34 the platform answers per device, axis and source directly; older
            // versions fall back to the lookup below.
            if (sdkInt >= 34) {
                minimumFlingVelocity = AndroidCompat.getMinimumFlingVelocity(viewConfiguration, minDeviceId, axis, minSource);
            } else {
                InputDevice device = InputDevice.getDevice(minDeviceId);
                // Without an input device, or without a motion range for this axis and source, the
                // minimum becomes MAX_VALUE, which disables flinging further down.
                if (device != null && device.getMotionRange(axis, minSource) != null) {
                    Resources resources = context.getResources();
                    // Only source 4194304 with axis 26 looks up a named platform dimen; -1 selects
                    // the ViewConfiguration defaults, and getIdentifier returns 0 when the
                    // resource is absent, which also disables flinging.
                    int identifier = (minSource != 4194304 || axis != 26) ? -1 : resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
                    Objects.requireNonNull(viewConfiguration);
                    if (identifier == -1) {
                        minimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
                    } else if (identifier != 0) {
                        minimumFlingVelocity = resources.getDimensionPixelSize(identifier);
                        // A negative dimension is treated as unsupported, just like a missing
                        // resource.
                        if (minimumFlingVelocity < 0) {
                            minimumFlingVelocity = Integer.MAX_VALUE;
                        }
                    } else {
                        minimumFlingVelocity = Integer.MAX_VALUE;
                    }
                } else {
                    minimumFlingVelocity = Integer.MAX_VALUE;
                }
            }
            flingRange[0] = minimumFlingVelocity;
            int maxDeviceId = motionEvent.getDeviceId();
            int maxSource = motionEvent.getSource();
            int maximumFlingVelocity;
            if (sdkInt >= 34) {
                maximumFlingVelocity = AndroidCompat.getMaximumFlingVelocity(viewConfiguration, maxDeviceId, axis, maxSource);
            } else {
                InputDevice device2 = InputDevice.getDevice(maxDeviceId);
                if (device2 != null && device2.getMotionRange(axis, maxSource) != null) {
                    Resources resources2 = context.getResources();
                    // Same lookup as for the minimum, except that unsupported cases give MIN_VALUE
                    // for the maximum.
                    int identifier2 = (maxSource != 4194304 || axis != 26) ? -1 : resources2.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
                    Objects.requireNonNull(viewConfiguration);
                    if (identifier2 == -1) {
                        maximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
                    } else if (identifier2 != 0) {
                        maximumFlingVelocity = resources2.getDimensionPixelSize(identifier2);
                        if (maximumFlingVelocity < 0) {
                            maximumFlingVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        maximumFlingVelocity = Integer.MIN_VALUE;
                    }
                } else {
                    maximumFlingVelocity = Integer.MIN_VALUE;
                }
            }
            flingRange[1] = maximumFlingVelocity;
            // The cache key is updated only after both bounds are stored, so the next event with
            // the same key reuses them.
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.axis = axis;
            changed = true;
        }
        // A minimum of Integer.MAX_VALUE means flinging is not supported for this axis
        if (flingRange[0] == Integer.MAX_VALUE) {
            // The tracker is recycled so that no velocity history from an unsupported combination
            // carries over to a later one.
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
                return;
            }
            return;
        }
        if (this.velocityTracker == null) {
            // Obtained lazily, on the first supported event or again after a recycle.
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker tracker = this.velocityTracker;
        VelocityTrackerHelper.addMovement(tracker, motionEvent);
        VelocityTrackerHelper.computeVelocity(tracker);
        float velocity = VelocityTrackerHelper.getVelocity(tracker, axis);
        FlingController flingController = this.flingController;
        // Raw velocity times the controller's factor; for example 1200 with a factor of 0.5 gives
        // 600.
        float scaledVelocity = flingController.getScaledScrollFactor() * velocity;
        float signum = Math.signum(scaledVelocity);
        // Stops on a key change, or when the new sign is nonzero and differs from the last
        // fling's: a last fling of 600 followed by -300 stops it, while a velocity of 0 never
        // does.
        if (changed || (signum != Math.signum(this.lastFlingVelocity) && signum != 0.0F)) {
            flingController.stopDifferentialMotionFling();
        }
        // Below the minimum speed no fling starts, and lastFlingVelocity keeps its earlier value.
        if (Math.abs(scaledVelocity) < flingRange[0]) {
            return;
        }
        // Clamps to [-max, max]; with a maximum of 8000, 9000 becomes 8000 and -9000 becomes
        // -8000.
        float max = Math.max(-flingRange[1], Math.min(scaledVelocity, flingRange[1]));
        if (flingController.startDifferentialMotionFling(max)) {
            this.lastFlingVelocity = max;
        } else {
            // After a refusal the stored sign is 0, so the next nonzero velocity counts as a
            // direction change and stops any fling first.
            this.lastFlingVelocity = 0.0F;
        }
    }
}
