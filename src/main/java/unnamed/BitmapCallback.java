/*
 * Reports the outcome of a bitmap operation, either the bitmap or the exception.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
   void onSuccess(Bitmap bitmap);

   void onError(Exception exception);
}
