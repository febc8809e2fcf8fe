package unnamed;

public final class DataTransferException extends BaseDataException {
   public DataTransferException(int code, Exception cause) {
      super(code, cause);
   }

   public DataTransferException(String message, Exception cause, int code) {
      super(message, cause, code);
   }
}
