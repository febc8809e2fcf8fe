/*
 * A final class with no members that only implements EmptyHolderContract.
 */
package unnamed;

public final class EmptyKeyHolder implements EmptyHolderContract {
}
