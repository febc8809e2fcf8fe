package unnamed;

import java.io.IOException;

/**
 * Thrown when CodedOutputStream runs out of space in its flat byte array.
 */
public final class OutOfSpaceException extends IOException {
  private static final long serialVersionUID = -6947486886997889499L;

  public OutOfSpaceException(String message, IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message),
        cause);
  }

  public OutOfSpaceException(IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }
}
