package unnamed;

/**
 * One tab of the bottom navigation bar: its title and section template (category), its icon
 * (a resource, or urls for the normal and selected states) and the badges it may show.
 */
public class BottomNavItem {
    public String title;
    /** The section template of the tab, for example "myET" or "Brief". */
    public String category;
    public int iconRes;
    public String iconUrl;
    public String selectedIconUrl;
    /** The tab shows only its icon, without a title. */
    public boolean imageOnly;
    /** A "new" label shown on the tab; null or empty shows none. */
    public String newText;
    public int notificationCount;
    public String notificationText;
    /** A placeholder icon is shown while the icon url loads. */
    public boolean showPlaceholder;
}
