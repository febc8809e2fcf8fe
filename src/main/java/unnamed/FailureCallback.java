/*
 * Redeclares the Play services task failure callback, which receives the exception that failed.
 */
package unnamed;

public interface FailureCallback extends com.google.android.gms.tasks.OnFailureListener {
    void onFailure(final Exception exception);
}
