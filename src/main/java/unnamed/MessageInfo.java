/*
 * Holds a message schema, an info string and objects, and unpacks a flags integer from the start
 * of the info string.
 */
package unnamed;

public final class MessageInfo {
    public final GeneratedMessageBase2 schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(GeneratedMessageBase2 protoMessage14, String str, Object[] objArr) {
        this.schema = protoMessage14;
        this.info = str;
        this.objects = objArr;
        // A first char below 0xD800 is the entire flags value, and an empty info string throws.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // flags continue over further chars, 13 bits each, until a char below 0xD800
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt2 = str.charAt(i2);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            } else {
                // Example: chars 0xE001 then 2 give 1 | (2 << 13) = 16385.
                this.flags = i | (charAt2 << i3);
                return;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 0 wins over bit 2: flags 5 give 1, flags 4 give 3, and flags 0 give 2.
        return (i & 1) == 1 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
