/*
 * Pairs a list of underlying properties with a name-to-type map built from it. Construction is
 * refused when two properties share a name, and toString shows the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldValueClassRepresentation extends ClassRepresentation {
    public final Map propertyTypes;
    public final ArrayList underlyingProperties;

    public MultiFieldValueClassRepresentation(ArrayList underlyingProperties) {
        this.underlyingProperties = underlyingProperties;
        Map map = MapUtils.toMap(underlyingProperties);
        // Duplicate property names collapse in the map, so the sizes differ.
        if (map.size() != underlyingProperties.size()) {
            ExceptionUtils.fail("Some properties have the same names");
            throw null;
        }
        // The map is stored only after the size check passes.
        this.propertyTypes = map;
    }

    @Override
    public String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingProperties + ')';
    }
}
