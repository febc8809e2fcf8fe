/*
 * Holds the suspended state of ComposeScope.decodeString: the last result, the resume label, the
 * charset and the string builder. invokeSuspend stores the incoming result and re-enters
 * decodeString, passing this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.nio.charset.Charset;

public final class DecodeStringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Charset charset;
    public StringBuilder builder;

    public DecodeStringContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeScope.decodeString(null, null, null, this);
    }
}
