/*
 * Holds an integer error code together with the CronetException it accompanies, both fixed at
 * construction.
 */
package unnamed;

import org.chromium.net.CronetException;

public final class CronetFailure {
   public final CronetException cause;
   public final int errorCode;

   public CronetFailure(int i, CronetException cronetException) {
      this.errorCode = i;
      this.cause = cronetException;
   }
}
