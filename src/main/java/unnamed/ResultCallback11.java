/*
 * Receives either the exception of a failure or the result of a success.
 */
package unnamed;

public interface ResultCallback11 {
    void onFailure(Exception exception);

    void onSuccess(Object result);
}
