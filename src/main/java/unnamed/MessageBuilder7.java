/*
 * Builds messages on a copy-on-write instance that starts as a mutable copy of an immutable
 * default. build freezes the current instance, checks required fields and returns it.
 * ensureMutableInstance swaps a frozen instance for a fresh mutable copy before further writes.
 * clone hands the frozen instance to a new builder.
 */
package unnamed;

public abstract class MessageBuilder7 implements Cloneable {
    public final GeneratedMessageBase2 defaultInstance;
    public GeneratedMessageBase2 instance;

    public MessageBuilder7(
            GeneratedMessageBase2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default is the template for every fresh instance this builder makes, so it must
        // already be frozen.
        if (defaultInstance.isMutable()) {
            ThrowHelper.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final GeneratedMessageBase2 build() {
        GeneratedMessageBase2 message;
        if (this.instance.isMutable()) {
            this.instance.makeImmutable();
        }
        message = this.instance;
        // Freezing happens before the check, so even a failed build leaves the instance immutable.
        // The next write must then go through ensureMutableInstance.
        if (!message.isInitialized()) {
            throw new MissingFieldsException3();
        }
        return message;
    }

    public final void ensureMutableInstance() {
        if (!this.instance.isMutable()) {
            GeneratedMessageBase2 newInstance = this.defaultInstance.newMutableInstance();
            GeneratedMessageBase2 oldInstance = this.instance;
            // Merges the frozen instance's contents into the new one through its class schema, so
            // later edits never touch a message already returned.
            SchemaRegistry2.INSTANCE.getSchema(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            this.instance = newInstance;
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder7 builder = (MessageBuilder7) this.defaultInstance.dynamicMethod(5);
        GeneratedMessageBase2 message;
        if (this.instance.isMutable()) {
            this.instance.makeImmutable();
        }
        message = this.instance;
        // Both builders now point at the same frozen message, and each copies it on its next
        // ensureMutableInstance call.
        builder.instance = message;
        return builder;
    }

}
