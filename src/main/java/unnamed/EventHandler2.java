package unnamed;

import java.util.Map;

/**
 * A callback that handles a value together with a map.
 */
public interface EventHandler2 {
   void handle(final Map map, final Object value);
}
