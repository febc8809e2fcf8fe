/*
 * Passes a GeneratedMessageBase2 straight to the ForwardingBase constructor.
 */
package unnamed;

public final class LegacyWrapper extends ForwardingBase {
    public LegacyWrapper(GeneratedMessageBase2 generatedMessageBase) {
        super(generatedMessageBase);
    }
}
