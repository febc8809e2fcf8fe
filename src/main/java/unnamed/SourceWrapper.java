/*
 * Subclass of ForwardingBase that adds nothing and passes the given message straight to the base
 * constructor.
 */
package unnamed;

public final class SourceWrapper extends ForwardingBase {
    public SourceWrapper(GeneratedMessageBase2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
