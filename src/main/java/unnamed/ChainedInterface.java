/*
 * Adds no members of its own; it only extends BaseInterface.
 */
package unnamed;

public interface ChainedInterface extends BaseInterface {
}
