/*
 * Closeable holder that exposes two untyped objects, a Repository and a BufferedByteSource,
 * through abstract getters.
 */
package unnamed;

import org.parceler.Repository;

import java.io.Closeable;

public abstract class ScopedResource implements Closeable {

  public abstract Object getPrimary();

  public abstract Object getSecondary();

  public abstract Repository getRepository();

  public abstract BufferedByteSource getDispatcher();
}
