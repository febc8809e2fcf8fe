package unnamed;

/**
 * Empty base of AbstractSnapshot; its only user declares no members.
 */
public abstract class SnapshotBase {
}
