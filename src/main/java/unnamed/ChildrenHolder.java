/*
 * Declares a Serializer that also exposes an array of child serializers.
 */
package unnamed;

import androidx.datastore.core.Serializer;

public interface ChildrenHolder extends Serializer {
    Serializer[] getChildren();
}
