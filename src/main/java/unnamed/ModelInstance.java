package unnamed;

/**
 * The shared instance LazyHolder's static block reads to have this class initialized.
 */
public final class ModelInstance {
    public static final ModelInstance INSTANCE = new ModelInstance();
}
