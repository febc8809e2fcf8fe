/*
 * A Step whose execute ignores every context and state argument and only calls emit on the given
 * event sink. DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;

public final class NoOpStage extends Step {
    public static final NoOpStage DEFAULT = new NoOpStage(0, 0, 3);
    public NoOpStage(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(ParseContext parseContext, ExecutionContext executionContext, EventSink3 eventSink3, ReaderState readerState, IdGroupLookup lookup) {
        eventSink3.emit();

    }
}
