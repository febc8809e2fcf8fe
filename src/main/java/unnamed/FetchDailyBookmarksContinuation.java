/*
 * Holds the saved state of the worker's fetchDailyBookmarks suspend call, namely its result and
 * label. On resume it re-enters that function, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.et.reader.bookmarks.workers.FetchDailyBookmarksWorker;

public final class FetchDailyBookmarksContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final FetchDailyBookmarksWorker worker;

    public FetchDailyBookmarksContinuation(FetchDailyBookmarksWorker fetchDailyBookmarksWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = fetchDailyBookmarksWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label tells the suspend function that it is resuming with
        // this continuation, not starting a new call.
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.fetchDailyBookmarks(this);
    }
}
