/*
 * Serializable holder for a single mutable int count, with a fixed serial version.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableState implements Serializable {
  private static final long serialVersionUID = 8000928512143233567L;
  public int count;
}
