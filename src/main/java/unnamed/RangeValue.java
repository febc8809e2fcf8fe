/*
 * Declares long arithmetic on start and end pairs, conversions of single values, an active flag,
 * and a lookup of a DASH RangedUri by value.
 */
package unnamed;

public interface RangeValue {
    long addRange(long start, long end);

    long clampRange(long start, long end);

    long currentValue();

    androidx.media3.exoplayer.dash.manifest.RangedUri getStep(long value);

    boolean isActive();

    long mixRange(long start, long end);

    long scaleRange(long start, long end);

    long subtractRange(long start, long end);

    long toFraction(long value);

    long toTicks(long value);
}
