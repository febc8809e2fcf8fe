/*
 * Operator that takes a Function0 from argument 0 of the parse context and registers it on the
 * writer's callbacks; it reads none of its other arguments.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;

import kotlin.jvm.functions.Function0;

public final class PostCallbackOp extends BaseOperator {
    /**
     * Shared instance built with the counts 0, 1, 1.
     */
    public static final PostCallbackOp DEFAULT = new PostCallbackOp(0, 1, 1);

    public PostCallbackOp(int intCount, int objectCount, int extra) {
        super(intCount, objectCount, extra);
    }

    @Override // unnamed.BaseOperator
    public final void run(ParseContext executionContext, ExecutionContext frameContext, EventSink3 keyStack, ReaderState writer, OpOptions caches) {
        // Argument 0 must be a Function0, or the cast fails.
        Function0 function0 = (Function0) executionContext.getArgument(0);
        writer.callbacks.register(function0);
    }
}
