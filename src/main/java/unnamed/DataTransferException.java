/*
 * DataSourceException whose constructors pass a cause and an error code, with an optional message,
 * unchanged to the superclass.
 */
package unnamed;

public final class DataTransferException extends androidx.media3.datasource.DataSourceException {
   public DataTransferException(int code, Exception cause) {
      super(cause, code);
   }

   public DataTransferException(String message, Exception cause, int code) {
      super(message, cause, code);
   }
}
