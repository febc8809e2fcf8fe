package unnamed;

import android.net.Uri;
import android.os.IInterface;

public interface AdMetadata2 extends IInterface {
   double getAspectRatio();

   Uri getUri();

   AdObjectWrapper getImage();

   int getWidth();

   int getHeight();
}
