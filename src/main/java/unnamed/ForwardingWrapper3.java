package unnamed;

/**
 * Adds nothing to ForwardingBase; it only forwards the task to its constructor.
 */
public final class ForwardingWrapper3 extends ForwardingBase {
    public ForwardingWrapper3(GeneratedMessageBase2 task) {
        super(task);
    }
}
