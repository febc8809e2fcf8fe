/*
 * Abstract subtype that only forwards its int to the SmsRetrieverCallbackStub constructor.
 */
package unnamed;

public abstract class BaseBindingViewHolder extends SmsRetrieverCallbackStub {
   public BaseBindingViewHolder(int value) {
      super(value);
   }
}
