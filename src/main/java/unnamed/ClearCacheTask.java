/*
 * Background task that sets the shared PrimitiveRegistryHolder's registry to null and returns
 * null.
 */
package unnamed;

public final class ClearCacheTask extends RegistryTask {
    public ClearCacheTask(PrimitiveRegistryHolder primitiveRegistryHolder) {
        super(primitiveRegistryHolder);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        holder.registry = null;
        return null;
    }
}
