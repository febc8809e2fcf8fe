/*
 * Implements Network over HttpURLConnection, with each connection wrapped by
 * FirebasePerfUrlConnection.instrument. It offers a JSON POST that returns only success, a GET
 * that returns the body in a NetworkResponse, and a Bitmap download. Every method opens a fresh
 * connection with the same setup: a sentAt header in epoch milliseconds, keep-alive, JSON content
 * type, no caching and followed redirects. readInputStream turns a response stream into a UTF-8
 * String, and a status in 200..299 counts as success.
 */
package com.seldelix.gatewayimpl.network


import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.common.base.Charsets
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.seldelix.entity.sdk.NetworkResponse
import com.seldelix.log.SeldeLixLog
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class UrlConnectionNetworkImpl : Network {
    @Throws(IOException::class)
    fun readInputStream(inputStream: InputStream?): String? {
        if (inputStream == null) {
            return null
        }
        val outputSteam = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var length = inputStream.read(buffer)
        while (length != -1) {
            outputSteam.write(buffer, 0, length)
            length = inputStream.read(buffer)
        }
        inputStream.close()
        outputSteam.flush()
        val byteArray = outputSteam.toByteArray()
        return String(byteArray, Charsets.UTF_8)
    }

    /**
     * Opening the connection and writing the body happen outside the try, so their exceptions
     * reach the caller. Errors while reading the status or body are printed and the method returns
     * false.
     */
    override fun execute(url: String, body: String): Boolean {
        val urlObj = URL(url)
        val connection: HttpURLConnection =
            FirebasePerfUrlConnection.instrument(urlObj.openConnection()) as HttpURLConnection
        connection.addRequestProperty("sentAt", System.currentTimeMillis().toString())
        connection.setRequestProperty("Connection", "keep-alive")
        connection.useCaches = false
        connection.doOutput = true
        connection.requestMethod = "POST"
        connection.addRequestProperty("Content-Type", "application/json")
        connection.instanceFollowRedirects = true
        // This setter is static, so it changes the default for every HttpURLConnection created
        // later in the process, not only this one.
        HttpURLConnection.setFollowRedirects(true)
        // Asking for outputStream opens the connection, so every request property must be set
        // before this line.
        val request = DataOutputStream(connection.outputStream)

        val requestBody = body.toByteArray(Charsets.UTF_8)
        request.write(requestBody)
        request.flush()
        request.close()
        try {
            // responseCode sends the request if it has not been sent and blocks until the status
            // line arrives.
            val statusCode = connection.responseCode
            if (statusCode in 200..299) {
                if (SeldeLixLog.isLoggingEnabled) {
                    SeldeLixLog.d(
                        TAG,
                        "UrlConnection networkLayer : response :" + readInputStream(connection.inputStream)
                    )
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every exit from the try, including the early true return.
            connection.disconnect()
        }
        SeldeLixLog.d(
            TAG,
            "UrlConnection networkLayer : failed"
        )
        return false
    }

    override fun execute(url: String): NetworkResponse {
        val urlObj = URL(url)
        val connection: HttpURLConnection =
            FirebasePerfUrlConnection.instrument(urlObj.openConnection()) as HttpURLConnection
        connection.addRequestProperty("sentAt", System.currentTimeMillis().toString())
        connection.setRequestProperty("Connection", "keep-alive")
        connection.useCaches = false
        connection.doOutput = false
        connection.requestMethod = "GET"
        connection.addRequestProperty("Content-Type", "application/json")
        connection.instanceFollowRedirects = true
        HttpURLConnection.setFollowRedirects(true)

        // A non-2xx status returns false at once and skips the failed log below, which runs only
        // after a caught exception. Errors from URL parsing or openConnection reach the caller.
        try {
            val statusCode = connection.responseCode
            return if (statusCode in 200..299) {
                val response = readInputStream(connection.inputStream)
                SeldeLixLog.d(
                    TAG,
                    "Url: $url"
                )
                SeldeLixLog.d(
                    TAG,
                    "UrlConnection networkLayer : response :$response"
                )
                NetworkResponse.createResponse(true, response, -1)
            } else {
                NetworkResponse.createResponse(false, -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SeldeLixLog.d(
            TAG,
            "UrlConnection networkLayer : failed"
        )
        return NetworkResponse.createResponse(false, -1)
    }

    override fun loadBitmap(imageUrl: String?): Bitmap? {
        val urlObj = URL(imageUrl)
        val connection: HttpURLConnection =
            FirebasePerfUrlConnection.instrument(urlObj.openConnection()) as HttpURLConnection
        connection.addRequestProperty("sentAt", System.currentTimeMillis().toString())
        connection.setRequestProperty("Connection", "keep-alive")
        connection.useCaches = false
        connection.doOutput = false
        connection.requestMethod = "GET"
        connection.addRequestProperty("Content-Type", "application/json")
        connection.instanceFollowRedirects = true
        HttpURLConnection.setFollowRedirects(true)
        // The try has only a finally, so every exception reaches the caller after disconnect. A
        // non-2xx status gives null, and use closes the stream once decoding ends.
        try {
            val statusCode = connection.responseCode
            return if (statusCode in 200..299) {
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } else null
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TAG = "SeldeLixEvent"
    }
}
