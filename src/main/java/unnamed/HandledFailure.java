/*
 * Holds a Throwable together with a handled flag that HANDLED_UPDATER can change atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledFailure {
   /**
    * The updater finds the field by its exact name and requires a volatile int. Renaming
    * _handled$volatile or dropping volatile makes class initialization fail.
    */
   public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledFailure.class, "_handled$volatile");
   private volatile int _handled$volatile;
   public final Throwable cause;

   public HandledFailure(boolean handled, Throwable cause) {
      this.cause = cause;
      // 1 means handled and 0 means not handled.
      this._handled$volatile = handled ? 1 : 0;
   }

   @Override
   public final String toString() {
      // new HandledFailure(false, new IllegalStateException("x")) prints
      // HandledFailure[java.lang.IllegalStateException: x]; a subclass prints its own simple name.
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append("[");
      builder.append(this.cause);
      builder.append("]");
      return builder.toString();
   }
}
