/*
 * MediaSessionCallback subclass that adds nothing; its int goes straight to the superclass
 * constructor.
 */
package unnamed;

public final class ItemLoadingIndicator extends MediaSessionCallback {

   public ItemLoadingIndicator(int value) {
      super(value);
   }
}
