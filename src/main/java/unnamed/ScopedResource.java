package unnamed;

import org.parceler.Repository;

import java.io.Closeable;

/**
 * Closeable, so holders can release it with try-with-resources.
 */
public abstract class ScopedResource implements Closeable {

  public abstract Endpoint getPrimary();

  public abstract Endpoint getSecondary();

  public abstract Repository getRepository();

  public abstract BufferedByteSource getDispatcher();
}
