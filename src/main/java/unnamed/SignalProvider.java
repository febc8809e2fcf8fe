/*
 * A SignalSource keyed by an int type. As written, getCode returns 0 and buildFuture returns an
 * already completed future holding ImmediateValue(7), whatever the type.
 */
package unnamed;

import android.os.AsyncResult;


public final class SignalProvider implements SignalSource {
   public final int type;

   public SignalProvider(int type) {
      this.type = type;
   }

   @Override
   public final int getCode() {
      int result = 0;
      switch (type) {
      }

      return result;
   }

   @Override
   public final AsyncResult buildFuture() {
      AsyncResult future;
      switch(this.type) {
      default:
         future = com.google.common.util.concurrent.Futures.immediateFuture(new ImmediateValue(7));
      }

      return future;
   }
}
