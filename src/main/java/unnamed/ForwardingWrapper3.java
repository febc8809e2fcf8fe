package unnamed;

/**
 * Adds nothing to BaseToggleController; it only forwards the task to its constructor.
 */
public final class ForwardingWrapper3 extends BaseToggleController {
    public ForwardingWrapper3(ProtoMessageBase2 task) {
        super(task);
    }
}
