package unnamed;

/**
 * Created once per IntCounters and kept in its stats field; no members are used.
 */
public final class RunningStats {
}
