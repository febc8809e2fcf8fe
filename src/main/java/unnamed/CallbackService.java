/*
 * Binder interface with two callbacks: one reports completion with no data and one delivers a
 * string result.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackService extends IInterface {
    void onComplete();

    void onResult(String str);
}
