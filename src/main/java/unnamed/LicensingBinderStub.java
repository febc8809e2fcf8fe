/*
 * Abstract Binder base for the licensing service interface, with transaction code 0.
 */
package unnamed;

import android.os.Binder;

import com.android.vending.licensing.ILicensingService;

public abstract class LicensingBinderStub extends Binder implements ILicensingService
{
    public static final int FIRST_TRANSACTION;
    
    static {
        FIRST_TRANSACTION = 0;
    }
}
