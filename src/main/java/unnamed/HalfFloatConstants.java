package unnamed;

/**
 * Constants of the half-float (fp16) to float conversion used by the packed color readers.
 */
public final class HalfFloatConstants {
    /** The fp32 value whose bits (0x3f000000) are added to a denormal half's mantissa; subtracted back after. */
    public static final float denormalOffset = Float.intBitsToFloat(0x3f000000);

    private HalfFloatConstants() {
    }
}
