package unnamed;

public abstract class DefaultRegistry {
    /**
     * Built once, when the class loads, from LocalDefault.DEFAULT.
     */
    public static final Descriptor descriptor = new Descriptor(LocalDefault.DEFAULT);
}
