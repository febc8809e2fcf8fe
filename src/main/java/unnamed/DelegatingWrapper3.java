/*
 * Final subclass of ForwardingBase whose constructor only hands the subject to the superclass.
 */
package unnamed;

public final class DelegatingWrapper3 extends ForwardingBase {

    public DelegatingWrapper3(GeneratedMessageBase2 subject) {
        super(subject);
    }

}
