/*
 * Function reference that appends each ScrollCaptureCandidate it receives to the receiver list and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder extends FunctionReferenceBase implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) obj;
        ((GrowableArrayList) this.receiver).add(scrollCaptureCandidate);
        return Unit.INSTANCE;
    }

    public ValueForwarder(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
