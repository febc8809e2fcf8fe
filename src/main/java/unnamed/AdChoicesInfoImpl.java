/*
 * Builds a fixed snapshot of AdChoices data from a remote ItemsInterface. The display name becomes
 * the text. Each item that arrives as an IBinder and converts to a non-null image interface is
 * wrapped as a NativeAdImage2.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/** AdChoices text and images read from an {@link ItemsInterface}. */
public final class AdChoicesInfoImpl extends NativeAd.AdChoicesInfo {

  public final ArrayList images;
  public final String text;

  public AdChoicesInfoImpl(ItemsInterface info) {
    this.images = new ArrayList();
    String text;
    try {
      text = info.getDisplayName();
    } catch (RemoteException e) {
      Log.e("Ads", "", e);
      // If reading the name fails remotely, the text is left empty so construction still succeeds.
      text = "";
    }
    this.text = text;
    try {
      List items = info.getItems();
      for (Object obj : items) {
        AdMetadata2 image;
        // Entries that are not binders are skipped.
        if (obj instanceof IBinder) {
          image = NativeAdImageStub.asInterface((IBinder) obj);
        } else {
          image = null;
        }
        if (image != null) {
          this.images.add(new NativeAdImage2(image));
        }
      }
    } catch (RemoteException e2) {
      // A remote failure keeps the images already added, so the list may be partial or empty.
      Log.e("Ads", "", e2);
    }
  }

  @Override
  public final List getImages() {
    return this.images;
  }

  @Override
  public final CharSequence getText() {
    return this.text;
  }
}
