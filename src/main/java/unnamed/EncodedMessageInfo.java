package unnamed;

/**
 * Raw message metadata: a default instance, an encoded info string and the objects it refers to.
 * The leading characters of the info string encode the flags value.
 */
public final class EncodedMessageInfo {

    public final ProtoMessage schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(
            ProtoMessage schema,
            String info,
            Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;

        int position = 0;
        // info must be non-empty. A first character below 0xD800 is the value itself; 'A' gives
        // flags 65.
        char ch = info.charAt(position++);
        if (ch < '\ud800') {
            this.flags = ch;
            return;
        }

        // Characters from 0xD800 upwards carry 13 bits each; the first one below that ends the value
        int result = ch & 0x1fff;
        int shift = 13;
        while ((ch = info.charAt(position++)) >= '\ud800') {
            result |= (ch & 0x1fff) << shift;
            shift += 13;
        }

        // Example: the characters 0xD801 then 0x0002 give 1 | (2 << 13) = 16385.
        this.flags = result | (ch << shift);
    }
}
