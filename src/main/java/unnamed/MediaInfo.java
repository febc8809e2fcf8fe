package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class MediaInfo {
   public static final String FIELD_ID;
   public static final String FIELD_EXTRAS;
   public static final MediaInfo EMPTY;
   public static final String FIELD_URI;
   public final String mediaId;
   public final Bundle extras;
   public final Uri uri;

   static {
      androidx.media3.common.MediaItem.RequestMetadata session = androidx.media3.common.MediaItem.RequestMetadata.EMPTY;
      EMPTY = new MediaInfo(session);
      int unusedValue = 0;
      FIELD_URI = Integer.toString(0, 36);
      FIELD_ID = Integer.toString(1, 36);
      FIELD_EXTRAS = Integer.toString(2, 36);
   }

   public MediaInfo(androidx.media3.common.MediaItem.RequestMetadata session) {
      this.uri = session.mediaUri;
      this.mediaId = session.searchQuery;
      this.extras = session.extras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaInfo)) {
         return false;
      } else {
         MediaInfo info = (MediaInfo)other;
         Uri uri = this.uri;
         Uri otherUri = info.uri;
         boolean equal;
         // Extras are only compared by presence
         if (Objects.equals(uri, otherUri) && Objects.equals(this.mediaId, info.mediaId)&& (this.extras == null?true:false) == (info.extras == null?true:false)) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      Uri uri = this.uri;
      int zero = 0;
      int hash;
      if (uri == null) {
         hash = 0;
      } else {
         hash = uri.hashCode();
      }

      hash *= 31;
      String mediaId = this.mediaId;
      int idHash = zero;
      if (mediaId != null) {
         idHash = mediaId.hashCode();
      }

      return (hash + idHash) * 31 + (this.extras == null?0:1);
   }
}
