/*
 * Holds a launch intent and an options bundle, and opens a URI by placing it on that intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTab {
   public final Intent intent;
   public final Bundle options;

   public CustomTab(Intent intent, Bundle options) {
      this.intent = intent;
      this.options = options;
   }

   public final void launch(Context context, Uri uri) {
      Intent intent = this.intent;
      // Overwrites the stored intent's data, so each launch reuses and changes the same Intent
      // object.
      intent.setData(uri);
      context.startActivity(intent, this.options);
   }
}
