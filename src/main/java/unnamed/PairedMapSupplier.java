/*
 * Provider that, on every get, reads a fresh map from each source and wraps the pair in a new
 * EnumConverter, so nothing is cached between calls.
 */
package unnamed;

import java.util.Map;

public final class PairedMapSupplier implements ValueProvider {
  public final MapSourceBase keysSupplier;
  public final MapSource valuesSupplier;

  public PairedMapSupplier(
      MapSource keysSupplier,
      MapSource valuesSupplier) {
    this.keysSupplier = keysSupplier;
    this.valuesSupplier = valuesSupplier;
  }

  @Override
  public final Object get() {
    // The field is typed MapSourceBase, but the constructor accepts only MapSource, so this cast
    // holds for every instance.
    Map keysMap =
        (Map) ((MapSource) keysSupplier).get();
    Map valuesMap = (Map) valuesSupplier.get();
    return new EnumConverter(keysMap, valuesMap);
  }
}
