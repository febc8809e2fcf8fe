/*
 * Receives binder calls for an interstitial callback interface and forwards each one to the
 * listener behind the callback target. Transaction 2 reports a loaded ad, 3 reports a failure
 * message, and 4 reports a typed error parcel.
 */
package unnamed;

import android.os.Parcel;

public final class InterstitialCallbackStub extends BinderStubBase implements InterstitialCallbackApi {
   public final RtbCallbackTarget callback;

   public InterstitialCallbackStub(RtbCallbackTarget callback) {
      super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
      this.callback = callback;
   }

   /**
    * For a handled code, it reads the arguments, finishes reading the parcel, notifies the
    * listener, writes a no-exception reply and returns true. Any other code returns false with no
    * reply written.
    */
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code == 2) {
         onSuccess();
      } else if (code == 3) {
         String message = data.readString();
         ParcelSupport.finishRead(data);
         onFailureMessage(message);
      } else {
         if (code != 4) {
            return false;
         }

         AdErrorParcel error = (AdErrorParcel)ParcelSupport.readTyped(data,
               AdErrorParcel.CREATOR);
         ParcelSupport.finishRead(data);
         onFailure(error);
      }

      reply.writeNoException();
      return true;
   }

   public final void onFailureMessage(String str) {
      MediationListenerAdapter listener = (MediationListenerAdapter)callback.listener;
      // A message failure is always reported with code 0.
      listener.reportFailureMessage(0, str);
   }

   public final void onFailure(AdErrorParcel error) {
      MediationListenerAdapter listener = (MediationListenerAdapter)callback.listener;
      listener.reportFailureDetails(error);
   }

   public final void onSuccess() {
      MediationListenerAdapter listener = (MediationListenerAdapter)callback.listener;
      listener.reportAdLoaded();
   }
}
