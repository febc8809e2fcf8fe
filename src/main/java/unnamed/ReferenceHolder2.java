/*
 * Pairs a PlatformTextInputService with an AtomicReference that starts out holding null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder2 {
   public final androidx.compose.ui.text.input.PlatformTextInputService source;
   public final AtomicReference reference;

   public ReferenceHolder2(androidx.compose.ui.text.input.PlatformTextInputService source) {
      this.source = source;
      this.reference = new AtomicReference<>(null);
   }
}
