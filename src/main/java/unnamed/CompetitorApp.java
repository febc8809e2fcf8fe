/*
 * Value type describing an app by package name, display name and category, with equality and
 * hashing over all three fields.
 */
package unnamed;

public final class CompetitorApp {
    public final AppCategory category;
    public final String packageName;
    public final String appName;

    public CompetitorApp(String packageName, String appName, AppCategory category) {
        this.packageName = packageName;
        this.appName = appName;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompetitorApp) {
                CompetitorApp competitorApp = (CompetitorApp) obj;
                // Both strings are compared with equals and must be non-null here. The category is
                // compared by reference.
                if (this.packageName.equals(competitorApp.packageName) && this.appName.equals(competitorApp.appName) && this.category == competitorApp.category) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike. A null category or
        // packageName throws.
        return this.category.hashCode() + StringUtils2.combine(this.packageName.hashCode() * 31, 31, this.appName);
    }

    @Override
    public final String toString() {
        return "CompetitorApp(packageName=" + this.packageName + ", appName=" + this.appName + ", category=" + this.category + ")";
    }
}
