/*
 * Crops a request's image to a circle and returns a new ImageRequest that carries the cropped
 * bitmap together with the original request's scaling flag, source type and cache key. transform
 * first obtains a bitmap, then runs circleCrop once per entry of transformationList, feeding each
 * result into the next pass. Each pass makes a square canvas as wide as the bitmap's shorter side
 * and keeps only the pixels that fall inside the inscribed circle.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import coil.decode.ImageSource

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable

class CircleCropTransformation(
    val context: ImageSource,
    val request: ImageRequest,
    val options: ImageOptions,
    val transformationList: List<ClassNameKey>,
    val dispatcher: CoroutineDispatcherHolder,
    val resourcesHolder: FlowState
) {
    suspend fun transform(scope: ContextProvider): ImageRequest {
        val img = request.drawable
        // The drawable's own bitmap is reused only when it is a BitmapDrawable whose safe config
        // is in ImageUtils.allowedConfigs; any other drawable is rendered through BitmapLoader
        // using the configured options.
        var bitmap = if (img is BitmapDrawable && ArrayUtils3.contains(
                ImageUtils.allowedConfigs,
                BitmapUtils.getSafeConfig(img.bitmap)
            )
        ) {
            img.bitmap
        } else {
            BitmapLoader.toBitmap(
                img,
                options.config,
                options.scale,
                options.sizeMode,
                options.premultiplied
            )
        }
        transformationList.forEach {
            bitmap = circleCrop(scope, bitmap)
        }
        val drawable = BitmapDrawable(resourcesHolder.context.resources, bitmap)
        return ImageRequest(drawable, request.isScaled, request.sourceType, request.cacheKey)
    }



    private suspend fun circleCrop(scope: ContextProvider, bitmap: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The output is a square as wide as the shorter side. For example, a 300x200 bitmap gives
        // size 200 with its centre at (100, 100).
        val size = Math.min(bitmap.getWidth(), bitmap.getHeight())
        val x = size / 2f
        val y = size / 2f
        val radius = size / 2f
        // create the output bitmap
        val output = Bitmap.createBitmap(size, size, bitmap.config ?: Bitmap.Config.ARGB_8888)
        // create the canvas for draw on
        val canvas = Canvas(output)

        canvas.drawCircle(x, y, radius, paint)
        // SRC_IN keeps the source pixels only where the circle was already drawn, so everything
        // outside the circle stays transparent.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        // Drawing at the centre minus half the bitmap's size centres the source. For the 300x200
        // example it lands at (-50, 0), so the middle 200x200 is kept.
        canvas.drawBitmap(bitmap, x - bitmap.width / 2f, y - bitmap.height / 2f, paint)
        // Checked after drawing, this throws a cancellation instead of returning the result when
        // the scope is no longer active.
        scope.ensureActive()
        return output
    }

}
