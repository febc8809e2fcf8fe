package unnamed;

public abstract class ThemeAttributes {
    public static final int[] attrs = {2130969094, 2130969095, 2130969096, 2130969097};
}
