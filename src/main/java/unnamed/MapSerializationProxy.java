/*
 * Carries a HashMap through Java serialization. On reading it back, readResolve returns a new
 * SerializableListMultimap built from that map in place of this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

/** Serialized form of a {@link SerializableListMultimap}. */
public final class MapSerializationProxy implements Serializable {
  private static final long serialVersionUID = 20160629001L;

  public final HashMap map;

  public MapSerializationProxy(HashMap map) {
    this.map = map;
  }

  private final Object readResolve() {
    return new SerializableListMultimap(map);
  }

}
