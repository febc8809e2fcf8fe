package unnamed;

/**
 * Base64 alphabets as bytes.
 */
public abstract class Base64Alphabets {
  /**
   * The 64 standard Base64 characters as bytes, in order, from 'A' at index 0 to '/' at 63.
   */
  public static final byte[] standardAlphabet;

  static {
    com.google.protobuf.ByteString defaultSequence = com.google.protobuf.ByteString.EMPTY;
    standardAlphabet =
        okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
    // The URL-safe alphabet is encoded as well, but the result is not kept.
    okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
