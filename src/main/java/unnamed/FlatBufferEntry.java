package unnamed;

/**
 * One property entry of a serialized analytics event: field 4 is the key, field 6 the value type
 * (0 single string in field 8, 1 string list in field 10, 2 null marker), field 8 the string value
 * and field 10 the string list.
 */
public final class FlatBufferEntry
    extends FlatBufferTable2 {

  /** The type byte in field 6; an absent field reads as 0. */
  public int valueType() {
    int offset = getFieldOffset(6);
    return (offset == 0) ? 0 : buffer.get(offset + tableOffset);
  }
}
