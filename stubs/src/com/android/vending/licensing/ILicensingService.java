// Stand-in for the Google Play licensing (LVL) service interface (not served by any registry): the
// app only declares a binder type with it; nothing here ever grants a licence.
package com.android.vending.licensing;

import android.os.IInterface;

public interface ILicensingService extends IInterface {
}
