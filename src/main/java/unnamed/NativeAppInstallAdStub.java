/*
 * Binder stub for the INativeAppInstallAd interface token. dispatchTransaction maps codes 2
 * through 19 either to reads from adData (headline, images, body, logo, call to action, rating,
 * store, price, extras, video controller, ad choices, icon) or to actions on the delegate
 * (impression, click, touch). Every handled code writes writeNoException before any result, and
 * unknown codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzeb;

import java.util.List;

//a Stub of INativeAppInstallAd
public final class NativeAppInstallAdStub extends RemoteInterfaceStub implements IInterface {
    /**
     * Returned unchanged for code 19.
     */
    public final String adIdentifier;
    public final NativeAdDelegate delegate;
    public final NativeAdData adData;

    public NativeAppInstallAdStub(String adIdentifier, NativeAdDelegate delegate, NativeAdData adData) {
        // The descriptor passed up is the interface token for this binder.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
        this.adIdentifier = adIdentifier;
        this.delegate = delegate;
        this.adData = adData;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Code 2 returns a new AdRequestInfo around the delegate on every call.
            case 2 -> {
                AdRequestInfo builder = new AdRequestInfo(this.delegate);
                reply.writeNoException();
                ParcelUtils2.e(reply, builder);
            }
            case 3 -> {
                String headline = this.adData.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
            }
            case 4 -> {
                List images;
                // Field reads on adData take its lock. Getter-based codes such as 3 and 5 call
                // without it.
                synchronized (this.adData) {
                    images = this.adData.images;
                }
                reply.writeNoException();
                reply.writeList(images);
            }
            case 5 -> {
                String body = this.adData.getBody();
                reply.writeNoException();
                reply.writeString(body);
            }
            case 6 -> {
                NativeAdImage logo;
                synchronized (this.adData) {
                    logo = this.adData.logo;
                }
                reply.writeNoException();
                ParcelUtils2.e(reply, logo);
            }
            case 7 -> {
                String cta = this.adData.getCallToAction();
                reply.writeNoException();
                reply.writeString(cta);
            }
            case 8 -> {
                double rating;
                synchronized (this.adData) {
                    rating = this.adData.starRating;
                }
                reply.writeNoException();
                reply.writeDouble(rating);
            }
            case 9 -> {
                String store;
                synchronized (this.adData) {
                    // Store and price are read from adData's extras under the keys "store" and
                    // "price".
                    store = this.adData.getExtra("store");
                }
                reply.writeNoException();
                reply.writeString(store);
            }
            case 10 -> {
                String price;
                synchronized (this.adData) {
                    price = this.adData.getExtra("price");
                }
                reply.writeNoException();
                reply.writeString(price);
            }
            case 11 -> {
                Bundle extras = this.adData.getExtras();
                reply.writeNoException();
                ParcelUtils2.d(reply, extras);
            }
            case 12 -> {
                this.delegate.recordImpression();
                reply.writeNoException();
            }
            case 13 -> {
                zzeb videoController = this.adData.getVideoController();
                reply.writeNoException();
                ParcelUtils2.e(reply, videoController);
            }
            case 14 -> {
                // The Bundle is read from the request parcel before the delegate's listener runs
                // under the delegate lock.
                Bundle clickData = (Bundle) ParcelUtils2.a(data, Bundle.CREATOR);
                ParcelUtils2.b(data);
                synchronized (this.delegate) {
                    this.delegate.listener.onClick(clickData);
                }
                reply.writeNoException();
            }
            case 15 -> {
                Bundle clickData = (Bundle) ParcelUtils2.a(data, Bundle.CREATOR);
                ParcelUtils2.b(data);
                boolean handled = this.delegate.handleClick(clickData);
                reply.writeNoException();
                // The boolean result is sent as an int, 1 or 0.
                reply.writeInt(handled ? 1 : 0);
            }
            case 16 -> {
                Bundle touchData = (Bundle) ParcelUtils2.a(data, Bundle.CREATOR);
                ParcelUtils2.b(data);
                synchronized (this.delegate) {
                    this.delegate.listener.onTouch(touchData);
                }
                reply.writeNoException();
            }
            case 17 -> {
                ItemsInterface choices = this.adData.getAdChoicesInfo();
                reply.writeNoException();
                ParcelUtils2.e(reply, choices);
            }
            case 18 -> {
                IconReference icon;
                synchronized (this.adData) {
                    icon = this.adData.icon;
                }
                reply.writeNoException();
                ParcelUtils2.e(reply, icon);
            }
            case 19 -> {
                String id = this.adIdentifier;
                reply.writeNoException();
                reply.writeString(id);
            }
            // Returning false reports the code as unhandled to the caller.
            default -> {
                return false;
            }
        }
        return true;
    }
}
