/*
 * A checked IOException subtype that carries only a message and no cause.
 */
package unnamed;

import java.io.IOException;

public final class ReadException extends IOException {
  public ReadException(String message) {
    super(message);
  }
}
