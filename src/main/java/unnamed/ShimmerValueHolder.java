package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Shared base of many merged holder classes, each keeping one value in data:
 * <ul>
 * <li>listener sets (constructed from a Set): data maps each listener to the Executor it is
 * notified on, and notifyListeners hands every listener to the event (a ResultCallback5);</li>
 * <li>weak view wrappers (constructed from a View): data is a WeakReference to the view;</li>
 * <li>plain holders (constructed from any other value, with or without a kind): data is that
 * value;</li>
 * <li>kind-only holders: kind 4 is a shimmer style builder whose data is the ThumbDrawStyle being
 * built, every other kind holds a lock object (the digest helpers synchronise on it).</li>
 * </ul>
 */
public class ShimmerValueHolder {
    /** Shimmer shape: gradient across the view. */
    public static final int SHAPE_LINEAR = 0;
    /** Shimmer shape: gradient from the centre outwards. */
    public static final int SHAPE_RADIAL = 1;

    public Object data;

    /**
     * A listener with the executor it is notified on; elements of a listener Set may be these or
     * bare listeners (notified on the calling thread).
     */
    public static final class ListenerEntry {
        public final Object listener;
        public final Executor executor;

        public ListenerEntry(Object listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
    }

    public ShimmerValueHolder(Set set) {
        this.data = new HashMap();
        if (set != null) {
            for (Object element : set) {
                if (element instanceof ListenerEntry) {
                    addListener(((ListenerEntry) element).listener, ((ListenerEntry) element).executor);
                } else {
                    addListener(element, null);
                }
            }
        }
    }

    public ShimmerValueHolder(View view) {
        this.data = new WeakReference(view);
    }

    public ShimmerValueHolder(Object value) {
        this.data = value;
    }

    public ShimmerValueHolder(Object value, int kind) {
        this.data = value;
    }

    public ShimmerValueHolder(int kind) {
        switch (kind) {
            case 4:
                this.data = new ThumbDrawStyle();
                break;
            default:
                this.data = new Object();
                break;
        }
    }

    /**
     * Registers a listener of a listener set; a null executor notifies on the calling thread.
     */
    public final synchronized void addListener(Object listener, Executor executor) {
        ((Map) this.data).put(listener, executor);
    }

    /**
     * Hands every listener of the set to the event, each on its own executor. An event that
     * throws is logged and does not stop the other listeners.
     */
    public final synchronized void notifyListeners(final Object event) {
        for (Object o : ((Map) this.data).entrySet()) {
            final Map.Entry entry = (Map.Entry) o;
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        ((ResultCallback5) event).onResult(entry.getKey());
                    } catch (Throwable t) {
                        android.util.Log.w("EventEmitter", "Event emitter exception.", t);
                    }
                }
            };
            Executor executor = (Executor) entry.getValue();
            if (executor != null) {
                executor.execute(runnable);
            } else {
                runnable.run();
            }
        }
    }

    /**
     * An MD5 digest, or null when the platform has none.
     */
    public static MessageDigest getMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Cancels a pending load; holders without one have nothing to cancel.
     */
    public void cancelLoad() {
    }

    /**
     * The keyframe animation of a held keyframe list; only keyframe holders have one.
     */
    public Object toPagingState() {
        throw new UnsupportedOperationException("No keyframe animation for " + getClass().getName());
    }

    /**
     * Shimmer builder (kind 4): reads the shimmer attributes present in the array into the style,
     * keeping the current value of every attribute that is absent.
     */
    public ShimmerValueHolder applyAttributes(TypedArray a) {
        ThumbDrawStyle style = (ThumbDrawStyle) this.data;
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            style.visible = a.getBoolean(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_clip_to_children, style.visible);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_auto_start)) {
            style.enabled = a.getBoolean(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_auto_start, style.enabled);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            style.shadowAlpha = (alphaByte(a.getFloat(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3f)) << 24) | (style.shadowAlpha & 0x00FFFFFF);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            style.shadowColor = (alphaByte(a.getFloat(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1f)) << 24) | (style.shadowColor & 0x00FFFFFF);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_duration)) {
            style.duration = a.getInt(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_duration, (int) style.duration);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            style.repeatCount = a.getInt(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_repeat_count, style.repeatCount);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            style.endTime = a.getInt(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_repeat_delay, (int) style.endTime);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            style.repeatMode = a.getInt(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_repeat_mode, style.repeatMode);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_direction)) {
            style.fillColor = a.getInt(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_direction, style.fillColor);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_shape)) {
            style.strokeColor = a.getInt(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_shape, style.strokeColor);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_dropoff)) {
            style.pivotX = a.getFloat(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_dropoff, style.pivotX);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_fixed_width)) {
            style.startAngle = a.getDimensionPixelSize(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_fixed_width, style.startAngle);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_fixed_height)) {
            style.sweepAngle = a.getDimensionPixelSize(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_fixed_height, style.sweepAngle);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_intensity)) {
            style.strokeWidth = a.getFloat(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_intensity, style.strokeWidth);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_width_ratio)) {
            style.scaleX = a.getFloat(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_width_ratio, style.scaleX);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_height_ratio)) {
            style.scaleY = a.getFloat(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_height_ratio, style.scaleY);
        }
        if (a.hasValue(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_tilt)) {
            style.pivotY = a.getFloat(com.facebook.shimmer.R.styleable.ShimmerFrameLayout_shimmer_tilt, style.pivotY);
        }
        return copyWithConfig();
    }

    /**
     * The builder itself, for chaining.
     */
    public ShimmerValueHolder copyWithConfig() {
        return this;
    }

    /**
     * Shimmer builder (kind 4): fills the gradient colours (padding) and stops (cornerRadii) from
     * the shape, base/highlight colours, intensity and dropoff, and returns the finished style.
     */
    public ThumbDrawStyle computeColors() {
        ThumbDrawStyle style = (ThumbDrawStyle) this.data;
        int base = style.shadowAlpha;
        int highlight = style.shadowColor;
        float intensity = style.strokeWidth;
        float dropoff = style.pivotX;
        if (style.strokeColor == SHAPE_RADIAL) {
            style.padding[0] = highlight;
            style.padding[1] = highlight;
            style.padding[2] = base;
            style.padding[3] = base;
            style.cornerRadii[0] = 0f;
            style.cornerRadii[1] = Math.min(intensity, 1f);
            style.cornerRadii[2] = Math.min(intensity + dropoff, 1f);
            style.cornerRadii[3] = 1f;
        } else {
            style.padding[0] = base;
            style.padding[1] = highlight;
            style.padding[2] = highlight;
            style.padding[3] = base;
            style.cornerRadii[0] = Math.max((1f - intensity - dropoff) / 2f, 0f);
            style.cornerRadii[1] = Math.max((1f - intensity - 0.001f) / 2f, 0f);
            style.cornerRadii[2] = Math.min((1f + intensity + 0.001f) / 2f, 1f);
            style.cornerRadii[3] = Math.min((1f + intensity + dropoff) / 2f, 1f);
        }
        return style;
    }

    private static int alphaByte(float alpha) {
        return (int) (Math.min(1f, Math.max(0f, alpha)) * 255f);
    }
}
