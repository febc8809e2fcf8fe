/*
 * I/O exception for HTTP failures whose message ends with the status code, as in "Not found,
 * status code: 404".
 */
package unnamed;

import java.io.IOException;

public final class HttpException2 extends IOException {
   private static final long serialVersionUID = 1L;

   public HttpException2(String message, int statusCode) {
      this(statusCode, null, message);
   }

   public HttpException2(int statusCode, IOException cause, String message) {
      super(message + ", status code: " + statusCode, cause);
   }
}
