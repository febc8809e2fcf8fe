/*
 * Process-wide singleton, reached through get(), that wraps each queued Request in a prioritized
 * Task on a four-thread pool. A worker runs execute, which calls perform for the HTTP exchange and
 * retries on failure. It then posts to the main thread either the success result, tagged with an
 * id from idFactory, or the last error. Shared state is the task sequence counter, the replaceable
 * idFactory and the main-thread handler.
 */
package com.dravenix.netkit.service

import android.os.Handler
import android.os.Looper
import com.dravenix.netkit.entity.ExecutedRequest
import com.dravenix.netkit.exception.RequestError
import com.dravenix.netkit.request.HttpMethod
import com.dravenix.netkit.request.Request
import com.dravenix.netkit.request.RequestIdFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Runs queued requests on a small thread pool, higher priority first (equal priorities in
 * queueing order). Failed attempts are retried with the request config's back-off; the result or
 * the error is delivered to the request's completion on the main thread.
 */
class RequestExecutor private constructor() {

    /**
     * Makes the id each executed request carries.
     */
    interface IdFactory {
        fun factorId(factor: String?): String
    }

    /**
     * Gives every Task a strictly rising order number, so equal priorities run first-in first-out.
     */
    private val sequence = AtomicLong()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read at the start of every execute, so a replacement applies to requests that begin
     * afterwards.
     */
    var idFactory: IdFactory = RequestIdFactory()

    /**
     * Core and max size are both 4 with an unbounded queue, so at most four requests run at once,
     * and idle threads end after 30 s. While fewer than four threads exist, a new task starts on a
     * new thread without queueing, so priority order applies only once all four are busy.
     */
    private val executor = ThreadPoolExecutor(
        POOL_SIZE, POOL_SIZE, 30L, TimeUnit.SECONDS, PriorityBlockingQueue<Runnable>()
    ).apply { allowCoreThreadTimeOut(true) }

    private inner class Task(val request: Request, val priority: Int) : Runnable, Comparable<Task> {
        val order = sequence.incrementAndGet()

        override fun run() = execute(request)

        /**
         * Priority 5 against 1 gives 1.compareTo(5) = -1, so the 5 sorts first; on equal
         * priorities the lower order wins.
         */
        override fun compareTo(other: Task): Int =
            if (priority != other.priority) other.priority.compareTo(priority) else order.compareTo(other.order)
    }

    /**
     * Queues the request; a larger priority runs sooner.
     */
    fun queue(request: Request, priority: Int) {
        executor.execute(Task(request, priority))
    }

    private fun execute(request: Request) {
        val requestId = idFactory.factorId(request.tag)
        val config = request.config
        // Counts the retries left: a retry count of 2 allows up to three attempts, sleeping
        // getBackoffDelay(2) and then getBackoffDelay(1) between them, and a count of 0 or less
        // means a single attempt.
        var attempt = config.getRetryCount()
        var lastError = RequestError(-1, "not executed")
        while (true) {
            try {
                val result = perform(request)
                deliver(request, result.withRequestId(requestId))
                return
            } catch (e: RequestError) {
                lastError = e
            } catch (e: IOException) {
                // Network failures have no status, so they get code -1 and are retried while
                // attempts remain.
                lastError = RequestError(-1, e.message, e)
            }
            // Client errors other than timeouts are not retried.
            if (attempt <= 0 || (lastError.code in 400..499 && lastError.code != 408)) break
            try {
                Thread.sleep(config.getBackoffDelay(attempt))
            } catch (ie: InterruptedException) {
                // Restores the interrupt flag and stops retrying; the last error is still
                // delivered.
                Thread.currentThread().interrupt()
                break
            }
            attempt--
        }
        val error = lastError
        mainHandler.post { request.completion?.onError(error) }
    }

    private fun perform(request: Request): ExecutedRequest {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = request.config.getConnectTimeout().toInt()
            connection.readTimeout = request.config.getReadTimeout().toInt()
            connection.requestMethod = request.method.name
            for ((name, value) in request.headers) connection.setRequestProperty(name, value)
            val body = request.body
            // A body on a GET is not sent; the Content-Type set here replaces any same-named
            // header from the map.
            if (body != null && request.method != HttpMethod.GET) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", request.contentType)
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            if (code !in 200..299) {
                // Uses the server's error body when there is one, else the status line message.
                val message = connection.errorStream?.let { readAll(it) } ?: connection.responseMessage
                throw RequestError(code, message)
            }
            val text = readAll(connection.inputStream)
            return ExecutedRequest().withCode(code).withSuccess(true).withResult(text)
        } finally {
            connection.disconnect()
        }
    }

    private fun deliver(request: Request, result: ExecutedRequest) {
        mainHandler.post { request.completion?.onSuccess(result) }
    }

    private fun readAll(input: InputStream): String {
        input.use {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val read = it.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
            }
            return out.toString("UTF-8")
        }
    }

    companion object {
        private const val POOL_SIZE = 4

        @Volatile
        private var instance: RequestExecutor? = null

        @JvmStatic
        fun get(): RequestExecutor =
            instance ?: synchronized(this) { instance ?: RequestExecutor().also { instance = it } }
    }
}
