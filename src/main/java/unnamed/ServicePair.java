package unnamed;

public final class ServicePair {
    public final ItemKey primary;

    public final PlacedItem secondary;

    public ServicePair(ItemKey primary, PlacedItem secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
