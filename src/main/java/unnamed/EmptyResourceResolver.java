/*
 * Resolves every name, null included, to the single shared EmptyResource instance.
 */
package unnamed;

public final class EmptyResourceResolver implements ResourceLookup
{
    @Override
    public final Resource resolve(String str) {
        return EmptyResource.INSTANCE;
    }
}
