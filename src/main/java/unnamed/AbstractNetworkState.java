/*
 * Abstract base for a DataStore serializer; declares no members of its own.
 */
package unnamed;

import androidx.datastore.core.Serializer;

public abstract class AbstractNetworkState implements Serializer {
}
