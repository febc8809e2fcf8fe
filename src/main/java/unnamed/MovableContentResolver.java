/*
 * One shared step, built with intCount 0, objectCount 4 and kind 1. It reads a response, a session
 * handler and two requests from its arguments and passes the first request to the session handler.
 * It then always fails.
 */
package unnamed;

import org.apache.http.protocol.ExecutionContext;
import com.google.android.gms.fido.u2f.api.common.ResponseData;

public final class MovableContentResolver extends Step {
    public static final MovableContentResolver INSTANCE = new MovableContentResolver(0, 4, 1);

    @Override
    public final void execute(ParseContext parseContext, ExecutionContext executionContext, EventSink3 eventSink, ReaderState readerState, IdGroupLookup idGroupLookup) {
        RequestData requestData = (RequestData) parseContext.getArgument(2);
        RequestData requestData2 = (RequestData) parseContext.getArgument(3);
        SessionHandler sessionHandler = (SessionHandler) parseContext.getArgument(1);
        ResponseData responseData = (ResponseData) parseContext.getArgument(0);
        sessionHandler.createRequest(requestData);
        // Execution always ends here: the precondition helper is called with the message, and the
        // throw that follows means the method never completes normally.
        Preconditions3.fail("Could not resolve state for movable content");
        throw new AppRuntimeException(0);
    }

    public MovableContentResolver(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
