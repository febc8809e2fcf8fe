package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Range helpers in Java form: clamping a value into [min, max] (as Kotlin's coerceIn, which throws
 * when min is greater than max), building int ranges and stepping through them, and the
 * millisecond to microsecond duration conversion.
 */
public final class MathUtils2 {
    private MathUtils2() {
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static int coerceInRange(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    /** The range from start up to, but not including, end. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The range from start to end, both included. */
    public static IntRange range(int start, int end) {
        return new IntRange(start, end);
    }

    public static IntProgression step(int step, IntProgression progression) {
        return RangesKt.step(progression, step);
    }

    public static IntProgression stepBy(int step, IntProgression progression) {
        return step(step, progression);
    }

    /** A duration in milliseconds as microseconds; C.TIME_UNSET and C.TIME_END_OF_SOURCE stay as they are. */
    public static long toDurationUs(long timeMs) {
        return androidx.media3.common.util.Util.msToUs(timeMs);
    }
}
