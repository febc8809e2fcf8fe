package unnamed;

public abstract class DirectionSwitchMap {
    public static final int[] DIRECTION_SWITCH_MAP;

    static {
        int[] map = new int[DirectionType.values().length];
        try {
            DirectionType direction = DirectionType.Ltr;
            // Only slot 1 is set to 1; every other slot stays 0.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        DIRECTION_SWITCH_MAP = map;
    }
}
