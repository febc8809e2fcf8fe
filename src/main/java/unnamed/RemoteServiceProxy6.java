/*
 * Wraps a generated message in ForwardingBase and adds no behavior of its own.
 */
package unnamed;

public final class RemoteServiceProxy6 extends ForwardingBase {
    public RemoteServiceProxy6(GeneratedMessageBase2 message) {
        super(message);
    }
}
