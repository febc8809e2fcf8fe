package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class BitmapUtils {
   public static Bitmap pictureToBitmap(Picture picture) {
      return Bitmap.createBitmap(picture);
   }

   // A width x height pixel bitmap filled with one solid color (notification box and image tints).
   public static Bitmap createColorBitmap(android.content.Context context, int color, int width, int height) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(color);
      return bitmap;
   }
}
