package unnamed;

public abstract class SwitchMapping {
    // Switch table indexed by the enum's ordinals.
    public static final int[] ordinalMap;

    static {
        int[] is = new int[new int[]{1, 2, 3}.length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = is;
    }
}
