/*
 * Defines a single method that builds a DataSource4 from a TypeSubstitutor spec.
 */
package unnamed;

public interface RequestFactory {
    DataSource4 buildRequest(kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor spec);
}
