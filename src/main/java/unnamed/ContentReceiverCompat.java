/*
 * Bridges ContentInfoCompat and the platform View content-receiving calls, converting the payload
 * in both directions.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public abstract class ContentReceiverCompat {
   public static String[] getMimeTypes(View view) {
      return view.getReceiveContentMimeTypes();
   }

   public static ContentInfoCompat receiveContent(View targetView, ContentInfoCompat paramCompat) {
      ContentInfo payload = paramCompat.toContentInfo();
      Objects.requireNonNull(payload);
      ContentInfo result = targetView.performReceiveContent(payload);
      // A null result means the view consumed the whole payload. If the view hands back the same
      // payload object, the caller's original wrapper is returned instead of a new one.
      return result == null ? null : (result == payload ? paramCompat : ContentInfoCompat.toContentInfoCompat(result));
   }
}
