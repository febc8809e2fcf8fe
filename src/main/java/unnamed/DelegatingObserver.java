/*
 * Forwards each onDraw call, with its scope unchanged, to the DrawDelegate given at construction.
 */
package unnamed;

public final class DelegatingObserver implements EdgeEffectHost {

    public final DrawDelegate delegate;

    public DelegatingObserver(DrawDelegate rootNode) {
        this.delegate = rootNode;
    }

    @Override
    public final void onDraw(DelegatingDrawScope rootScope) {
        this.delegate.draw(rootScope);
    }
}
