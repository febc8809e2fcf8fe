/*
 * Declares three yes/no checks that a caller can apply to an RxJava Disposable subscription.
 */
package unnamed;

public interface CheckPredicate {
    boolean accepts(final io.reactivex.disposables.Disposable subscription);

    boolean rejects(final io.reactivex.disposables.Disposable subscription);

    boolean defers(final io.reactivex.disposables.Disposable subscription);
}
