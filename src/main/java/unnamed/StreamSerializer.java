/*
 * Abstract pair of operations, one writing a value through a continuation and one reading from an
 * iterator with a WindowInsetsCoroutine; both constructors do nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

public abstract class StreamSerializer {
    public StreamSerializer() {
    }

    public abstract void writeTo(Continuation continuation2, Object obj);

    public abstract Object readFrom(Iterator iterator, WindowInsetsCoroutine windowInsetsCoroutine);

    public StreamSerializer(int i) {
    }
}
