/*
 * Links one callback to its owner, scope, listener and block, with a bit-flag word and a token. It
 * counts as active only while it has an owner and a valid cancellable. Events go through the
 * owner, and close cuts these links.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackState {

    public CallbackOwner owner;

    public ControlTable scope;

    public ScatterHashMap listener;

    public Function2 block;

    public Cancellable2 cancellable;


    public int flags;

    public int token;

    /**
     * Bit 32 marks detached; -33 has every bit set except 32, so clearing it leaves the other
     * flags intact.
     */
    public final void setDetached(boolean z) {
        int i = this.flags;
        this.flags = z ? i | 32 : i & -33;
    }

    public CallbackState(CallbackOwner owner) {
        this.owner = owner;
    }

    public final boolean isActive() {
        CallbackOwner owner = this.owner;
        if (owner != null) {
            Cancellable2 cancellable = this.cancellable;
            if (cancellable != null ? cancellable.isValid() : false) {
                return true;
            }
        }
        return false;
    }
    /**
     * Falls back to IGNORED when there is no owner or the owner returns null.
     */
    public final EventResult handleEvent(Object event) {
        EventResult result;
        CallbackOwner owner = this.owner;
        if (owner != null) {
            result = owner.dispatchEvent(this, event);
            if (result != null) {
                return result;
            }
        }
        return EventResult.IGNORED;
    }

    /**
     * Marks the owner released and resets its change tracker before dropping the references;
     * cancellable, flags and token keep their values.
     */
    public final void close() {

        CallbackOwner owner = this.owner;
        if (owner != null) {
            owner.released = true;
            owner.changeTracker.reset();
        }

        this.owner = null;
        this.scope = null;
        this.listener = null;
        this.block = null;
    }
}
