/*
 * Holds one fixed set of image loading settings: coroutine dispatchers for fetching and decoding,
 * a transition factory, a retry count, a bitmap config and several small integer settings, all
 * constant vals. equals compares all eleven properties, and hashCode folds the same properties
 * with multiplier 31, so equal instances hash equally.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import android.graphics.Bitmap
import android.os.Build
import coil.transition.Transition.Factory

class ImageRequestOptions {
    val fetcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    val decoder: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
    /**
     * encoder and loader reuse the Default dispatcher from decoder; only fetcher uses IO.
     */
    val encoder: CoroutineDispatcher = decoder
    val loader: CoroutineDispatcher = encoder
    val cachePolicy: Factory = Factory.NONE
    val retryCount: Int = 3
    /**
     * API 26 (O) and above gets HARDWARE, lower levels get ARGB_8888, so API 25 gives ARGB_8888;
     * the value is the same for every instance on one device.
     */
    val bitmapConfig: Bitmap.Config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
    val crossfadeEnabled: Boolean = true
    val sampleSize: Int = 1
    val priority: Int = 1
    val parallelism: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ImageRequestOptions &&
            fetcher == other.fetcher &&
            decoder == other.decoder &&
            encoder == other.encoder &&
            loader == other.loader &&
            cachePolicy == other.cachePolicy &&
            retryCount == other.retryCount &&
            bitmapConfig == other.bitmapConfig &&
            crossfadeEnabled == other.crossfadeEnabled &&
            sampleSize == other.sampleSize &&
            priority == other.priority &&
            parallelism == other.parallelism
    }

    override fun hashCode(): Int {
        // Each step adds the next field's hash to the running total and multiplies by 31, in
        // declaration order.
        var result = fetcher.hashCode() * 31
        result = (decoder.hashCode() + result) * 31
        result = (encoder.hashCode() + result) * 31
        result = (loader.hashCode() + result) * 31
        result = (cachePolicy.hashCode() + result) * 31
        // retryCount 3 contributes 3, because an Int hashes to its own value.
        result = (hashOf(retryCount) + result) * 31
        // crossfadeEnabled true adds 1231 inside the inner call; the outer call adds 1237, the
        // hash of false, as a constant term.
        result = mixBoolean(
            mixBoolean((bitmapConfig.hashCode() + result) * 31, 31, crossfadeEnabled),
            923521,
            false
        )
        result = (hashOf(sampleSize) + result) * 31
        result = (hashOf(priority) + result) * 31
        // The last field is added without a final multiply.
        return hashOf(parallelism) + result
    }

    // Int hash as a data class adds it.
    private fun hashOf(value: Int): Int = value.hashCode()

    // Adds a Boolean's hash (1231 or 1237) to the running result, then multiplies by factor.
    private fun mixBoolean(result: Int, factor: Int, value: Boolean): Int = (result + value.hashCode()) * factor
}
