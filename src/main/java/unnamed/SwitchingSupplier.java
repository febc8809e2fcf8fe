/*
 * Id 0 returns the container's component and any other id returns its module. Each value is cast
 * and passed to checkNotNull on every call, so nothing is cached and a null field fails only when
 * get runs.
 */
package unnamed;

/** Supplier that returns one of the container's dependencies, chosen by id. */
public final class SwitchingSupplier implements ContentInterface {
  public final int id;

  public final TabLayoutStyler container;

  public SwitchingSupplier(TabLayoutStyler thisRef, int id) {
    this.id = id;
    this.container = thisRef;
  }

  @Override
  public final Object get() {
    switch (this.id) {
      case 0: {
        ProvidedComponent value_1 = (ProvidedComponent)this.container.component;
        DescriptorUtils.checkNotNull(value_1);
        return value_1;
      }
      default: {
        ProvidedModule value = (ProvidedModule)this.container.module;
        DescriptorUtils.checkNotNull(value);
        return value;
      }
    }
  }
}
