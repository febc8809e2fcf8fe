/*
 * Reads a whole input stream into one byte array. Method a fills a queue of growing buffers until
 * the stream ends or a size cap is reached. Method b then joins those buffers into one array of
 * exactly the length read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

  public static final int a = 0;

  static {
    com.google.common.io.ByteStreams.nullOutputStream();
  }

  public static byte[] a(InputStream inputStream) throws IOException {

    inputStream.getClass();
    ArrayDeque<byte[]> arrayDeque = new ArrayDeque<>(20);

    int first = a;
    int from = Integer.highestOneBit(first);
    // With a fixed at 0, highestOneBit gives 0, so the first buffer is 128 bytes. Sizes then grow
    // four times over below 4096 and double after that: 128, 512, 2048, 8192, 16384.
    int bufSize = Math.min(8192, Math.max(128, from + from));
    int totalRead = 0;

    bigArray:
    {
      while (totalRead < 2147483639) {
        // Never asks for more than remains under the cap, so totalRead cannot pass it.
        int read = Math.min(bufSize, 2147483639 - totalRead);
        byte[] bArr = new byte[read];
        arrayDeque.add(bArr);
        for (int bArrOffset = 0; bArrOffset < read; ) {
          int receivedBytes = inputStream.read(bArr, bArrOffset, read - bArrOffset);
          if (receivedBytes == -1) {
            // End of stream can leave the last buffer partly filled. b copies only totalRead
            // bytes, so the unused tail is dropped.
            break bigArray;
          }
          bArrOffset += receivedBytes;
          totalRead += receivedBytes;
        }
        bufSize = com.google.common.primitives.Ints.saturatedCast((long) bufSize * (bufSize < 4096 ? 4 : 2));
      }
      // Reached only when the cap was hit; one more byte means the data cannot fit in an array.
      if (inputStream.read() != -1) {
        throw new OutOfMemoryError("input is too large to fit in a byte array");
      }
      totalRead = 2147483639;
    }

    return b(totalRead, arrayDeque);
  }

  public static byte[] b(int totalLen, ArrayDeque<byte[]> dq) {
    if (dq.isEmpty()) {
      return new byte[0];
    }
    byte[] firstBuffer = dq.remove();
    int firstLen = firstBuffer.length;
    // A stream that exactly filled the first buffer is returned without copying.
    if (firstLen == totalLen) {
      return firstBuffer;
    }
    byte[] result = Arrays.copyOf(firstBuffer, totalLen);
    // Bytes still to copy after the first buffer. For 300 bytes in buffers of 128 and 512, offset
    // starts at 172, and the second buffer supplies 172 bytes at index 128. For an empty stream
    // offset is negative and the loop is skipped.
    int offset = totalLen - firstLen;
    while (offset > 0) {
      byte[] nextBuffer = dq.remove();
      int nextBufferCopyLen = Math.min(offset, nextBuffer.length);
      int contentIndex = totalLen - offset;
      System.arraycopy(nextBuffer, 0, result, contentIndex, nextBufferCopyLen);
      offset -= nextBufferCopyLen;
    }
    return result;
  }
}
