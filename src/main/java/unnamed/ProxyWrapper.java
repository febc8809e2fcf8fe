package unnamed;

public final class ProxyWrapper extends BaseViewHolder2 {
    public final CellView handler;

    public ProxyWrapper(CellView handler) {
        super(handler);
        this.handler = handler;
    }
}
