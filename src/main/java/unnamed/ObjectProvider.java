package unnamed;

/**
 * Adds no members to BaseProvider. ProviderFactory casts whatever its get returns.
 */
public interface ObjectProvider extends BaseProvider {}
