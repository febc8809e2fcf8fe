package unnamed;

/** An installed-app package the app counts, with its display name and MarketCategory. */
public final class TrackedApp {
    public final String packageName;
    public final String name;
    public final MarketCategory category;

    public TrackedApp(String packageName, String name, MarketCategory category) {
        this.packageName = packageName;
        this.name = name;
        this.category = category;
    }

    @Override
    public String toString() {
        return "TrackedApp(packageName=" + packageName + ", name=" + name + ", category=" + category + ")";
    }
}
