package unnamed;

/**
 * Single shared companion instance of ResourceConstants.
 */
public final class ResourceConstantsCompanion {
    public static final ResourceConstantsCompanion INSTANCE = new ResourceConstantsCompanion();

    private ResourceConstantsCompanion() {
    }
}
