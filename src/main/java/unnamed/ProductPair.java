package unnamed;

/**
 * Holds a consumer together with a supplier.
 */
public final class ProductPair {
    public final ValueConsumer first;
    public final ValueSupplier second;

    /**
     * The supplier comes first here, the reverse of the field order.
     */
    public ProductPair(ValueSupplier second, ValueConsumer first) {
        this.first = first;
        this.second = second;
    }
}
