/*
 * Continuation for a suspended call to AppUtils.readByteChannel: on resume it saves the result,
 * sets the label's sign bit and calls readByteChannel again with itself.
 */
package unnamed;

public final class DelayContinuation3
extends ContinuationImpl2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return AppUtils.readByteChannel(null, this);
    }

    public DelayContinuation3(CoroutineContinuation continuation) {
        super(continuation);
    }
}
