/*
 * Describes one notification action: icon, title, pending intent, extras, remote inputs and two
 * flags. The main constructor normalizes its inputs, and the shorter constructors fill in
 * defaults. An icon of type 2 is also remembered by resource id, so getIcon can rebuild it when
 * the icon field is null.
 */
package unnamed;

import androidx.core.app.RemoteInput;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
   public final Bundle extras;
   public IconCompat icon;
   public final CharSequence title;
   public final PendingIntent actionIntent;
   public final boolean allowGeneratedReplies;
   public final RemoteInput[] remoteInputs;
   public boolean enabled;
   public int iconResource;

   public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInput[] remoteInputs, boolean allowGeneratedReplies, boolean enabled) {
      // Set at the start of the body and overwritten from the argument at its end.
      this.enabled = true;
      this.icon = icon;
      if (icon != null) {
         // a stored type of -1 means the type is read from the wrapped icon
         int type = icon.mType;
         if (type == -1) {
            type = icon.getType();
         }

         // For type 2 the resource id is kept so getIcon can recreate the icon if the field is
         // later null.
         if (type == 2) {
            this.iconResource = icon.getResId();
         }
      }

      // The title is passed through NotificationBuilder.sanitize instead of being stored as given.
      this.title = NotificationBuilder.sanitize(title);
      this.actionIntent = intent;
      // A null extras is replaced with an empty Bundle, so getExtras never returns null.
      if (extras == null) {
         extras = new Bundle();
      }

      this.extras = extras;
      this.remoteInputs = remoteInputs;
      this.allowGeneratedReplies = allowGeneratedReplies;
      this.enabled = enabled;
   }

   public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent) {
      // Defaults: fresh extras, no remote inputs, and both flags true.
      this(icon, title, intent, new Bundle(), (RemoteInput[])null, true, true);
   }

   public NotificationAction(int iconId, CharSequence title, PendingIntent intent) {
      // An id of 0 means no icon. Otherwise a resource icon is built from the id alone.
      this(iconId != 0 ? IconCompat.createWithResource(null, "", iconId) : null, title, intent);
   }

   public final IconCompat getIcon() {
      if (this.icon == null) {
         int resource = this.iconResource;
         // Rebuilds only when no icon is present and a nonzero resource id was kept. Otherwise the
         // current value, possibly null, is returned.
         if (resource != 0) {
            this.icon = IconCompat.createWithResource(null, "", resource);
         }
      }

      return this.icon;
   }

   public final CharSequence getTitle() {
      return this.title;
   }

   public final PendingIntent getActionIntent() {
      return this.actionIntent;
   }

   public final Bundle getExtras() {
      return this.extras;
   }

   public final boolean isAllowed() {
      return this.enabled;
   }

   public final RemoteInput[] getRemoteInputs() {
      return this.remoteInputs;
   }

   /**
    * Returns the allowGeneratedReplies flag passed to the constructor.
    */
   public final boolean isAuthenticationRequired() {
      return this.allowGeneratedReplies;
   }
}
