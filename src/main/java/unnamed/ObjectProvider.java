package unnamed;

/**
 * Adds no members to BaseProvider. ProviderFactory4 casts whatever its get returns.
 */
public interface ObjectProvider extends BaseProvider {}
