/*
 * Mutable position and length pair. The two-argument constructor sets kind 0, whose toString
 * builds "SelectionRange[position = p, length = " and hands the length and "]" to
 * StringUtils.appendAndBuild. The no-argument constructor sets kind 1 and uses Object's toString.
 */
package unnamed;

/**
 * Shared holder: kind 0 is a position/length range, any other kind uses the default {@code toString}.
 */
public final class SelectionRange {
  /**
   * One shared instance with mutable fields, so a write to it is seen by every reader.
   */
  public static final SelectionRange DEFAULT = new SelectionRange(0, 0);
  public final int kind;
  public int position;
  public int length;

  public SelectionRange(int position, int length) {
    this.kind = 0;
    this.position = position;
    this.length = length;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        {
          StringBuilder builder = new StringBuilder()
              .append(SelectionRange.class.getSimpleName())
              .append("[position = ")
              .append(position)
              .append(", length = ");
          return StringUtils.appendAndBuild(builder, length, "]");
        }
      default:
        return super.toString();
    }
  }

  public SelectionRange() {
    this.kind = 1;
  }
}
