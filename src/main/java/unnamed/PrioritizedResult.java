package unnamed;

/**
 * Base of results that carry a priority; a higher value wins over results with lower ones.
 */
public abstract class PrioritizedResult {
    public final int priority;

    public PrioritizedResult(int priority) {
        this.priority = priority;
    }
}
