/*
 * Declares no members of its own; it only extends MessageContract.
 */
package unnamed;

public interface MarkerInterface extends MessageContract {
}
