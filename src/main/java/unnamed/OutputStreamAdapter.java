/*
 * OutputStream that holds one of two targets, chosen by constructor: a FileOutputStream gives mode
 * 1, and a Ktor byte write channel gives mode 0. Every switch has only a default branch. flush and
 * all writes cast the target to FileOutputStream and forward to it, whatever the mode. close does
 * nothing to the target.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
   public final int mode;
   public final Object target;

   public OutputStreamAdapter(FileOutputStream target) {
      super();
      this.mode = 1;
      this.target = target;
   }

   private final void reset() {
   }

   @Override
   public final void close() {
      // The target is never closed here, so whoever opened the file stream must close it.
      switch(this.mode) {
      default:
         return;
      }
   }

   @Override
   public final void flush() throws IOException {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      default:
         ((FileOutputStream)target).flush();
         return;
      }
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      switch(this.mode) {
      default:
         // OutputStream's default array write calls write(bytes, 0, bytes.length), so the data
         // reaches the three-argument method below.
         super.write(bytes);
         return;
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      int mode = this.mode;
      Object target = this.target;
      // getClass() makes a null array throw NullPointerException before anything is written.
      // Offset and length bounds are left to the file stream.
      bytes.getClass();
      switch(mode) {
      default:
         ((FileOutputStream)target).write(bytes, offset, length);
         return;
      }
   }

   public OutputStreamAdapter(io.ktor.utils.io.ByteWriteChannel target) {
      super();
      this.mode = 0;
      this.target = target;
   }

   @Override
   public final void write(int value) throws IOException {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      default:
         ((FileOutputStream)target).write(value);
         return;
      }
   }
}
