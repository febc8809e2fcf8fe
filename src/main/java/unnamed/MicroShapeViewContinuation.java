/*
 * Continuation for MicroShapeView.a. On resume it stores the result, sets the sign bit of
 * resumeState and returns whatever a(this) returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeView;

public final class MicroShapeViewContinuation extends ContinuationImpl
{
    public MicroShapeView shapeView;
    public Object result;
    public int resumeState;
    public final MicroShapeView view;

    public MicroShapeViewContinuation(MicroShapeView view, ContinuationImpl completion)
    {
        super(completion);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.view.a(this);
    }
}
