/*
 * Binder stub for the native ad image interface. dispatchTransaction decodes a transaction code,
 * calls the matching getter on this object as a NativeAdImage and writes the result to the reply
 * parcel. asInterface turns an IBinder into an AdMetadata2, returning the in-process object when
 * the binder has one and a NativeAdImageProxy otherwise.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdImageStub extends RemoteInterfaceStub implements AdMetadata2 {

    @Override
    public final boolean dispatchTransaction(int transactionId, Parcel parcel, Parcel reply, int flag) {
        // Codes 1 to 5 map to image, uri, aspect ratio, height and width, and the no-exception
        // header is written before each value. The cast requires the concrete object to be a
        // NativeAdImage.
        switch (transactionId) {
            case 1:
                final gv5 image = ((NativeAdImage) this).getImage();
                reply.writeNoException();
                ParcelUtils2.writeStrongInterface(reply, image);
                break;
            case 2:
                final Uri uri = ((NativeAdImage) this).getUri();
                reply.writeNoException();
                ParcelUtils2.writeParcelable(reply, uri);
                break;
            case 3:
                final double aspectRatio = ((NativeAdImage) this).getAspectRatio();
                reply.writeNoException();
                reply.writeDouble(aspectRatio);
                break;
            case 4:
                final int height = ((NativeAdImage) this).getHeight();
                reply.writeNoException();
                reply.writeInt(height);
                break;
            case 5:
                final int width = ((NativeAdImage) this).getWidth();
                reply.writeNoException();
                reply.writeInt(width);
                break;
            default:
                // Unknown codes return false, so the transaction is reported as not handled.
                return false;
        }
        return true;
    }

    public static AdMetadata2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (localInterface instanceof AdMetadata2) {
            return (AdMetadata2) localInterface;
        }
        return new NativeAdImageProxy(binder);
    }

    public NativeAdImageStub(String str) {
        super(str);
    }
}
