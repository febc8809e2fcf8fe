/*
 * Passes every constructor argument unchanged to BinarySearchSeeker and adds a static big-endian
 * int reader for byte arrays.
 */
package unnamed;

/**
 * Binary search seeker that also provides reading of big-endian ints from byte arrays.
 */
public final class Mp4BoxReader extends BinarySearchSeeker {

  public Mp4BoxReader(
      LongTransform longTransform,
      StreamFactory streamFactory,
      long floorPosition,
      long ceilingPosition,
      long floorSearchResultTimeUs,
      long ceilingSearchResultTimeUs,
      long checkpoint,
      int maxRegionLength) {
    super(
        longTransform,
        streamFactory,
        floorPosition,
        ceilingPosition,
        floorSearchResultTimeUs,
        ceilingSearchResultTimeUs,
        checkpoint,
        maxRegionLength);
  }


  /**
   * Bytes 00 00 01 02 starting at index give 258; masking each byte with 0xFF keeps negative bytes
   * from sign-extending. It needs index+3 within the array.
   */
  public static int readBigEndianInt(int index, byte[] box) {
    return ((box[index] & 0xFF) << 24)
        | ((box[index + 1] & 0xFF) << 16)
        | ((box[index + 2] & 0xFF) << 8)
        | (box[index + 3] & 0xFF);
  }
}
