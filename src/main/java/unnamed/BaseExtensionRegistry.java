package unnamed;

/**
 * Base of extension registries (EmptyExtensionRegistry); declares no members of its own.
 */
public class BaseExtensionRegistry {
}
