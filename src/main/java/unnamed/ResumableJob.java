/*
 * Continuation state for a suspended fetchDailyBrief on a MultiTaskHandler. It keeps the last
 * resumed result and a label, and re-enters that method with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableJob extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiTaskHandler this$0;

    public ResumableJob(MultiTaskHandler multiTaskHandler, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = multiTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDailyBrief(null, this);
    }
}
