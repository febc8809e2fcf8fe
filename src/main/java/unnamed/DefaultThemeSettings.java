package unnamed;

/**
 * Holds fixed default choices for sort order, view mode, icon style and several text styles as
 * static constants. These are exposed through a stateless singleton.
 */
public final class DefaultThemeSettings {
    /**
     * The instance holds no state; every value below is static.
     */
    public static final DefaultThemeSettings INSTANCE = new DefaultThemeSettings();

    /**
     * Each default is a single enum constant assigned at class load and never reassigned. Callers
     * reading the field and the getter therefore see the same value.
     */
    public static final CompositionLocalDefault sortOrder = CompositionLocalDefault.SORT_ORDER;
    public static final ViewModeOption viewMode = ViewModeOption.DEFAULT;
    public static final StyleOption primaryStyle = StyleOption.PRIMARY;
    public static final StyleOption secondaryStyle = StyleOption.SECONDARY;
    public static final StyleOption accentStyle = StyleOption.ACCENT;
    public static final StyleOption headerStyle = StyleOption.HEADER;
    public static final StyleOption footerStyle = StyleOption.FOOTER;
    public static final IconStyleOption iconStyle = IconStyleOption.DEFAULT;
    public static final StyleOption titleStyle = StyleOption.TITLE;

    /**
     * Only five defaults have getters: sort order, header, primary, accent and title. The others
     * must be read directly as fields.
     */
    public static CompositionLocalDefault getSortOrder() {
        return sortOrder;
    }

    public static StyleOption getHeaderStyle() {
        return headerStyle;
    }

    public static StyleOption getPrimaryStyle() {
        return primaryStyle;
    }

    public static StyleOption getAccentStyle() {
        return accentStyle;
    }

    public static StyleOption getTitleStyle() {
        return titleStyle;
    }
}
