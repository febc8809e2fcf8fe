/*
 * Value key pairing a Uri with an enabled flag; equality and hash cover both.
 */
package unnamed;

import android.net.Uri;

public final class UriKey {
   public final Uri uri;
   public final boolean enabled;

   public UriKey(boolean enabled, Uri uri) {
      this.uri = uri;
      this.enabled = enabled;
   }

   public final Uri getUri() {
      return this.uri;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         Class otherClass = null;
         if(other != null) {
            otherClass = other.getClass();
         }

         // Compares classes rather than using instanceof, and null gives a null class and so
         // false.
         if(UriKey.class.equals(otherClass)) {
            other.getClass();
            UriKey key = (UriKey)other;
            if(this.uri.equals(key.uri) && this.enabled == key.enabled) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int uriHash = this.uri.hashCode();
      // E.g. a uri hash of 10 with enabled true gives 1231 + 310 = 1541, since Boolean hashes true
      // as 1231 and false as 1237.
      return Boolean.valueOf(this.enabled).hashCode() + uriHash * 31;
   }
}
