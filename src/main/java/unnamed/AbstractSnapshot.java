/*
 * Abstract subclass of SnapshotBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractSnapshot extends SnapshotBase {
}
