/*
 * Final subclass of ForwardingBase that passes its GeneratedMessageBase2 argument straight to the
 * superclass constructor.
 */
package unnamed;

public final class UseWrapper extends ForwardingBase {
    public UseWrapper(GeneratedMessageBase2 data) {
        super(data);
    }
}
