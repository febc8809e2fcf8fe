package unnamed;

import android.os.IInterface;

public interface AdServiceCallback2 extends IInterface {
   void onMessage(String message);

   void onRequest(com.google.android.gms.ads.internal.client.zze parcel);

   void onComplete();
}
