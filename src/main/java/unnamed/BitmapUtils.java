package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class BitmapUtils {
   public static Bitmap pictureToBitmap(Picture picture) {
      return Bitmap.createBitmap(picture);
   }
}
