package unnamed;

public abstract class ThemeAttributes {
    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{2130968666, 2130969167, 2130969343, 2130970447};
    }
}
