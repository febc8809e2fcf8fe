package unnamed;

/**
 * Adds nothing to BaseToggleController; it only forwards the task to its constructor.
 */
public final class ForwardingWrapper extends BaseToggleController {
    public ForwardingWrapper(ProtoMessageBase2 task) {
        super(task);
    }
}
