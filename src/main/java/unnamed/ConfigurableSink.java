/*
 * Combines the ArrangeableCollection and RendererHost contracts into one type without adding
 * members.
 */
package unnamed;

public interface ConfigurableSink extends ArrangeableCollection, RendererHost {
}
