package unnamed;

/**
 * Holds one binding, fixed at construction and never replaced.
 */
public final class BindingHolder implements BindingOwner {
  public final BindingSource binding;

  public BindingHolder(BindingSource binding) {
    this.binding = binding;
  }
}
