/*
 * Concrete wrapper that only hands its message to ForwardingBase's constructor.
 */
package unnamed;

public final class BuilderWrapper extends ForwardingBase {
    public BuilderWrapper(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
