/*
 * Callback contract that receives a FetchException through onResult.
 */
package unnamed;

public interface ResultListener2 {

    void onResult(FetchException exception);
}
