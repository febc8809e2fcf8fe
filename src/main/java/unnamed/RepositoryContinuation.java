/*
 * Coroutine continuation for BookmarkManager.load, keeping the resumed result and state label
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public final BookmarkManager owner;
    public int labelState;

    public RepositoryContinuation(BookmarkManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelState, keeping its lower bits, then re-enters load with this
        // continuation and null as the middle argument.
        this.labelState |= Integer.MIN_VALUE;
        return BookmarkManager.load(this.owner, null, this);
    }
}
