/*
 * Immutable holder pairing a news list view with two boolean options fixed at construction.
 */
package unnamed;

public final class LookupOptions {

    public final NewsListView newsListView;

    public final boolean primaryOption;

    public final boolean secondaryOption;

    public LookupOptions(NewsListView newsListView, boolean primaryOption, boolean secondaryOption, boolean extraOption) {
        this.newsListView = newsListView;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
    }
}
