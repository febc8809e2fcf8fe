/*
 * Keeps a message's info string, its object array and its default instance, and decodes a flags
 * integer from the start of the string. A first char below 0xD800 is the whole value. Otherwise,
 * the low 13 bits of each char are packed, least significant first, until a char below 0xD800 ends
 * the value, and that last char is shifted in whole.
 */
package unnamed;

public final class MessageInfoHolder {
    public final String info;
    public final Object[] objects;
    public final androidx.datastore.preferences.protobuf.MessageLite schema;
    public final int flags;

    public MessageInfoHolder(androidx.datastore.preferences.protobuf.MessageLite defaultInstance, String str, Object[] objArr) {
        char charAt;
        this.schema = defaultInstance;
        this.info = str;
        this.objects = objArr;
        // An empty string fails all three reads and ends in IllegalStateException. A null string
        // throws NullPointerException here, and that is not caught.
        try {
            charAt = str.charAt(0);
        } catch (StringIndexOutOfBoundsException unused) {
            // Retry the read on fresh copies of the string.
            char[] charArray = str.toCharArray();
            String str2 = new String(charArray);
            try {
                charAt = str2.charAt(0);
                str = str2;
            } catch (StringIndexOutOfBoundsException e) {
                try {
                    char[] charArray2 = new char[str2.length()];
                    str2.getChars(0, str2.length(), charArray2, 0);
                    str2 = new String(charArray2);
                    charAt = str2.charAt(0);
                    str = str2;
                } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e2) {
                    throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", str2, Integer.valueOf(charArray.length)), e2);
                }
            }
        }
        // The flags are stored in 13-bit chunks; a char of 0xD800 or above means more chunks follow.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int c = charAt & 8191;
        int i = 13;
        int i2 = 1;
        while (true) {
            int i3 = i2 + 1;
            char charAt2 = str.charAt(i2);
            if (charAt2 < 55296) {
                this.flags = (charAt2 << i) | c;
                return;
            } else {
                c |= (charAt2 & 8191) << i;
                i += 13;
                i2 = i3;
            }
        }
    }
}
