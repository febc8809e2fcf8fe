/*
 * Callback that receives a single result object, whose type each caller decides.
 */
package unnamed;

public interface ResultCallback13 {

    void onResult(Object result);
}
