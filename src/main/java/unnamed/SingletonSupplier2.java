package unnamed;

public final class SingletonSupplier2 implements ValueProvider2 {
    /**
     * Single shared instance. It holds one EdpbFlags created at construction and wrapped in a
     * LazySupplier.
     */
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final LazySupplier holder;

    public SingletonSupplier2() {
        EdpbFlags edpb = new EdpbFlags();
        this.holder = new LazySupplier(edpb);
    }

    @Override // unnamed.ValueProvider2
    public final Object get() {
        // Returns the held value cast to EdpbFlags.
        return (EdpbFlags) this.holder.value;
    }
}
