/*
 * Receives binder transactions for an ad overlay interface and turns each transaction code into a
 * call on the abstract AdOverlay methods that a subclass implements. asInterface gives callers an
 * AdOverlay for a binder: the object itself when the binder is local to this process, otherwise an
 * AdOverlayProxy that forwards calls. dispatchTransaction reads the arguments from the data
 * parcel, checks that nothing is left over, calls the handler, then writes a no-exception header
 * and any result into the reply.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdOverlayStub extends RemoteInterfaceStub implements AdOverlay {

   public AdOverlayStub() {
      super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
   }

   /**
    * Returns null for a null binder; the descriptor given to queryLocalInterface must match the
    * one passed to the superclass constructor, or a same-process object would be wrapped in a
    * proxy instead of returned directly.
    */
   public static AdOverlay asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
         return localInterface instanceof AdOverlay?(AdOverlay)localInterface:new AdOverlayProxy(binder);
      }
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
      case 1: {
         Bundle bundle = (Bundle)ParcelUtils2.readTypedObject(data, Bundle.CREATOR);
         ParcelUtils2.enforceNoDataAvail(data);
         this.onCreate(bundle);
         reply.writeNoException();
         break;
      }
      case 2:
         reply.writeNoException();
         break;
      case 3:
         this.onStart();
         reply.writeNoException();
         break;
      case 4:
         this.onResume();
         reply.writeNoException();
         break;
      case 5:
         this.onPause();
         reply.writeNoException();
         break;
      case 6: {
         Bundle bundle = (Bundle)ParcelUtils2.readTypedObject(data, Bundle.CREATOR);
         ParcelUtils2.enforceNoDataAvail(data);
         this.onSaveInstanceState(bundle);
         reply.writeNoException();
         // The bundle is written back after the handler runs, so whatever the handler puts into it
         // reaches the caller.
         ParcelUtils2.writeTypedObject(reply, bundle);
         break;
      }
      case 7:
         this.onStop();
         reply.writeNoException();
         break;
      case 8:
         this.onDestroy();
         reply.writeNoException();
         break;
      case 9:
         this.onUserLeaveHint();
         reply.writeNoException();
         break;
      case 10:
         this.onBackPressed();
         reply.writeNoException();
         break;
      case 11: {
         // The boolean travels as an int, 1 for true and 0 for false.
         int handled = this.shouldHandleBackPress() ? 1 : 0;
         reply.writeNoException();
         ClassLoader classLoader = ParcelUtils2.classLoader;
         reply.writeInt(handled);
         break;
      }
      case 12: {
         // the payload is read but not handled
         data.readInt();
         data.readInt();
         Intent intent = (Intent)ParcelUtils2.readTypedObject(data, Intent.CREATOR);
         ParcelUtils2.enforceNoDataAvail(data);
         reply.writeNoException();
         break;
      }
      case 13: {
         // The raw binder is wrapped as an IObjectWrapper before the handler sees it.
         IObjectWrapper wrapper = AdRequestInfo.asInterface(data.readStrongBinder());
         ParcelUtils2.enforceNoDataAvail(data);
         this.onConfigurationChanged(wrapper);
         reply.writeNoException();
         break;
      }
      case 14:
         this.notifyOverlayReady();
         reply.writeNoException();
         break;
      case 15: {
         // Arguments are read in the order the caller wrote them: request code, permission names,
         // then grant results.
         int requestCode = data.readInt();
         String[] permissions = data.createStringArray();
         int[] grantResults = data.createIntArray();
         ParcelUtils2.enforceNoDataAvail(data);
         this.onRequestPermissionsResult(requestCode, permissions, grantResults);
         reply.writeNoException();
         break;
      }
      default:
         return false;
      }

      return true;
   }

}
