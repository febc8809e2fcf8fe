/*
 * Binder stub for the IUnifiedNativeAdMapper interface. dispatchTransaction maps each transaction
 * code from 2 to 25 to one accessor or action and writes the no-exception header, then the result
 * if the call has one. Codes 13 to 15 return IObjectWrapper values. Codes 20 to 22 read one or
 * three strong binders as IObjectWrapper and call ParcelUtils2.enforceNoDataAvail before acting.
 * Any other code, including 1, returns false without touching either parcel.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzeb;

import java.util.List;

public abstract class UnifiedNativeAdMapperStub
        extends RemoteInterfaceStub
        implements AdInfoInterface {
    public UnifiedNativeAdMapperStub() {
        // Passes the interface descriptor string to RemoteInterfaceStub.
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int transactionId, Parcel parcelRead, Parcel parcelWrite, int flags) {
        ClassLoader classLoader;
        // Cases are listed downward from 25. Code 2 has no body and leaves the switch for the
        // advertiser reply after it, while the default returns false.
        switch (transactionId) {
            default:
                return false;
            // Codes 23 to 25 each reply with one float from the tertiary, secondary or primary
            // value accessor.
            case 25:
                float a = getTertiaryValue();
                // In every reply the no-exception header comes before the payload, in the order
                // the caller reads them.
                parcelWrite.writeNoException();
                parcelWrite.writeFloat(a);
                return true;
            case 24:
                a = getSecondaryValue();
                parcelWrite.writeNoException();
                parcelWrite.writeFloat(a);
                return true;
            case 23:
                a = getPrimaryValue();
                parcelWrite.writeNoException();
                parcelWrite.writeFloat(a);
                return true;
            case 22:
                // Codes 20 and 22 each read one binder and pass it to attachWrapper or
                // detachWrapper; neither writes a payload.
                IObjectWrapper wrapper2 = RemoteBundle.asInterface(parcelRead.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcelRead);
                detachWrapper(wrapper2);
                parcelWrite.writeNoException();
                return true;
            case 21:
                // The three binders are read in the order the caller wrote them and passed to
                // attachWrappers in that same order.
                IObjectWrapper first = RemoteBundle.asInterface(parcelRead.readStrongBinder());
                IObjectWrapper second = RemoteBundle.asInterface(parcelRead.readStrongBinder());
                IObjectWrapper third = RemoteBundle.asInterface(parcelRead.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcelRead);
                attachWrappers(first, second, third);
                parcelWrite.writeNoException();
                return true;
            case 20:
                IObjectWrapper wrapper = RemoteBundle.asInterface(parcelRead.readStrongBinder());
                ParcelUtils2.enforceNoDataAvail(parcelRead);
                attachWrapper(wrapper);
                parcelWrite.writeNoException();
                return true;
            case 19:
                // Code 19 is a call with no arguments and no payload; only the header is written
                // back.
                performAction();
                parcelWrite.writeNoException();
                return true;
            case 18:
                boolean hasContent = hasContent();
                parcelWrite.writeNoException();
                classLoader = ParcelUtils2.classLoader;
                // Booleans go out as int 1 for true and 0 for false.
                parcelWrite.writeInt(hasContent ? 1 : 0);
                return true;
            case 17:
                boolean clickEnabled = isClickEnabled();
                parcelWrite.writeNoException();
                classLoader = ParcelUtils2.classLoader;
                parcelWrite.writeInt(clickEnabled ? 1 : 0);
                return true;
            case 16:
                Bundle b16 = getExtras();
                parcelWrite.writeNoException();
                ParcelUtils2.writeBundle(parcelWrite, b16);
                return true;
            case 15:
                IObjectWrapper wrapper15 = getTertiaryWrapper();
                parcelWrite.writeNoException();
                ParcelUtils2.writeParcelable(parcelWrite, wrapper15);
                return true;
            case 14:
                IObjectWrapper wrapper14 = getSecondaryWrapper();
                parcelWrite.writeNoException();
                ParcelUtils2.writeParcelable(parcelWrite, wrapper14);
                return true;
            case 13:
                IObjectWrapper wrapper13 = getPrimaryWrapper();
                parcelWrite.writeNoException();
                ParcelUtils2.writeParcelable(parcelWrite, wrapper13);
                return true;
            case 12:
                // Code 12 calls no accessor and always replies with a null binder after the
                // header.
                parcelWrite.writeNoException();
                classLoader = ParcelUtils2.classLoader;
                parcelWrite.writeStrongBinder(null);
                return true;
            case 11:
                zzeb video = getVideo();
                parcelWrite.writeNoException();
                ParcelUtils2.writeParcelable(parcelWrite, video);
                return true;
            case 10:
                String store = getStore();
                parcelWrite.writeNoException();
                parcelWrite.writeString(store);
                return true;
            case 9:
                String price = getPrice();
                parcelWrite.writeNoException();
                parcelWrite.writeString(price);
                return true;
            case 8:
                // The star rating is sent as a double, unlike the float values of codes 23 to 25.
                double stars = getStarRating();
                parcelWrite.writeNoException();
                parcelWrite.writeDouble(stars);
                return true;
            case 7:
                String headline = getHeadline();
                parcelWrite.writeNoException();
                parcelWrite.writeString(headline);
                return true;
            case 6:
                String callToAction = getCallToAction();
                parcelWrite.writeNoException();
                parcelWrite.writeString(callToAction);
                return true;
            case 5:
                AdMetadata2 metadata = getImageList();
                parcelWrite.writeNoException();
                ParcelUtils2.writeParcelable(parcelWrite, metadata);
                return true;
            case 4:
                String body = getBody();
                parcelWrite.writeNoException();
                parcelWrite.writeString(body);
                return true;
            case 3:
                List images = getImages();
                parcelWrite.writeNoException();
                // Parcel.writeList writes the element count, then each element through writeValue.
                parcelWrite.writeList(images);
                return true;
            case 2:
        }
        // Reached only by code 2, since every other listed case returns inside the switch.
        String advertiser = getAdvertiser();
        parcelWrite.writeNoException();
        parcelWrite.writeString(advertiser);
        return true;
    }
}
