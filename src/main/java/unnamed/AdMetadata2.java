/*
 * Binder interface giving an image asset's aspect ratio, URI, wrapped image, width and height.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.net.Uri;
import android.os.IInterface;

public interface AdMetadata2 extends IInterface {
   double getAspectRatio();

   Uri getUri();

   IObjectWrapper getImage();

   int getWidth();

   int getHeight();
}
