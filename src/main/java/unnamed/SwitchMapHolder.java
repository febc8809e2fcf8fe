package unnamed;

public abstract class SwitchMapHolder {

    /**
     * Sized from valuesOf(2). Only index 0 maps to 1; every other slot stays 0.
     */
    public static final int[] SWITCH_MAP = new int[StringUtils.valuesOf(2).length];

    static {
        try {
            SWITCH_MAP[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
