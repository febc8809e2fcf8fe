package unnamed;

/**
 * Contract for asking whether an adapter exists for a class and for fetching that adapter.
 */
public interface TypeAdapterRegistry2 {
   boolean hasAdapter(Class type);

   Object getAdapter(Class type);
}
