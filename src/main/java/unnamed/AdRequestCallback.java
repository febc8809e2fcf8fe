/*
 * Binder interface callback that receives a request parcel together with a wrapped ad object.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;


public interface AdRequestCallback extends IInterface {
    void deliverAdResponse(IInterface requestParcel, IObjectWrapper adObjectWrapper);
}
