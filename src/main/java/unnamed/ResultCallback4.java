/*
 * Binder-style interface through which a single IAdLoader result is delivered to onResult.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
    void onResult(IAdLoader result);
}
