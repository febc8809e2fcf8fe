/*
 * Final ViewHolderBase subclass that adds no members and uses only inherited behaviour.
 */
package unnamed;

public final class ProtoMessageStub extends ViewHolderBase {
}
