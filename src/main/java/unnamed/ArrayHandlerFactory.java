package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Gives the visitor for an array-valued annotation argument, or null to skip it.
 */
public interface ArrayHandlerFactory {
    RemoteCallback createCallback(Name name);
}
