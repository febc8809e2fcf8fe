/*
 * Data source wrapper that passes reads through to its delegate and, when a read throws, keeps
 * that exception in lastError before rethrowing it unchanged.
 */
package unnamed;

import com.google.android.gms.common.data.DataBuffer;

public final class ErrorTrackingSource extends ForwardingDataSource {
    public Exception lastError;

    public ErrorTrackingSource(DataSource delegate) {
        super(delegate);
    }

    @Override
    public final long read(DataBuffer sink, long limit) {
        try {
            return super.read(sink, limit);
        } catch (Exception error) {
            // A later successful read does not clear this field, so it holds the most recent
            // failure.
            lastError = error;
            throw error;
        }
    }
}
