/*
 * Static helpers for protobuf-style messages: a fold of a long into an int hash, and a merge of
 * two messages of the same type into a new built message.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public static int hashLong(long n) {
        // XORs the high 32 bits into the low ones, e.g. 0x100000001L gives 1 ^ 1 = 0.
        return (int) (n ^ (n >>> 32));
    }

    public static MutableMessage mergeMessages(Object obj, Object other) {
        MutableMessage msg = (MutableMessage) (Message) obj;
        // obj is merged into a fresh builder first, then other on top; other must be an instance
        // of the builder's message class, or ThrowHelper is called.
        MessageBuilder builder = (MessageBuilder) msg.createBuilder(5);
        builder.mergeFrom(msg);
        Message message = (Message) other;
        if (builder.instance.getClass().isInstance(message)) {
            builder.mergeFrom((MutableMessage) message);
            return builder.build();
        }
        ThrowHelper.throwIllegalArgument("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
