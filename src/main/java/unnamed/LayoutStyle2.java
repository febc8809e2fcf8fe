package unnamed;

/**
 * Supported screen layout styles.
 */
public enum LayoutStyle2 {
    /**
     * Reordering constants changes their ordinal() and compareTo results.
     */
    ONBOARDING, TABBED, MANAGE_ALL, BOTTOM_TABS
}
