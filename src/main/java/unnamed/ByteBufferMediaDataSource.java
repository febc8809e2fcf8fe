/*
 * Serves media data to the platform from an in-memory ByteBuffer, taking the size from the buffer
 * limit and copying reads from absolute positions.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
   public final ByteBuffer buffer;

   public ByteBufferMediaDataSource(ByteBuffer buffer) {
      super();
      this.buffer = buffer;
   }

   @Override
   public final long getSize() {
      return (long)this.buffer.limit();
   }

   @Override
   public final int readAt(long position, byte[] destination, int offset, int size) {
      ByteBuffer buffer = this.buffer;
      // Returns -1 at or past the limit; otherwise copies at most size bytes, so limit 100,
      // position 90 and size 20 copy 10.
      if(position >= (long)buffer.limit()) {
         return -1;
      } else {
         ((Buffer)buffer).position((int)position);
         int count = Math.min(size, buffer.remaining());
         buffer.get(destination, offset, count);
         return count;
      }
   }

   @Override
   public final void close() {
   }
}
