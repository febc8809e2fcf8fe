/*
 * Turns one held payload into a decode result, with the path chosen by kind. Kind 1 treats the
 * payload as raw image bytes and wraps them in a decode source that uses the cache directory. Kind
 * 0 wraps a bitmap as a drawable. Any other kind takes a drawable and rasterises it only when it
 * is a vector type. The options object supplies the context for resources and the cache directory,
 * and also the bitmap settings used for rasterising.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableDecodeTask implements ResourceDecoder {
   public final int kind;
   public final Object payload;
   public final ImageRequestOptions contextHolder;

   public DrawableDecodeTask(Object payload, ImageRequestOptions contextHolder, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.contextHolder = contextHolder;
   }

   @Override
   public final Object decode(Continuation continuation) {
      ImageRequestOptions contextHolder = this.contextHolder;
      Object payload = this.payload;
      int kind = this.kind;
      boolean converted = false;
      switch(kind) {
      case 1:
         // Kind 1 copies the bytes into a Buffer2. The finally block rewinds the ByteBuffer to
         // position 0 even if the copy throws, so the caller's buffer is left readable from the
         // start.
         ByteBuffer byteBuffer = (ByteBuffer)payload;

         Buffer2 buffer;
         try {
            buffer = new Buffer2();
            buffer.write(byteBuffer);
         } finally {
            ((Buffer)byteBuffer).position(0);
         }

         ImageDecodeSource source = new ImageDecodeSource(buffer, new CacheDirProvider(contextHolder.context, 0), null);
         return new CacheKey4(source, null, 2);
      case 0:
         Bitmap bitmap = (Bitmap)payload;
         // Kind 0 always reports the result as not converted, because the bitmap is only wrapped
         // with the context's resources.
         return new DrawableResult2(new BitmapDrawable(contextHolder.context.getResources(), bitmap), false, 2);
      default:
         Drawable drawable = (Drawable)payload;
         Bitmap.Config[] allowedConfigs = ImageUtils.allowedConfigs;
         // Only VectorDrawable and CompatDrawable are drawn into a bitmap, using the config,
         // scale, size mode and premultiply setting from the options. Other drawables pass through
         // as they are, and converted stays false.
         if (drawable instanceof VectorDrawable || drawable instanceof CompatDrawable) {
            converted = true;
         }

         if (converted) {
            drawable = new BitmapDrawable(contextHolder.context.getResources(), BitmapLoader.toBitmap(drawable, contextHolder.config, contextHolder.scale, contextHolder.sizeMode, contextHolder.premultiplied));
         }

         return new DrawableResult2(drawable, converted, 2);
      }
   }
}
