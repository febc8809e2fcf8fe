/*
 * Callback handed a ring-buffer input stream and a count; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamWriter2 {
   void writeTo(RingBufferInputStream2 byteReadChannel, int count) throws IOException;
}
