/*
 * Holds the suspended state of MicroSmileyScaleView.updateViewState. When resumed, invokeSuspend
 * stores the incoming result, sets the sign bit of state, and calls updateViewState again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleView;

public final class ViewStateContinuation extends ContinuationImpl {
    public MicroSmileyScaleView view;
    public Object result;
    public int state;
    /**
     * viewRef, not view, is the target that invokeSuspend calls back into.
     */
    public final MicroSmileyScaleView viewRef;

    public ViewStateContinuation(MicroSmileyScaleView view, ContinuationImpl completion) {
        super(completion);
        this.viewRef = view;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return this.viewRef.updateViewState(this);
    }
}
