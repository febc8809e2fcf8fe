/*
 * Map that also hands out a raw object through getRaw.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface TypedMap extends Map, KMappedMarker {
    Object getRaw();
}
