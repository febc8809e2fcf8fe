package unnamed;

import coil.decode.DecodeResult;

/**
 * Decodes byte data and passes the output to a consumer.
 */
public interface ByteDecoder2 {
  /**
   * Returns the block size in bytes.
   *
   * @return Block size in bytes.
   */
  int getBlockSize();

  /**
   * Decodes data and passes the output to {@code out}.
   *
   * @param input
   *     The input data of size {@code inputSize}.
   * @param inputOffset
   *     The offset in {@code input} where the input starts.
   * @param inputSize
   *     The size of the input in bytes.
   * @param presentationTimeUs
   *     The timestamp information for the decoded output.
   * @param out
   *     The consumer of decoded output.
   */
  void decodeInto(
      byte[] input,
      int inputOffset,
      int inputSize,
      TimestampInfo presentationTimeUs,
      ValueConsumer2 out);

  /**
   * Decodes {@code inputSize} bytes from the start of {@code input} and collects the output.
   *
   * @param presentationTimeUs
   *     Not used.
   * @param input
   *     The input data.
   * @param inputSize
   *     The size of the input in bytes.
   * @return The collected decoded output.
   */
  default DecodeResult decode(
      int presentationTimeUs, byte[] input, int inputSize) {
    SequenceBuilder decodedList =
        ImmutableSequence.builder();
    // Decoding always starts at offset 0, presentationTimeUs is ignored and TimestampInfo.UNSET is
    // passed instead.
    decodeInto(
        input,
        /* inputOffset= */ 0,
        inputSize,
        TimestampInfo.UNSET,
        new TaggedCallback(decodedList, 20));
    // The list is built after decodeInto returns, so only output delivered during that call is
    // included.
    return new ListDecodeResult(decodedList.build());
  }

  /**
   * Resets any decoding state.
   */
  default void reset() {}
}
