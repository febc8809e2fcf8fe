/*
 * Holds a response code, a sub-code and a debug message; toString renders the code's name followed
 * by the message.
 */
package unnamed;

public final class ResponseStatus {
   public int responseCode;
   public int subCode;
   public String debugMessage;

   public static ResponseStatusBuilder newBuilder() {
      // A new builder starts with code 0 and an empty debug message.
      ResponseStatusBuilder builder = new ResponseStatusBuilder(0);
      builder.responseCode = 0;
      builder.debugMessage = "";
      return builder;
   }

   @Override
   public final String toString() {
      int responseCode = this.responseCode;
      int defaultCode = StatusCodes.DEFAULT;
      return StringConcat.concat("Response Code: ", ResponseCodeNames.forCode(responseCode).toString(),
            ", Debug Message: ", this.debugMessage);
   }
}
