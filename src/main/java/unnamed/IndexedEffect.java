/*
 * A Step whose applyTo passes the value at position 0 of msg to context and ignores its other
 * arguments. DEFAULT is a shared instance built with 0, 1, 1.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;

public final class IndexedEffect extends Step {

    public static final IndexedEffect DEFAULT = new IndexedEffect(0, 1, 1);

    @Override
    public final void applyTo(
            ParseContext msg,
            ExecutionContext visitor,
            EventSink3 context,
            ReaderState executionContext,
            IdGroupLookup out) {

        context.accept(msg.readAt(0));
    }

    public IndexedEffect(int first, int second, int third) {
        super(first, second, third);
    }
}
