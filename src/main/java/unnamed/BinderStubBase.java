/*
 * Abstract Binder base that also implements IInterface and exposes firstTransactionCode, fixed at
 * 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStubBase extends Binder implements android.os.IInterface {
    static {
        firstTransactionCode = 0;
    }

    public static final int firstTransactionCode;
}
