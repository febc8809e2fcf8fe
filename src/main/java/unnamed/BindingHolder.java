package unnamed;
import androidx.compose.foundation.interaction.Interaction;

/**
 * Holds one binding, fixed at construction and never replaced.
 */
public final class BindingHolder implements Interaction {
  public final BindingSource binding;

  public BindingHolder(BindingSource binding) {
    this.binding = binding;
  }
}
