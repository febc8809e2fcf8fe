package unnamed;

import java.util.Map;

/**
 * A Map that also hands out an object through getRaw.
 */
public interface TypedMap extends Map, MutableMapMarker {
    Object getRaw();
}
