/*
 * Serves an app asset through media3's DataSource contract. open turns the URI path into an asset
 * name, opens and seeks the stream, and sets the byte budget. read counts that budget down, and
 * close releases the stream. The three calls share inputStream, bytesRemaining, opened and uri, so
 * read works only between a successful open and the matching close.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamSource extends BaseDataSource {
   public final AssetManager assets;
   public InputStream inputStream;
   public long bytesRemaining;
   public boolean opened;
   public Uri uri;

   public AssetStreamSource(Context context) {
      super(false);
      this.assets = context.getAssets();
   }

   @Override
   public final long open(DataSpec dataSpec) throws AssetDataSourceException {
      try {
         Uri specUri = dataSpec.uri;
         long position = dataSpec.position;
         this.uri = specUri;
         String path = specUri.getPath();
         path.getClass();
         String assetPath;
         // Strips the 15-character asset prefix, e.g. "/android_asset/clips/a.mp4" becomes
         // "clips/a.mp4". A path such as "/clips/a.mp4" loses only its leading slash, and a
         // relative path is used as is.
         if(path.startsWith("/android_asset/")) {
            assetPath = path.substring(15);
         } else if(path.startsWith("/")) {
            assetPath = path.substring("/".length());
         } else {
            assetPath = path;
         }

         this.transferInitializing(dataSpec);
         InputStream stream = this.assets.open(assetPath, 1);
         this.inputStream = stream;
         // A short skip means the position lies past the end of the asset, reported with media3's
         // read-position-out-of-range code 2008.
         long skipped = stream.skip(position);
         if(skipped < position) {
            throw new AssetDataSourceException((Exception)null, 2008);
         } else {
            long length = dataSpec.length;
            // -1 is the unset length; in that case the stream's available() count, read after the
            // skip, becomes the byte budget.
            if(length != -1L) {
               this.bytesRemaining = length;
            } else {
               length = this.inputStream.available();
               this.bytesRemaining = length;
               // available() reports Integer.MAX_VALUE when the size is unknown
               if(length == 2147483647L) {
                  this.bytesRemaining = -1L;
               }
            }

            this.opened = true;
            this.transferStarted(dataSpec);
            return this.bytesRemaining;
         }
      } catch (AssetDataSourceException dataException) {
         // Rethrown unchanged, because it is itself an IOException and the next handler would
         // otherwise wrap it a second time.
         throw dataException;
      } catch (IOException ioException) {
         // A missing asset maps to the file-not-found code 2005, and any other I/O failure to the
         // unspecified I/O code 2000.
         throw new AssetDataSourceException(ioException, ioException instanceof FileNotFoundException?2005:2000);
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws AssetDataSourceException {
      if(length == 0) {
         return 0;
      } else if(this.bytesRemaining == 0L) {
         return -1;
      } else {
         int toRead = length;

         try {
            if(this.bytesRemaining != -1L) {
               // Caps the request at what is left, e.g. 10 bytes remaining and a 4096-byte request
               // read at most 10. With an unknown length (-1) the full request goes through.
               toRead = (int)Math.min(this.bytesRemaining, (long)length);
            }

            int sdkInt = androidx.media3.common.util.Util.SDK_INT;
            length = this.inputStream.read(buffer, offset, toRead);
         } catch (IOException ioException) {
            throw new AssetDataSourceException(ioException, 2000);
         }

         if(length == -1) {
            return -1;
         } else {
            if(this.bytesRemaining != -1L) {
               this.bytesRemaining -= (long)length;
            }

            this.bytesTransferred(length);
            return length;
         }
      }
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final void close() throws AssetDataSourceException {
      this.uri = null;

      try {
         InputStream stream = this.inputStream;
         if(stream != null) {
            stream.close();
         }
      } catch (IOException ioException) {
         throw new AssetDataSourceException(ioException, 2000);
      } finally {
         // Runs even when stream.close throws, so the reference is always dropped and
         // transferEnded fires once per successful open.
         this.inputStream = null;
         if(this.opened) {
            this.opened = false;
            this.transferEnded();
         }

      }

   }
}
