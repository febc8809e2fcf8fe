/*
 * Lets a caller close a stream, which may fail with IOException, or cancel it.
 */
package unnamed;

import java.io.IOException;

public interface StreamHandle {
   void close() throws IOException;

   void cancel();
}
