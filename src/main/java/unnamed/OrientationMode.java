package unnamed;

public enum OrientationMode {

    // Portrait orientation mode.
    PORTRAIT,
    // Landscape orientation mode.
    LANDSCAPE;

    /**
     * Shared static instance, created once when the enum is initialized.
     */
    public static final SharedHelper orientationLookup = new SharedHelper(28);

}
