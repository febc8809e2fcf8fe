/*
 * Shared MeterReading whose getters all report an absent value: NaN ratio, PackedColor.Unset
 * timestamp and null payload.
 */
package unnamed;

public final class UnsetTimeSource implements MeterReading {
    public static final UnsetTimeSource INSTANCE = new UnsetTimeSource();

    @Override
    public final float getRatio() {
        return Float.NaN;
    }

    @Override
    public final long getTimestamp() {
        return PackedColor.Unset;
    }

    @Override
    public final ValueCallback2 getPayload() {
        return null;
    }
}
