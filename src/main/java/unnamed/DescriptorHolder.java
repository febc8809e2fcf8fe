package unnamed;

public abstract class DescriptorHolder {

    /**
     * Each subclass supplies its own bounds, and this class stores none.
     */
    public abstract BoundsRect getBounds();
}
