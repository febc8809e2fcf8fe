package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of GeneratedMessageBase2 messages: protobuf's GeneratedMessageLite.Builder. Writes go
 * through ensureMutable() then the message's static setters on getInstance().
 */
public class ForwardingBase extends GeneratedMessageLite.Builder<GeneratedMessageBase2, ForwardingBase> {

    public ForwardingBase(GeneratedMessageBase2 defaultInstance) {
        super(defaultInstance);
    }

    /** Copy-on-write: after build() writes go to a fresh mutable copy. */
    public final void ensureMutable() {
        copyOnWrite();
    }

    /** The message being built. */
    public final GeneratedMessageBase2 getInstance() {
        return instance;
    }
}
