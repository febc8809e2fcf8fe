/*
 * Glide model loader for media-store content URIs, split by kind: 0 serves media URIs whose path
 * has no "video" segment, any other kind serves media URIs whose path has one. handles picks the
 * URIs, then buildLoadData pairs a UriDataFetcher key with an image or video fetcher from
 * UriUtils, only for small target sizes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ThumbnailUriLoader implements Presenter {
   public final int kind;
   public final Context appContext;

   /**
    * Both kinds store the application context instead of the context passed in.
    */
   public ThumbnailUriLoader(Context context, int kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         this.appContext = context.getApplicationContext();
         break;
      default:
         this.appContext = context.getApplicationContext();
         break;
      }

   }

   @Override
   public final DataHolder2 buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
      DataHolder2 loadData = null;
      int kind = this.kind;
      Context appContext = this.appContext;
      switch(kind) {
      case 0:
         Uri imageUri = (Uri)model;
         // Integer.MIN_VALUE is Glide's original-size marker; it and any size above 512 by 384
         // yield null, e.g. 600x300 is refused while 512x384 is accepted.
         if(width == -2147483648 || height == -2147483648 || width > 512 || height > 384) {
            return loadData;
         }

         loadData = new DataHolder2(new UriDataFetcher(imageUri), UriUtils.createImageFetcher(appContext, imageUri));
         break;
      default:
         Uri videoUri = (Uri)model;
         if(width == -2147483648 || height == -2147483648 || width > 512 || height > 384) {
            return loadData;
         }

         // Video thumbnails are built only when the target-frame option is present and equals -1;
         // a missing option or any other frame returns null.
         Long duration = (Long)options.get(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME);
         if(duration != null && duration.longValue() == -1L) {
            loadData = new DataHolder2(new UriDataFetcher(videoUri), UriUtils.createVideoFetcher(appContext, videoUri));
            break;
         }

         return loadData;
      }

      return loadData;
   }

   @Override
   public final boolean handles(Object model) {
      int kind = this.kind;
      boolean handled = false;
      switch(kind) {
      case 0:
         Uri imageUri = (Uri)model;
         if(!UriChecks.isMediaUri(imageUri)) {
            return false;
         }

         if(imageUri.getPathSegments().contains("video")) {
            return false;
         }

         handled = true;
         break;
      default:
         Uri videoUri = (Uri)model;
         if(!UriChecks.isMediaUri(videoUri)) {
            return false;
         }

         if(!videoUri.getPathSegments().contains("video")) {
            return false;
         }

         handled = true;
         break;
      }

      return handled;
   }
}
