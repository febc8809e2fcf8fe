/*
 * Wraps an exception as a media3 DataSourceException, using length as the reason.
 */
package unnamed;

public final class StatusException extends androidx.media3.datasource.DataSourceException {

    public StatusException(int length, Exception error) {
        super(error, length);
    }
}
