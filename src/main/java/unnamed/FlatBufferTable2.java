/*
 * Reads fields from a table in a ByteBuffer, starting at tableOffset. A field's position is found
 * through the vtable. Vectors and strings are reached through relative offsets stored in the
 * buffer. Strings are decoded with a per-thread CharsetDecoder and a per-thread reusable
 * CharBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

public abstract class FlatBufferTable2 {
  public int tableOffset;
  public ByteBuffer buffer;

  public final int getFieldOffset(int slotOffset) {
    // The int at tableOffset is subtracted to find the vtable. The vtable's first short bounds the
    // valid slots, so a slot at or past it returns 0; for example, a bound of 8 with slot 10 gives
    // 0.
    int vtOffset = tableOffset - buffer.getInt(tableOffset);
    return (slotOffset < buffer.getShort(vtOffset)) ? buffer.getShort(vtOffset + slotOffset) : 0;
  }

  public final int getVectorStart(int offset) {
    // Adding 4 skips the int length prefix, so the result points at the first element.
    return offset + tableOffset + buffer.getInt(offset + tableOffset) + 4;
  }

  public final int getVectorLength(int offset) {
    return buffer.getInt(offset + tableOffset + buffer.getInt(tableOffset + offset));
  }

  public static final ThreadLocalFormats decoderCache = new ThreadLocalFormats(1);

  static {
    // This second instance is created but not kept.
    new ThreadLocalFormats(2);
  }

  public static final ThreadLocal charBufferCache = new ThreadLocal();

  public final String readString(int offset) {
    CharsetDecoder decoder = (CharsetDecoder) decoderCache.get();
    decoder.reset();

    // The int stored at offset is relative, so the string starts at that offset plus the stored
    // value.
    int start = offset + buffer.getInt(offset);
    // A duplicate is used so position and limit changes leave the shared buffer untouched. It is
    // read as little-endian.
    ByteBuffer strBuffer = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    int length = strBuffer.getInt(start);
    strBuffer.position(start + 4);
    strBuffer.limit(strBuffer.position() + length);

    // Example: 10 bytes with maxCharsPerByte 1.0 give a capacity of 10 chars.
    int maxLen = (int) (((float) length) * decoder.maxCharsPerByte());
    CharBuffer strCBuffer = (CharBuffer) charBufferCache.get();
    // The cached buffer is replaced only when it is too small, so it grows but never shrinks.
    if (strCBuffer == null || strCBuffer.capacity() < maxLen) {
      strCBuffer = CharBuffer.allocate(maxLen);
      charBufferCache.set(strCBuffer);
    }
    strCBuffer.clear();

    try {
      CoderResult result = decoder.decode(strBuffer, strCBuffer, true);
      // Any result other than underflow, such as overflow or malformed input, is turned into an
      // exception.
      if (!result.isUnderflow()) {
        result.throwException();
      }
    } catch (CharacterCodingException ex) {
      ErrorHelper.runtimeWrap(ex);
      // Null is returned if ErrorHelper.runtimeWrap returns.
      return null;
    }
    strCBuffer.flip();
    return strCBuffer.toString();
  }
}
