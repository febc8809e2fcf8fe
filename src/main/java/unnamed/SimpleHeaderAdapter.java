/*
 * Adds nothing to ForwardingBase; it only passes the wrapped message to its constructor.
 */
package unnamed;

public final class SimpleHeaderAdapter extends ForwardingBase {
    public SimpleHeaderAdapter(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
