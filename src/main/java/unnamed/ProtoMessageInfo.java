/*
 * Decodes an integer flags value from the leading chars of an info string, which it keeps along
 * with a message object and an object array.
 */
package unnamed;

public final class ProtoMessageInfo {
    public final Object messageInfo;
    public final String text;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(Object messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.text = info;
        this.objects = objects;
        // info must be non-empty. A first char below 55296 is the whole value. Otherwise each char
        // adds its low 13 bits, shifted 13 further each time, until a char below 55296 ends the
        // run; for example, 55297 followed by 2 gives 6145 | 16384 = 22529.
        int index = info.charAt(0);
        if (index < 55296) {
            this.flags = index;
            return;
        }
        int result = index & 8191;
        int next = 1;
        int shift = 13;
        while (true) {
            int nextIndex = next + 1;
            index = info.charAt(next);
            if (index < 55296) break;
            result |= (index & 8191) << shift;
            shift += 13;
            next = nextIndex;
        }
        this.flags = result | (index << shift);
    }

    /**
     * Bit 1 is checked first, so flags 5 gives 1, flags 4 gives 3 and flags 2 gives 2.
     */
    public final int getFieldType() {
        int flag = flags;
        if ((flag & 1) != 0) {
            return 1;
        }
        int EDITION_MASK = (flag & 4);
        if (EDITION_MASK == 4) {
            return 3;
        }
        return 2;
    }
}
