/*
 * Callback contract with one method for a failure Throwable and one for a success result.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure2(Throwable err);
    void onSuccess3(Object result);
}
