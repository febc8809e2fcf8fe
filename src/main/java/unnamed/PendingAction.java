package unnamed;

/**
 * An action run later with no arguments and no result (EmptyCallback2 kinds; held by
 * ValueHolder7 and CleanupTask).
 */
public interface PendingAction {
    void execute();
}
