/*
 * Immutable holder for a single Transformer, supplied at construction.
 */
package unnamed;

public final class ObservableHolder {

    public final Transformer source;

    public ObservableHolder(Transformer source) {
        this.source = source;
    }
}
