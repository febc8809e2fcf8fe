/*
 * Adds nothing to ForwardingBase; it only passes the source up.
 */
package unnamed;

public final class ConfigWrapper extends ForwardingBase {
    public ConfigWrapper(GeneratedMessageBase2 parentBuilderSource) {
        super(parentBuilderSource);
    }
}
