/*
 * Computes an eased value between a start and an end from a play time in nanoseconds. The time is
 * shifted by the delay, clamped to the duration, turned into a 0–1 fraction, passed through the
 * easing curve and used to interpolate. Velocity comes from two value samples 1 ms apart.
 */
package unnamed;

/**
 * Tween that eases from a start value to an end value over a duration, after a delay.
 */
public final class EasedTween implements DataPage {

    public final int durationMillis, delayMillis;
    public final EasingCurve easing;
    public final long durationNanos, delayNanos;

    public EasedTween(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        // The millisecond settings are stored in nanoseconds to match play time, so 300 ms becomes
        // 300,000,000.
        durationNanos = (long) (durationMillis * 1e6);
        delayNanos = (long) (delayMillis * 1e6);
    }

    @Override
    public final float getValue(long playTime, float startValue, float endValue, float startVelocity) {
        playTime = MathUtils2.clamp(playTime - delayNanos, 0, durationNanos);
        // A zero duration jumps straight to the end value instead of dividing by zero.
        float fraction = (durationMillis == 0) ? 1F : (float) playTime / durationNanos;
        if (fraction < 0F) fraction = 0F;
        if (fraction > 1F) fraction = 1F;
        fraction = easing.transform(fraction);
        TextStylePair eased = TypographyTokens.stylePair1;
        // This is a linear blend: a fraction of 0.25 with start 0 and end 100 gives 25.
        return (fraction * endValue) + ((1f - fraction) * startValue);
    }

    @Override
    public final float getVelocity(long playTime, float startValue, float endValue, float startVelocity) {
        playTime = MathUtils2.clamp(playTime - delayNanos, 0, durationNanos);
        if (playTime < 0) return 0;
        // During the delay the clamped time is 0, so the caller's start velocity is returned until
        // the tween actually begins.
        if (playTime == 0) return startVelocity;
        //Finding derivative by finite difference
        long delta = (long) 1e6;//Resolution of 1 ms
        float v1 = getValue(playTime - delta + delayNanos, startValue, endValue, startVelocity);
        float v2 = getValue(playTime + delayNanos, startValue, endValue, startVelocity);
        // The change over 1 ms is multiplied by 1000 to give change per second.
        return (v2 - v1) * 1000.0F;
    }

    @Override
    public final long getEndTime(float startValue, float endValue, float startVelocity) {
        return (long) ((delayMillis + durationMillis) * 1e6);
    }
}
