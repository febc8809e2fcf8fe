/*
 * Contract for checking whether a class has a ProtoMessageInfo adapter and fetching that adapter.
 */
package unnamed;

public interface ClassAdapterRegistry {

    boolean hasAdapter(Class<?> javaClass);

    ProtoMessageInfo getAdapter(Class<?> javaClass);

}
