package unnamed;

public abstract class ConfigHolder9 {
    public static final int DEFAULT_VALUE = 0;
    static {
        InsetsDefaults.defaultInsets.toWindowInsets();
    }
}
