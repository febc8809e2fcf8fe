/*
 * Downloads an image over HTTP and decodes it into a Bitmap that is shrunk by a power of two
 * toward the requested size. download first calls downloadBytes, which reads the whole response
 * body into memory through readBytes. It then calls decodeSampledBitmap, which decodes the bytes
 * twice: once for the bounds only, then at the sample size from calculateInSampleSize. Non-2xx
 * responses and exceptions raised inside the request are logged and give null instead of a Bitmap.
 * The connection is wrapped by Firebase Performance instrumentation before it is configured.
 */
package com.seldelix.gatewayimpl.processors.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.seldelix.gatewayimpl.processors.GrxImageDownloadProcessor
import com.seldelix.log.SeldeLixLog

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

internal class GrxImageDownloadProcessorImpl
    @Inject
    constructor() : GrxImageDownloadProcessor {
        override fun download(
            url: String,
            reqWidth: Int,
            reqHeight: Int,
        ): Bitmap? {
            val byteArray = downloadBytes(url)
            // If there are no bytes, decoding is skipped and the result is null. BitmapFactory
            // also returns null when the bytes are not a decodable image.
            return byteArray?.let { byteArr -> decodeSampledBitmap(byteArr, reqWidth, reqHeight) }
        }

        private fun configureConnection(connection: HttpURLConnection) {
            connection.useCaches = true
            connection.doOutput = false
            connection.requestMethod = "GET"
            connection.instanceFollowRedirects = true
            // This is the static HttpURLConnection default, so it affects every connection created
            // afterwards in the process, not just this one.
            HttpURLConnection.setFollowRedirects(true)
        }

        private fun calculateInSampleSize(
            originalWidth: Int,
            originalHeight: Int,
            reqWidth: Int,
            reqHeight: Int,
        ): Int {
            // Starts at 1 (no downsampling) and doubles only while both halved dimensions still
            // exceed the request.
            var inSampleSize = 1
            if (originalHeight > reqHeight || originalWidth > reqWidth) {
                var halfHeight = originalHeight / 2
                var halfWidth = originalWidth / 2
                // Example: a 4000x3000 image with a 500x500 request has halves 2000x1500. The size
                // goes 1→2 (2000>500, 1500>500), then 2→4 (1000>500, 750>500), then stops because
                // 500 is not >500. The result is 4, giving 1000x750.
                while (halfHeight / inSampleSize > reqHeight &&
                    halfWidth / inSampleSize > reqWidth
                ) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }

        private fun downloadBytes(url: String): ByteArray? {
            // The URL is parsed and opened outside the try, so a malformed URL propagates to the
            // caller.
            val urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            configureConnection(urlConnection)
            try {
                // Reading responseCode is what actually sends the request.
                val responseCode = urlConnection.responseCode
                if (responseCode in 200..299) {
                    val inputStream: InputStream? =
                        urlConnection.inputStream
                    // The body is fully read before the finally block disconnects, so the returned
                    // bytes stay valid after disconnect.
                    return readBytes(inputStream)
                } else {
                    logMessage("Http exception while downloading image")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                urlConnection.disconnect()
            }
            // Reached only for a non-2xx code or a caught exception.
            logMessage("Image downloading failed")

            return null
        }

        private fun logMessage(msg: String) {
            SeldeLixLog.c("SeldeLixPush", msg)
        }

        private fun decodeSampledBitmap(
            byteArray: ByteArray,
            reqWidth: Int,
            reqHeight: Int,
        ): Bitmap? {
            // First decode with inJustDecodeBounds=true to check dimensions
            return BitmapFactory.Options().run {
                // With inJustDecodeBounds the first decode allocates no pixels and only fills
                // outWidth and outHeight.
                inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, this)

                // Calculate inSampleSize
                inSampleSize = calculateInSampleSize(outWidth, outHeight, reqWidth, reqHeight)
                // Decode bitmap with inSampleSize set
                inJustDecodeBounds = false
                // Reuses the same Options, so the second decode applies the computed inSampleSize.
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, this)
            }
        }

        // Copies the stream in 1024-byte chunks until read returns -1, then closes it.
        private fun readBytes(inputStream: InputStream?): ByteArray? {
            if (inputStream == null) {
                return null
            }
            val byteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)

            inputStream.let {
                var len = it.read(buffer)
                while (len != -1) {
                    byteArrayOutputStream.write(buffer, 0, len)
                    len = it.read(buffer)
                }
                it.close()
            }
            byteArrayOutputStream.flush()
            return byteArrayOutputStream.toByteArray()
        }
    }
