/*
 * View holder that carries one PayloadData value in a public mutable field.
 */
package unnamed;

public final class ProtoPayloadHolder extends ViewHolderBase {

    public PayloadData payload;
}
