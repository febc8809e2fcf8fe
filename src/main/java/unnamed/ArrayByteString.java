/*
 * Wraps a caller's byte array by reference without copying it; a null array fails at construction
 * through getClass().
 */
package unnamed;

import java.io.Serializable;

public final class ArrayByteString extends ByteStringBase implements Serializable {
   public final byte[] bytes;

   public ArrayByteString(byte[] array) {
      super(0);
      array.getClass();
      this.bytes = array;
   }
}
