package unnamed;

/**
 * Mutable holder for a flag and a count.
 */
public final class StateHolder6 {

    public boolean flag;

    public int count;
}
