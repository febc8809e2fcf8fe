/*
 * Adds no behavior and only hands the message to ForwardingBase's constructor.
 */
package unnamed;

public final class ClientRequestWrapper extends ForwardingBase {
    public ClientRequestWrapper(GeneratedMessageBase2 gm) {
        super(gm);
    }
}
