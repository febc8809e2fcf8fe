/*
 * A builder that only hands its message source to ForwardingBase.
 */
package unnamed;

public final class ChildBuilder extends ForwardingBase {
    public ChildBuilder(GeneratedMessageBase2 parentBuilderSource) {
        super(parentBuilderSource);
    }
}
