/*
 * Binder interface for receiving a message, an error parcel and completion.
 */
package unnamed;

import android.os.IInterface;

public interface AdServiceCallback2 extends IInterface {
   void onMessage(String message);

   void onRequest(AdErrorParcel parcel);

   void onComplete();
}
