/*
 * Factory registered for Descriptor as both its primary and secondary type. create ignores the
 * given PrimitiveSet and returns a new Pool built with 8 on each call.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.Descriptor;
import androidx.room.coroutines.Pool;
import com.google.crypto.tink.PrimitiveSet;

import java.util.logging.Logger;

public final class PoolFactoryProvider implements PoolFactory {

  static {
    Logger.getLogger(PoolFactoryProvider.class.getName());
  }

  @Override
  public final Object create(PrimitiveSet primitiveSet) {
    return new Pool(8);
  }

  @Override
  public final Class getPrimaryType() {
    return Descriptor.class;
  }

  @Override
  public final Class getSecondaryType() {
    return Descriptor.class;
  }
}
