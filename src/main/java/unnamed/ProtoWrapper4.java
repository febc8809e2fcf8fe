/*
 * ForwardingBase subclass whose constructor passes the given message straight to ForwardingBase.
 */
package unnamed;

public final class ProtoWrapper4 extends ForwardingBase {
    public ProtoWrapper4(GeneratedMessageBase2 welldoneKudos) {
        super(welldoneKudos);
    }
}
