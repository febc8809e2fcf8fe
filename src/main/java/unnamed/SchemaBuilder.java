/*
 * Adds no behavior; passes its message to ForwardingBase's constructor.
 */
package unnamed;

public final class SchemaBuilder extends ForwardingBase {
    public SchemaBuilder(GeneratedMessageBase2 message) {
        super(message);
    }
}
