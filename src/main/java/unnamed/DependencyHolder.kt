/*
 * Provides one of two setups chosen by kind: for kind 12, an OkHttp client configured from a
 * TimeoutConfig; for any other kind, two single-thread executors plus a ScheduledCleanup task that
 * runs daily. In the HTTP setup, sendRequest turns a CampaignHolder's SlikeRequest into an OkHttp
 * request tagged with a fresh UUID. It then passes the request to enqueue, which runs it
 * asynchronously with a MessengerIpcClient callback. The companion keeps two static instances and
 * can find a call by its tag.
 */
package unnamed

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import okhttp3.OkHttpClient.Builder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.firebase.crashlytics.internal.network.HttpResponse
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.data.InputStreamRewinder
import okhttp3.Request.Builder as RequestBuilder

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.tasks.Task
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/**
 * The fields are untyped, and what they hold depends on the constructor and kind, so the casts in
 * the HTTP methods assume the kind 12 layout.
 */
class DependencyHolder {

    /**
     * The Context constructor uses this to choose a branch; the four-argument constructor only
     * stores it.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a TimeoutConfig for kind 12 and a ScheduledExecutorService otherwise.
     */
    @JvmField
    val holder: Any?

    @JvmField
    var payload: Any? = null

    @JvmField
    var context: Any? = null

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            // holder must be assigned before configureClient runs, because that method reads its
            // timeout to build the base client kept in payload.
            12 -> {
                this.context = context
                holder = TimeoutConfig()
                val builder = Builder()
                configureClient(builder)
                payload = builder.build()
            }
            else -> {
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                holder = service
                payload = Executors.newSingleThreadExecutor()
                this.context = context
                // The cleanup runs at once and then every 86400 seconds, which is 24 hours.
                service.scheduleAtFixedRate(ScheduledCleanup(this), 0L, 86400L, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Returns the request's tag right away, before any response arrives. If setup throws, it
     * reports a RequestError with the URL and the message (empty if there is none) to
     * task.onFailure and returns null.
     */
    fun enqueue(request: Request, task: CampaignHolder, attempt: Int): String? {
        try {
            Thread.currentThread().name
            val spec = task.value as SlikeRequest
            val timeoutConfig = spec.timeoutConfig as TimeoutConfig
            val timeoutMillis = timeoutConfig.timeoutMillis
            var client = payload as OkHttpClient
            if (timeoutConfig != null) {
                // The rebuilt client takes its connect timeout from this holder's TimeoutConfig,
                // not from the request's.
                val builder = client.newBuilder()
                configureClient(builder)
                client = builder.build()
            }
            val call = client.newCall(request)
            // The whole-call timeout comes from the request's own TimeoutConfig, so 5000 means
            // five seconds.
            call.timeout().timeout((spec.timeoutConfig as TimeoutConfig).timeoutMillis, TimeUnit.MILLISECONDS)
            // The callback receives the call's outcome and carries this holder, the task, the
            // attempt number and the request.
            val callback = MessengerIpcClient()
            callback.appContext = this
            callback.state = task
            callback.maxAgeSeconds = attempt
            callback.queueHead = request
            FirebasePerfOkHttpClient.enqueue(call, callback)
            val tag = Any::class.java.cast(request.tag(Any::class.java))
            return tag as String
        } catch (e: Exception) {
            val localizedMessage = e.localizedMessage
            task.onFailure(RequestError(request.url.toString(), localizedMessage ?: ""))
            return null
        }
    }

    /**
     * enqueue's returned tag is discarded. Failures in the header or method checks happen outside
     * enqueue's try block, so they propagate to the caller.
     */
    fun sendRequest(task: CampaignHolder, attempt: Int) {
        val spec = task.value as SlikeRequest
        val bodyText = spec.body as String?
        val body = if (bodyText != null) bodyText.toRequestBody(null) else null
        val builder = RequestBuilder()
        val headers = spec.headers as HashMap<*, *>
        // Names and values alternate in the array, so two map entries give four slots: name0,
        // value0, name1, value1.
        val namesAndValues = arrayOfNulls<String>(headers.size * 2)
        var i = 0
        for (entry in headers.entries) {
            val key = entry.key as String
            val value = entry.value as String
            val name = key.trim()
            val trimmedValue = value.trim()
            namesAndValues[i] = name
            namesAndValues[i + 1] = trimmedValue
            i += 2
        }
        // Headers.headersOf validates each name and value.
        builder.headers(okhttp3.Headers.headersOf(*namesAndValues.requireNoNulls()))
        // addHeader appends rather than replaces, so a Content-Type already in the task's headers
        // produces two such headers.
        builder.addHeader("Content-Type", "application/json")
        builder.url(task.buildUrl())
        // OkHttp throws IllegalArgumentException if GET or HEAD has a body, or if a method such as
        // POST lacks one.
        builder.method((spec.method as HttpMethod).name, body)
        val requestId = UUID.randomUUID().toString()
        // The tag is the UUID followed by "::", and findByKey needs this exact string.
        builder.tag(Any::class.java, "$requestId::")
        enqueue(builder.build(), task, attempt)
    }

    /**
     * Throws ClassCastException unless holder is a TimeoutConfig, which the kind 12 constructor
     * sets up. Read and write timeouts are fixed at 8000 ms.
     */
    fun configureClient(builder: Builder) {
        builder.followRedirects(true)
        builder.cache(null)
        val timeoutMillis = (holder as TimeoutConfig).timeoutMillis
        val unit = TimeUnit.MILLISECONDS
        builder.connectTimeout(timeoutMillis, unit)
        builder.readTimeout(8000L, unit)
        builder.writeTimeout(8000L, unit)
    }

    /**
     * Stores the four values as given, with no client or executor setup and no check against kind.
     */
    constructor(context: Any?, holder: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.holder = holder
        this.payload = payload
    }

    companion object {
        @JvmField
        var sInstance: DependencyHolder? = null

        @JvmField
        var sSecondaryInstance: DependencyHolder? = null

        // Returns the call whose request tag equals the given key, or null.
        @JvmStatic
        fun findByKey(want: String, list: List<*>): okhttp3.Call? {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                // Every element must be an OkHttp call, or the cast throws.
                val call = iterator.next() as okhttp3.Call
                // Tags are compared with equals, so want must include the trailing "::".
                if (call.request().tag(Any::class.java) == want) {
                    return call
                }
            }
            return null
        }
    }
}
