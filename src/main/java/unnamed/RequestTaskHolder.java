/*
 * Container node that carries one public, mutable pendingRequest reference.
 */
package unnamed;

public final class RequestTaskHolder extends ContainerNode {

    public KeyHandlerBase pendingRequest;

}
