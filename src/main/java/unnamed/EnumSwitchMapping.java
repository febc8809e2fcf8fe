package unnamed;

public abstract class EnumSwitchMapping {
    public static final int[] mapping = new int[qa2.H(2).length];

    static {
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
