/*
 * Receives a subscription handle, stream items, an error or completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface StreamObserver {

    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object value);

    void onSubscribe(Disposable disposable);
}
