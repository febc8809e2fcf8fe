/*
 * Resumes a suspended ImageSource.execute call: invokeSuspend stores the value it resumes with,
 * sets the top bit of labelBits, and calls execute again with itself as the continuation.
 */
package unnamed;

import coil.decode.ImageSource;

public final class SuspendContinuation2 extends ContinuationFrame {
    public final ImageSource owner;
    public Object result;
    public int labelBits;
    public ImageSource savedOwner;
    public ImageResultCache savedFrame;

    public SuspendContinuation2(ImageSource imageSource, ContinuationFrame continuation) {
        super(continuation);
        this.owner = imageSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
