/*
 * Gives two constant queue-like values that never hold anything. poll returns null, isEmpty is
 * true, clear and dispose do nothing, and offer throws. Only INSTANCE reports itself disposed, and
 * getCount returns 2 for both.
 */
package unnamed;

public enum EmptyFusedQueue implements Countable {
    INSTANCE,
    NEVER;

    @Override // unnamed.Countable
    public final void dispose() {
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override // unnamed.Countable
    public final int getCount() {
        return 2;
    }

    @Override // unnamed.Countable
    public final void clear() {
    }

    @Override // unnamed.Countable
    public final boolean isEmpty() {
        return true;
    }

    @Override // unnamed.Countable
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // unnamed.Countable
    public final Object poll() {
        return null;
    }
}
