/*
 * Combines Disposable and ObjectQueue and adds an int count accessor.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Countable extends Disposable, ObjectQueue
{
    int getCount();
}
