/*
 * Pairs a ByteBuffer with an int index in one immutable holder whose two fields are set once by
 * the constructor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferChunk {
   public final int index;
   public final ByteBuffer buffer;

   public BufferChunk(ByteBuffer buffer, int index) {
      this.index = index;
      this.buffer = buffer;
   }
}
