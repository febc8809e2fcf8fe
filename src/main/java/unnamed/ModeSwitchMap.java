package unnamed;

// Maps enum ordinals to switch case numbers.
public abstract class ModeSwitchMap {
    public static final int[] mapping = new int[SharedHelpers.intEnumValues(2).length];

    static {
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
