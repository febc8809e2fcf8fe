/*
 * Defines a BaseException subtype with no members, told apart only by its type.
 */
package unnamed;

public final class EmptyLeafStub extends BaseException {
}
