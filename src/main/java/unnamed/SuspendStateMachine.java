/*
 * Continuation used when resuming ImageSource.load for a fixed source. invokeSuspend records the
 * resumed result, marks the label and calls load again with this object, so load can read its
 * saved fields and label to continue after a suspension.
 */
package unnamed;

import coil.decode.ImageSource;

public final class SuspendStateMachine extends CoroutineContinuation {
    public ImageSource savedSource;
    public CallArgument savedArgument;
    public Object savedValue;
    public Object savedExtra;
    public ResultHolder firstHolder;
    public ResultHolder secondHolder;
    public ResultHolder thirdHolder;
    public ResultHolder fourthHolder;
    public Object result;
    public int label;
    public final ImageSource source;

    public SuspendStateMachine(ImageSource imageSource, CoroutineContinuation continuation) {
        super(continuation);
        this.source = imageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return ImageSource.load(this.source, null, null, null, null, this);
    }
}
