/*
 * Abstract base that keeps one non-null value and declares read, transform and write steps plus a
 * default. Each step takes a continuation, so callers drive these operations from coroutine code.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public abstract class Transformer implements ContextProvider
{
    public final Object value;
    
    public Transformer(final Object o) {
        // getClass() makes a null argument fail at construction with NullPointerException.
        o.getClass();
        this.value = o;
    }
    
    public abstract Object readFrom(final Continuation p0);
    
    public abstract Object transform(final Object p0, final ContinuationImpl2 p1);
    
    public abstract Object writeTo(final Continuation p0, final Object p1);
    
    public abstract Object getDefault();
}
