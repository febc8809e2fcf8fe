package unnamed;

import com.et.reader.models.NewsItem;

/**
 * Stream predicate; kind 26 keeps only NewsItem elements (NewsListView's personalised-feed check,
 * as MultiListWrapperView filters with obj instanceof NewsItem).
 */
public final class NewsItemFilter implements com.annimon.stream.function.Predicate {
    public final int kind;

    public NewsItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        return obj instanceof NewsItem;
    }
}
