package unnamed;

import androidx.datastore.preferences.protobuf.RawMessageInfo;

/**
 * Looks up adapters by class; hasAdapter reports whether a class has a registered adapter.
 */
public interface TypeAdapterRegistry2 {
   boolean hasAdapter(Class type);

   RawMessageInfo getAdapter(Class type);
}
