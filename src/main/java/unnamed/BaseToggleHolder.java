/*
 * Sets seven boolean toggles on a wrapped message. Each setter calls ensureMutable before writing,
 * then casts message to ToggleStore and forwards the value to the matching setter there. The cast
 * throws ClassCastException if message is of another type. The constructor only hands the message
 * base on to ForwardingBase.
 */
package unnamed;

public final class BaseToggleHolder extends ForwardingBase {
    public final void setToggle1(boolean z) {
        ensureMutable();
        ((ToggleStore) this.message).setToggle1(z);
    }

    public final void setToggle2(boolean z) {
        ensureMutable();
        ((ToggleStore) this.message).setToggle2(z);
    }

    public final void setToggle3(boolean z) {
        ensureMutable();
        ((ToggleStore) this.message).setToggle3(z);
    }

    public final void setToggle4(boolean z) {
        ensureMutable();
        ((ToggleStore) this.message).setToggle4(z);
    }

    public final void setToggle5(boolean z) {
        ensureMutable();
        ((ToggleStore) this.message).setToggle5(z);
    }

    public final void setToggle6(boolean z) {
        ensureMutable();
        ((ToggleStore) this.message).setToggle6(z);
    }

    public final void setToggle7(boolean z) {
        ensureMutable();
        ((ToggleStore) this.message).setToggle7(z);
    }

    public BaseToggleHolder(GeneratedMessageBase2 protoMessageBase2) {
        super(protoMessageBase2);
    }
}
