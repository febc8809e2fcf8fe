/*
 * Firebase object encoder that writes a batched log request as a single "logRequest" field holding
 * its list of requests.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    /**
     * obj must be a BatchedLogRequest and encoderContext a ValueWriter, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        LogRequestContainer batchedLogRequest = (LogRequestContainer) obj;
        ValueWriter evalContext = (ValueWriter) encoderContext;
        evalContext.writeValue(LOG_REQUEST_DESCRIPTOR, ((BatchedLogRequest) batchedLogRequest).logRequests);
    }
}
