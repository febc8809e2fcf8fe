package unnamed;

/**
 * Holds the process-wide player image loader; null until a player first needs an image.
 */
public final class ImageLoaderProvider {
    public static ImageHttpLoader loader;

    private ImageLoaderProvider() {
    }
}
