/*
 * Receives one outcome: a value on success, or the Throwable on failure.
 */
package unnamed;

public interface ResultCallback18<T> {
    void onFail(Throwable th);

    void onSuccess(T t);
}
