/*
 * Buffers writes to a file stream in a byte array borrowed from a size-bounded pool, writing the
 * buffer out whenever it fills and on flush. close flushes, closes the file stream and returns the
 * array to the pool. After close, buffer is null, so the stream must not be written to again.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
   public byte[] buffer;
   public int count;
   public final FileOutputStream fileStream;
   public final SizeBoundedArrayPool pool;

   public PooledBufferedOutputStream(FileOutputStream fileStream, SizeBoundedArrayPool pool) {
      this.fileStream = fileStream;
      this.pool = pool;
      // Requested with size 65536; the code after this uses buffer.length, not the requested size.
      this.buffer = (byte[]) pool.getArray(65536, byte[].class);
   }

   @Override
   public final void close() throws IOException {
      OutputStream fileStream = this.fileStream;
      try {
         this.flush();
      } finally {
         // Closes the file even when the final flush throws.
         fileStream.close();
      }

      byte[] buffer = this.buffer;
      if (buffer != null) {
         this.pool.put(buffer);
         this.buffer = null;
      }

   }

   @Override
   public final void flush() throws IOException {
      int count = this.count;
      OutputStream fileStream = this.fileStream;
      if (count > 0) {
         fileStream.write(this.buffer, 0, count);
         this.count = 0;
      }

      fileStream.flush();
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      int written = 0;

      do {
         int remaining = length - written;
         int position = offset + written;
         int count = this.count;
         OutputStream fileStream = this.fileStream;
         // With an empty buffer, a write at least as large as the buffer goes straight to the file
         // without a copy.
         if (count == 0 && remaining >= this.buffer.length) {
            fileStream.write(bytes, position, remaining);
            break;
         }

         // Example: a 65536-byte buffer holding 10 bytes gets a 70000-byte write. The first chunk
         // of 65526 fills the buffer and writes it out, and the remaining 4474 bytes are copied
         // into the empty buffer on the next pass.
         int chunk = Math.min(remaining, this.buffer.length - count);
         System.arraycopy(bytes, position, this.buffer, this.count, chunk);
         written += chunk;
         int newCount = this.count + chunk;
         this.count = newCount;
         byte[] buffer = this.buffer;
         if (newCount == buffer.length && newCount > 0) {
            fileStream.write(buffer, 0, newCount);
            this.count = 0;
         }
      } while (written < length);

   }

   @Override
   public final void write(byte[] bytes) throws IOException {
      this.write(bytes, 0, bytes.length);
   }

   @Override
   public final void write(int value) throws IOException {
      byte[] buffer = this.buffer;
      int count = this.count;
      int newCount = count + 1;
      this.count = newCount;
      // Only the low 8 bits of value are stored.
      buffer[count] = (byte) value;
      if (newCount == buffer.length && newCount > 0) {
         this.fileStream.write(buffer, 0, newCount);
         this.count = 0;
      }

   }
}
