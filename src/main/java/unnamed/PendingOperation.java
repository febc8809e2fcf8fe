/*
 * Builder whose flushPending applies pending changes to its message, copying it first if it was
 * already built so the built message stays unchanged.
 */
package unnamed;

public final class PendingOperation extends MessageBuilder {
    public final void flushPending() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }

        PendingMessage.applyPending((PendingMessage) this.instance);
    }

    public PendingOperation(GeneratedMessageBase2 message) {
        super(message);
    }

}
