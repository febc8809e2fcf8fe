package unnamed;

import java.io.IOException;

/**
 * Adds no state to HttpDataException. It lets callers catch network failures separately.
 */
public final class NetworkFailureException extends androidx.media3.datasource.HttpDataSource.HttpDataSourceException {

    /**
     * Create a new instance using {@link HttpDataException#HttpDataException(String, IOException, int, int)}.
     */
    public NetworkFailureException(final String message, final IOException cause, final int dataType, final int responseCode) {
        super(message, cause, (androidx.media3.datasource.DataSpec) null, dataType, responseCode);
    }
}
