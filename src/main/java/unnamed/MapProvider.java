/*
 * Exposes a map through getMap, plus one shared default map built from an empty builder.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

import java.util.Map;

public interface MapProvider {
    ImmutableMap DEFAULT_MAP = new MapBuilder().build();

    Map getMap();
}
