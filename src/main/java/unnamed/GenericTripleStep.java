/*
 * A Step that reads ints from slots 0, 1 and 2 of the coded reader and passes them in that order
 * to executionContext.apply. It ignores the event sink, reader state and id-group lookup.
 * DEFAULT_INSTANCE is built with 3 int arguments, 0 object arguments and op code 2.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;

public final class GenericTripleStep extends Step {
    public static final GenericTripleStep DEFAULT_INSTANCE = new GenericTripleStep(3, 0, 2);

    @Override
    public final void execute(CodedInputReader codedInputReader, ExecutionContext executionContext, EventSink3 eventSink, ReaderState readerState, IdGroupLookup idGroupLookup) {
        int first = codedInputReader.readInt(0);
        int second = codedInputReader.readInt(1);
        int third = codedInputReader.readInt(2);
        executionContext.apply(first, second, third);
    }

    public GenericTripleStep(int intArgCount, int objectArgCount, int opCode) {
        super(intArgCount, objectArgCount, opCode);
    }
}
