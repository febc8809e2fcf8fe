/*
 * Holds either a value with its listener or a request failure. isSuccess checks only that failure
 * is null, so a null value still counts as a success.
 */
package unnamed;

import com.appsflyer.attribution.RequestError;

public final class OptionalValue {
   public final RequestError failure;
   public final Object value;
   public final ResultListener listener;
   /**
    * Starts false, and nothing here changes it.
    */
   public boolean isDone = false;

   public OptionalValue(Object value, ResultListener listener) {
      this.value = value;
      this.listener = listener;
      this.failure = null;
   }

   public OptionalValue(RequestError failure) {
      this.value = null;
      this.listener = null;
      this.failure = failure;
   }

   public static OptionalValue fromFailure(RequestError failure) {
      return new OptionalValue(failure);
   }

   public final boolean isSuccess() {
      return this.failure == null;
   }
}
