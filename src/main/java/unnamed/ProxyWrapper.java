/*
 * A view holder over a single View, which is kept both by the base class and in the handler field.
 */
package unnamed;

public final class ProxyWrapper extends BaseViewHolder2 {
    public final android.view.View handler;

    public ProxyWrapper(android.view.View handler) {
        super(handler);
        this.handler = handler;
    }
}
