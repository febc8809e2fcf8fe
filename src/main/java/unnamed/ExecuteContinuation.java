/*
 * Kotlin coroutine continuation for HttpLogger.writeLine. On resume it stores the result, marks
 * the label, and calls writeLine again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ExecuteContinuation extends ContinuationImpl {
    public String message;
    public Object result;
    public final HttpLogger this$0;
    public int label;

    public ExecuteContinuation(HttpLogger httpLogger, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = httpLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells writeLine that it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeLine(null, this);
    }
}
