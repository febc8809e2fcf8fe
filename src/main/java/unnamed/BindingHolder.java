/*
 * Wraps a ResettableHolder in an object that implements Compose's Interaction interface.
 */
package unnamed;
import androidx.compose.foundation.interaction.Interaction;

public final class BindingHolder implements Interaction {
  public final ResettableHolder binding;

  public BindingHolder(ResettableHolder binding) {
    this.binding = binding;
  }
}
