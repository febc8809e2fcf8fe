/*
 * Wraps an image stream so callers get its first two bytes, then the EXIF_HEADER bytes, then the
 * orientation byte, then the remaining source bytes. Both read methods choose where each byte
 * comes from using bytesRead alone.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that injects an EXIF segment carrying the given orientation right after the
 * two start bytes of the wrapped image.
 */
public final class ExifRotatingStream extends FilterInputStream {
   public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0,
         2, 0, 0, 0, 1, 0};
   /**
    * Output position of the orientation byte: the 2 source bytes plus the 29 header bytes come
    * before it.
    */
   public static final int headerLength;
   /**
    * Bytes already given to the caller, injected ones included, so it is not the position in the
    * source stream.
    */
   public int bytesRead;
   public final byte orientation;

   static {
      headerLength = 31;
   }

   public ExifRotatingStream(int orientation, InputStream in) {
      super(in);
      // Accepts -1 through 8; any other value is rejected before the stream is used.
      if (orientation < -1 || orientation > 8) {
         Errors.throwIllegalArgument(CompatHelpers.concatIntAndString(orientation, "Cannot add invalid orientation: "));
         throw null;
      }
      this.orientation = (byte) orientation;
   }

   /**
    * Rewinding is refused because bytesRead only moves forward and could not be restored.
    */
   @Override
   public final void mark(int ignored) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean markSupported() {
      return false;
   }

   /**
    * Example with byteCount 100: the first call reads at most 2 source bytes, the next copies 29
    * header bytes (min(31 - 2, 100)), the next returns only the orientation byte, and later calls
    * pass through to the source.
    */
   @Override
   public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int v = this.bytesRead;
      int read;
      if (v > headerLength) {
         read = super.read(buffer, byteOffset, byteCount);
      } else if (v == headerLength) {
         buffer[byteOffset] = this.orientation;
         read = 1;
      } else if (v < 2) {
         read = super.read(buffer, byteOffset, 2 - v);
      } else {
         read = Math.min(headerLength - v, byteCount);
         int headerOffset = this.bytesRead - 2;
         System.arraycopy(EXIF_HEADER, headerOffset, buffer, byteOffset, read);
      }

      if (read > 0) {
         this.bytesRead += read;
      }

      return read;
   }

   @Override
   public final void reset() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final long skip(long byteCount) throws IOException {
      long v = super.skip(byteCount);
      if (v > 0L) {
         this.bytesRead = (int) (this.bytesRead + v);
      }

      return v;
   }

   @Override
   public final int read() throws IOException {
      int v = this.bytesRead;
      int result;
      if (v >= 2) {
         if (v <= headerLength) {
            if (v == headerLength) {
               result = this.orientation & 0xff;
            } else {
               result = EXIF_HEADER[v - 2] & 0xff;
            }
         } else {
            result = super.read();
         }
      } else {
         result = super.read();
      }

      if (result != -1) {
         this.bytesRead++;
      }

      return result;
   }
}
