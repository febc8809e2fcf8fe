/*
 * Holds a message schema, its info string and an object table, and decodes an int of flags from
 * the start of the info string. getSyntax returns 1 if bit 0 of the flags is set, otherwise 3 if
 * bit 2 is set, otherwise 2.
 */
package unnamed;

public final class RawMessageInfo3 {
  public final Object schema;
  public final String text;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo3(Object schema, String info, Object[] objects) {
    this.schema = schema;
    this.text = info;
    this.objects = objects;
    char c = info.charAt(0);
    int value;
    if (c < '\ud800') {
      value = c;
    } else {
      // The value is spread over several chars, 13 bits per char.
      value = c & 8191;
      int index = 1;
      int shift = 13;

      while (true) {
        char next = info.charAt(index++);
        // The first char below 0xD800 ends the value. For example, chars 0xE001 then 2 give 1 | (2
        // << 13) = 16385.
        if (next < '\ud800') {
          value |= next << shift;
          break;
        }

        value |= (next & 8191) << shift;
        shift += 13;
      }
    }

    this.flags = value;
  }

  public final int getSyntax() {
    if ((this.flags & 1) != 0) {
      return 1;
    } else {
      return (this.flags & 4) == 4 ? 3 : 2;
    }
  }
}
