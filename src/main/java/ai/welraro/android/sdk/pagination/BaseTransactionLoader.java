/*
 * Background loader that fetches a list in fixed-size pages. It keeps the next start index and a
 * has-more flag between loads, so each load asks for the page after the last full one. A page
 * shorter than the page size, or a null page, ends paging. isLoading is raised during a fetch and
 * lowered when the result is delivered.
 */
package ai.welraro.android.sdk.pagination;

import ai.welraro.android.sdk.internal.AnalyticUtils;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.v4.content.AsyncTaskLoader;

import java.util.List;

@Keep
public abstract class BaseTransactionLoader<BASE_TRANSACTION>
        extends AsyncTaskLoader<List<BASE_TRANSACTION>> {

    private static final int MAX_RESULTS = 15;

    private boolean isLoading;
    private int startIndex;
    private boolean hasMoreItems;

    protected BaseTransactionLoader(Context context) {
        super(context);
        init();
    }

    /**
     * Resets paging to the subclass's first index and assumes more items exist.
     */
    protected void init() {
        startIndex = getInitialStartIndex();
        hasMoreItems = true;
        onForceLoad();
    }

    @Override
    public List<BASE_TRANSACTION> loadInBackground() {
        List<BASE_TRANSACTION> loadedData = null;
        // Once paging has ended, no fetch happens and null is returned.
        if (hasMoreItems) {
            try {
                isLoading = true;
                loadedData = fetchResult(startIndex, getMaxResults());
                if (loadedData == null) {
                    hasMoreItems = false;
                } else {
                    // A short page is the last one, while a full page moves the index on: starting
                    // at 0 with 15 results, the next call fetches from 15, and a reply of 7 then
                    // ends paging.
                    if (loadedData.size() < getMaxResults()) {
                        hasMoreItems = false;
                    } else {
                        startIndex = startIndex + getMaxResults();
                    }
                }
            } catch (RuntimeException exception) {
                // On a runtime failure the exception is logged and null is returned, while
                // startIndex and hasMoreItems stay as they were, so the next load asks for the
                // same page again.
                AnalyticUtils.logException(exception);
            }
        }
        return loadedData;
    }

    @Override
    public void deliverResult(List<BASE_TRANSACTION> data) {
        // Cleared before the started check, so the flag drops even when the result is not passed
        // on.
        isLoading = false;
        if (!isReset() && isStarted()) {
            super.deliverResult(data);
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isHasMoreItems() {
        return hasMoreItems;
    }

    protected int getMaxResults() {
        return MAX_RESULTS;
    }

    protected abstract List<BASE_TRANSACTION> fetchResult(int startIndex, int maxResults);

    protected abstract int getInitialStartIndex();
}
