/*
 * Load-more callback for a NewsListView. It reports ready once pageCount reaches maxPageCount, and
 * for a requested page it posts a fetch task, or clears the load-more listener once the page is
 * past totalPages.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class PagedLoadCallback implements ResetListener, ReadyCheck {
    public final NewsListView view;

    public PagedLoadCallback(NewsListView newsListView) {
        this.view = newsListView;
    }

    @Override
    public boolean isReady() {
        NewsListView newsListView = this.view;
        return newsListView.pageCount == newsListView.maxPageCount;
    }

    @Override
    public void requestPage(int nextPage)  {
        NewsListView thiz = this.view;
        if (thiz.totalPages >= nextPage) {
            if (thiz.hasMorePages) {
                String str = thiz.defaultUrl;
                String baseUrl = Defaults.baseUrl;
                // Adds the page number with & or ? depending on whether the URL already has a
                // query: "x?a=1" with page 3 gives "x?a=1&pageno=3".
                String replace = str + (str != null && StringsKt.contains(str, "?", false) ? "&pageno=" : "?pageno=") + nextPage;

                thiz.post(new TaskRunnable6(20, thiz, replace));
            } else {
                thiz.post(new TaskRunnable6(20, thiz, com.et.reader.constants.UrlConstants.appendPaginationUrl(thiz.defaultUrl, nextPage)));
            }
            thiz.pageIndex = nextPage;
            return;
        }
        thiz.listHelper.clearLoadMoreListener();
    }
}
