package unnamed;

public final class TypedSupplier implements SignalSource3 {
    // Selects which dependency this supplier provides.
    public final int kind;
    public final Object source;

    public TypedSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.SignalSource3
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        // Kinds 0 and 1 need a SignalGraphComponent source and return a new object on each call.
        // Any other kind needs a javax.inject.Provider.
        switch (i) {
            case 0:
                return new SignalGraphWrapper(((SignalGraphComponent) obj).graph);
            case 1:
                return new SignalGraphAdapter(((SignalGraphComponent) obj).graph);
            default:
                return ((javax.inject.Provider) obj).get();
        }
    }
}
