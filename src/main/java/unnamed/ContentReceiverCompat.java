package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
   public static String[] getMimeTypes(View view) {
      return view.getReceiveContentMimeTypes();
   }

   public static DelegateWrapper receiveContent(View targetView, DelegateWrapper paramCompat) {
      ContentInfo payload = paramCompat.compat.unwrap();
      Objects.requireNonNull(payload);
      ContentInfo result = targetView.performReceiveContent(payload);
      return result == null ? null : (result == payload ? paramCompat : new DelegateWrapper(new MetricsSession(result)));
   }
}
