/*
 * Declares no members of its own; it only gives FunctionDelegate a further interface name.
 */
package unnamed;

public interface ReaderListener extends FunctionDelegate {
}
