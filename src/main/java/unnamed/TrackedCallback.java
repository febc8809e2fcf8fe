/*
 * Marker interface that adds no members to Releasable5.
 */
package unnamed;

public interface TrackedCallback extends Releasable5 {
}
