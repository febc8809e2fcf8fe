/*
 * Implements Network over OkHttp with three blocking calls: a JSON POST that reports only success,
 * a GET that wraps the body in a NetworkResponse, and an image download decoded to a Bitmap. All
 * three share one client with a 30-second connect timeout. Each call goes through
 * FirebasePerfOkHttpClient.execute so it is monitored. Success means isSuccessful is true and the
 * code is in 200..299.
 */
package com.seldelix.gatewayimpl.network


import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.seldelix.entity.sdk.NetworkResponse
import com.seldelix.log.SeldeLixLog
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

class OkHttpNetworkImpl : Network {
    @JvmField
    val JSON = "application/json".toMediaType()
    /**
     * Created once per instance and reused by every call. Only the connect timeout differs from
     * the OkHttp defaults.
     */
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Stamps a sentAt header with the current epoch milliseconds, blocks on the call and returns
     * true for a 2xx reply. Network exceptions reach the caller, and both return paths close the
     * response.
     */
    override fun execute(url: String, body: String): Boolean {
        val requestBody: RequestBody = RequestBody.create(JSON, body)
        val request: Request = Request.Builder().addHeader("sentAt", System.currentTimeMillis().toString())
            .url(url)
            .post(requestBody)
            .build()

        SeldeLixLog.d(
            TAG,
            "Okhttp networkLayer url: $url}"
        )
        val response = FirebasePerfOkHttpClient.execute(
            httpClient.newCall(request))
        SeldeLixLog.d(
            TAG,
            "Okhttp networkLayer response code: ${response.code}"
        )
        SeldeLixLog.d(
            TAG,
            "Okhttp networkLayer response body: ${response.body}"
        )
        if (response.isSuccessful && response.code in 200..299) {
            // The body is read only when logging is on, because string() consumes it, and that
            // read has to happen before close.
            if (SeldeLixLog.isLoggingEnabled) {
                SeldeLixLog.d(
                    TAG,
                    "Url: $url"
                )
                val responseBody: ResponseBody? = response.body
                SeldeLixLog.d(
                    TAG,
                    "Okhttp Get networkLayer: response :${responseBody?.string()}"
                )
            }
            response.close()
            return true
        }
        SeldeLixLog.d(
            TAG,
            "Okhttp networkLayer : failed"
        )
        response.close()
        return false
    }

    /**
     * Reads the whole body before checking the status, so the body is logged even on failure. Only
     * a 2xx reply passes that text on; a failure carries just false and -1.
     */
    override fun execute(url: String): NetworkResponse {
        SeldeLixLog.d(
            TAG,
            "Execute get: $url"
        )
        val request: Request = Request.Builder().addHeader("sentAt", System.currentTimeMillis().toString())
            .url(url)
            .get()
            .build()
        val response = FirebasePerfOkHttpClient.execute(
            httpClient.newCall(request)
        )
        SeldeLixLog.d(
            TAG,
            "Get Network Request Url: $url"
        )
        SeldeLixLog.d(
            TAG,
            "Get Network Response code: ${response.code}"
        )
        val responseBody: ResponseBody? = response.body
        val response2: String? = responseBody?.string()
        SeldeLixLog.d(
            TAG,
            "Get Network Response Body: $response2"
        )
        if (response.isSuccessful && response.code in 200..299) {
            return NetworkResponse.createResponse(true, response2, -1)
        }
        SeldeLixLog.d(
            TAG,
            "Okhttp Get networkLayer : failed"
        )
        return NetworkResponse.createResponse(false, -1)
    }

    /**
     * Sends no sentAt header. An IOException gives null, use closes the response after decoding,
     * and decodeStream returns null for a missing body or data it cannot decode.
     */
    override fun loadBitmap(imageUrl: String?): Bitmap? {
        val request: Request = Request.Builder()
            .url(imageUrl ?: "")
            .get()
            .build()
        return try {
            val response = FirebasePerfOkHttpClient.execute(
                httpClient.newCall(request)
            )
            response.use {
                BitmapFactory.decodeStream(it.body?.byteStream())
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val TAG = "SeldeLixEvent"
    }

}
