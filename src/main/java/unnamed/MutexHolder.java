/*
 * Holds a single RxJava PublishSubject, created along with the holder.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

public final class MutexHolder {

    public final PublishSubject<Object> mutex = PublishSubject.create();
}
