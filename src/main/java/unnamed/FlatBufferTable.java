/*
 * Table view that returns the string in field slot 4, or null when that slot's offset is 0.
 */
package unnamed;

public final class FlatBufferTable
    extends FlatBufferTable2 {
  public static final int DEFAULT_OFFSET = 0;
  public static final int TYPE_SLOT = 0;

  public String getStringField() {
    int offset = getFieldOffset(4);
    return (offset == 0) ? null : readString(offset + tableOffset);
  }
}
