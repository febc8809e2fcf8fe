package unnamed;

import com.google.firebase.encoders.EncodingException;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Base class for writers that encode protocol buffer fields. */
public abstract class ProtoOutputWriter {

  /**
   * A negative value is sign-extended to 64 bits, and at 7 payload bits per byte that needs 10
   * bytes.
   */
  private static final int BYTES_PER_LONG_VARINT = 10;

  public static final Logger logger = Logger.getLogger(ProtoOutputWriter.class.getName());

  /** Whether unsafe memory access is supported. */
  public static final boolean unsafeAccessEnabled = UnsafeAccess.supported;

  public WriterAdapter wrapper;

  /**
   * Example: 300 takes 2 bytes, while -1 takes 10.
   */
  public static int computeInt32SizeNoTag(int value) {
    if (value >= 0) {
      return computeVarint32Size(value);
    } else {
      // Must sign-extend.
      return BYTES_PER_LONG_VARINT;
    }
  }

  /**
   * If encodedLength rejects the string, the size comes from the same byte conversion
   * writeStringWithFallback uses, so size and written bytes agree. Example: "abc" is 1 length byte
   * plus 3, giving 4.
   */
  public static int computeStringSizeNoTag(String value) {
    int length;
    try {
      length = Utf8Encoding.encodedLength(value);
    } catch (EncodingException e) {
      byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
      length = bytes.length;
    }
    return computeVarint32Size(length) + length;
  }

  public static int computeTagSize(int fieldNumber) {
    // The low 3 bits of a tag hold the wire type. Field 15 gives 120, which fits in 1 byte. Field
    // 16 gives 128, which needs 2 bytes.
    return computeVarint32Size(fieldNumber << 3);
  }

  /**
   * Each varint byte carries 7 bits, so the count is the index of the highest occupied 7-bit
   * group. Any negative int has bit 31 set and gets 5.
   */
  public static int computeVarint32Size(int value) {
    if ((value & (0xffffffff <<  7)) == 0) return 1;
    if ((value & (0xffffffff << 14)) == 0) return 2;
    if ((value & (0xffffffff << 21)) == 0) return 3;
    if ((value & (0xffffffff << 28)) == 0) return 4;
    return 5;
  }

  /**
   * Compute the number of bytes that would be needed to encode a varint.
   */
  public static int computeVarint64Size(long value) {
    if ((value & (0xffffffffffffffffL <<  7)) == 0) return 1;
    // Negative longs have bit 63 set and always need the full 10 bytes.
    if (value < 0) return 10;
    int n = 2;
    // Narrows the size step by step: bits above 35 add 4 bytes and shift the rest down by 28.
    // Example: 1L << 35 gives 6 bytes.
    if ((value & (0xffffffffffffffffL << 35)) != 0) {
      n += 4;
      value >>>= 28;
    }
    if ((value & (0xffffffffffffffffL << 21)) != 0) {
      n += 2;
      value >>>= 14;
    }
    if ((value & (0xffffffffffffffffL << 14)) != 0) {
      n += 1;
    }
    return n;
  }

  // Logs a warning, then writes the string's UTF-8 bytes with a length prefix.
  public final void writeStringWithFallback(final String value, final EncodingException exception) throws IOException {
    logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", exception);
    final byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    try {
      final int length = bytes.length;
      writeUInt32NoTag(length);
      // Offset 0 and the full array length mean the whole converted string follows its length
      // prefix.
      writeRawBytes(0, bytes, length);
    } catch (IndexOutOfBoundsException e) {
      throw new OutOfSpaceException(e);
    }
  }

  public abstract void writeUInt32NoTag(int value) throws IOException;

  public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

  public abstract void writeUInt64NoTag(long value) throws IOException;

  /** Write a single byte. */
  public abstract void writeRawByte(byte value) throws IOException;

  /**
   * Write a {@code bool} field to the stream.
   */
  public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

  /**
   * Write a {@code byte[]} field to the stream.
   */
  public abstract void writeByteArray(int fieldNumber, byte[] value) throws IOException;

  /**
   * Write a {@code bytes} field to the stream.
   */
  public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

  public abstract void writeByteStringNoTag(ByteString value) throws IOException;

  /**
   * Write a {@code fixed32} field to the stream.
   */
  public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

  public abstract void writeFixed32NoTag(int value) throws IOException;

  /**
   * Write a {@code fixed64} field to the stream.
   */
  public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

  public abstract void writeFixed64NoTag(long value) throws IOException;

  /**
   * Write an {@code int32} field to the stream.
   */
  public abstract void writeInt32(int fieldNumber, int value) throws IOException;

  public abstract void writeInt32NoTag(int value) throws IOException;

  public abstract void writeRawBytes(int offset, byte[] value, int length) throws IOException;

  public abstract void writeMessage(int fieldNumber, MessageLite value, Object schema) throws IOException;

  public abstract void writeMessageNoTag(MessageLite value) throws IOException;

  public abstract void writeMessageSetItem(int fieldNumber, MessageLite value) throws IOException;

  public abstract void writeRawMessageSetItem(int fieldNumber, ByteString value) throws IOException;

  /**
   * Write a {@code string} field to the stream.
   */
  public abstract void writeString(int fieldNumber, String value) throws IOException;

  public abstract void writeStringNoTag(String value) throws IOException;

  /** Encode and write a tag. */
  public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

  /**
   * Write a {@code uint32} field to the stream.
   */
  public abstract void writeUInt32(int fieldNumber, int value) throws IOException;
}
