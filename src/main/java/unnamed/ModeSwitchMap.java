package unnamed;

// Maps enum ordinals to switch case numbers.
public abstract class ModeSwitchMap {
    public static final int[] mapping = new int[new int[]{1, 2}.length];

    static {
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
