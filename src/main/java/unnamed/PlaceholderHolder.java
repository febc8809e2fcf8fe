package unnamed;

/**
 * Stateless shared instance, with no members besides that instance.
 */
public final class PlaceholderHolder {
    public static final PlaceholderHolder INSTANCE = new PlaceholderHolder();
}
