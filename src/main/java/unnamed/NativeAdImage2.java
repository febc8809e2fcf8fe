/*
 * Native ad image that reads each property from an AdMetadata2 once, in the constructor, and then
 * serves the stored values from its getters. Each read sits in its own try block, so a
 * RemoteException is logged under the Ads tag and only that field keeps its default.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImage2 extends NativeAd.Image {

  public final AdMetadata2 delegate;
  public final Drawable drawable;
  public final Uri uri;
  public final double scale;
  public final int height;
  public final int width;

  public NativeAdImage2(AdMetadata2 adMetadata) {
    this.delegate = adMetadata;
    // The drawable stays null when the metadata returns no wrapper or the call fails.
    Drawable drawable = null;
    try {
       IObjectWrapper adObjectWrapper = adMetadata.getImage();
       if (adObjectWrapper != null) {
         // The unwrapped object is cast to Drawable, so the wrapper must hold one.
         drawable = (Drawable) AdRequestInfo.unwrap(adObjectWrapper);
       }
    } catch (RemoteException e) {
      Log.e("Ads", "", e);
    }
    this.drawable = drawable;

    Uri uri = null;
    try {
      uri = this.delegate.getUri();
    } catch (RemoteException e2) {
      Log.e("Ads", "", e2);
    }
    this.uri = uri;

    // Defaults kept when a call fails: 1.0 for the aspect ratio and -1 for each size.
    double d = 1.0d;
    try {
      d = this.delegate.getAspectRatio();
    } catch (RemoteException e3) {
      Log.e("Ads", "", e3);
    }
    this.scale = d;

    int i = -1;
    try {
      i = this.delegate.getHeight();
    } catch (RemoteException e4) {
      Log.e("Ads", "", e4);
    }
    this.width = i;

    int i2 = -1;
    try {
      i2 = this.delegate.getWidth();
    } catch (RemoteException e5) {
      Log.e("Ads", "", e5);
    }
    this.height = i2;
  }

  @Override // com.google.android.gms.ads.nativead.NativeAd.Image
  public final Drawable getDrawable() {
    return this.drawable;
  }

  @Override // com.google.android.gms.ads.nativead.NativeAd.Image
  public final double getScale() {
    return this.scale;
  }

  @Override // com.google.android.gms.ads.nativead.NativeAd.Image
  public final Uri getUri() {
    return this.uri;
  }

  @Override
  public final int zza() {
    return this.height;
  }

  @Override
  public final int zzb() {
    return this.width;
  }
}
