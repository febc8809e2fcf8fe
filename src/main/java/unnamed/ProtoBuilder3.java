/*
 * ForwardingBase subclass whose only member passes the given proto message to its superclass.
 */
package unnamed;

public final class ProtoBuilder3 extends ForwardingBase {

    public ProtoBuilder3(GeneratedMessageBase2 proto) {
        super(proto);
    }
}
