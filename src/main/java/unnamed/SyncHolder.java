/*
 * Owns a PublishSubject of Integer, created once when the holder is built.
 */
package unnamed;

public final class SyncHolder {
    public final io.reactivex.subjects.PublishSubject<Integer> store;

    public SyncHolder() {
        this.store = io.reactivex.subjects.PublishSubject.create();
    }
}
