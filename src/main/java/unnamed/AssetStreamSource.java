package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamSource extends TransferSourceBase {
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
   public final long open(TransferSpec dataSpec) throws AssetDataException {
      try {
         Uri specUri = dataSpec.uri;
         long position = dataSpec.position;
         this.uri = specUri;
         String path = specUri.getPath();
         path.getClass();
         String assetPath;
         if(path.startsWith("/android_asset/")) {
            assetPath = path.substring(15);
         } else if(path.startsWith("/")) {
            assetPath = path.substring("/".length());
         } else {
            assetPath = path;
         }

         this.notifyTransferPrepared(dataSpec);
         InputStream stream = this.assets.open(assetPath, 1);
         this.inputStream = stream;
         long skipped = stream.skip(position);
         if(skipped < position) {
            throw new AssetDataException(2008, (Exception)null);
         } else {
            long length = dataSpec.length;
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
            this.notifyTransferStart(dataSpec);
            return this.bytesRemaining;
         }
      } catch (AssetDataException dataException) {
         throw dataException;
      } catch (IOException ioException) {
         throw new AssetDataException(ioException instanceof FileNotFoundException?2005:2000, ioException);
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws AssetDataException {
      if(length == 0) {
         return 0;
      } else if(this.bytesRemaining == 0L) {
         return -1;
      } else {
         int toRead = length;

         try {
            if(this.bytesRemaining != -1L) {
               toRead = (int)Math.min(this.bytesRemaining, (long)length);
            }

            int sdkInt = PlatformUtil.SDK_INT;
            length = this.inputStream.read(buffer, offset, toRead);
         } catch (IOException ioException) {
            throw new AssetDataException(2000, ioException);
         }

         if(length == -1) {
            return -1;
         } else {
            if(this.bytesRemaining != -1L) {
               this.bytesRemaining -= (long)length;
            }

            this.notifyBytesTransferred(length);
            return length;
         }
      }
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final void close() throws AssetDataException {
      this.uri = null;

      try {
         InputStream stream = this.inputStream;
         if(stream != null) {
            stream.close();
         }
      } catch (IOException ioException) {
         throw new AssetDataException(2000, ioException);
      } finally {
         this.inputStream = null;
         if(this.opened) {
            this.opened = false;
            this.notifyTransferEnd();
         }

      }

   }
}
