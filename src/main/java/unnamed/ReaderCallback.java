/*
 * Declares no members of its own; it only gives BaseCallback a further interface name.
 */
package unnamed;

public interface ReaderCallback extends BaseCallback {
}
