/*
 * Continuation for NewsWidgetWorker.refreshWidget: on resume it saves the result, sets
 * resumeState's sign bit and calls refreshWidget again with itself.
 */
package unnamed;

import com.et.reader.newswidget.NewsWidgetWorker;

public final class NewsWidgetWorkerContinuation
extends ContinuationImpl2 {
    public Object result;
    public int resumeState;
    /**
     * This is the worker whose refreshWidget is re-entered.
     */
    public final NewsWidgetWorker worker;

    public NewsWidgetWorkerContinuation(NewsWidgetWorker newsWidgetWorker, ContinuationImpl2 continuation) {
        super(continuation);
        this.worker = newsWidgetWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return worker.refreshWidget(this);
    }
}
