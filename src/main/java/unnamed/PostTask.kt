package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * One JSON POST of ValueHolder4.postAsync, run on the holder's executor: opens [url] over HTTPS,
 * sends [body] with the x-api-key header and reads the reply so the connection can be reused.
 * Failures are dropped; the stream and connection are always closed. [kind] is kept for the
 * callers' form (0 = post).
 */
class PostTask(
    @JvmField val kind: Int,
    @JvmField val url: String?,
    @JvmField val holder: ValueHolder4,
    @JvmField val apiKey: String?,
    @JvmField val body: String?
) : Runnable {

    override fun run() {
        if (url.isNullOrBlank() || body == null) {
            return
        }
        var connection: HttpsURLConnection? = null
        var output: BufferedOutputStream? = null
        var input: BufferedInputStream? = null
        try {
            connection = URL(url).openConnection() as HttpsURLConnection
            if (!ValueHolder4.configurePost(connection, apiKey)) {
                return
            }
            output = BufferedOutputStream(connection.outputStream)
            output.write(body.toByteArray())
            output.flush()
            // Reading the status code completes the request.
            if (connection.responseCode in 200..299) {
                input = BufferedInputStream(connection.inputStream)
                while (input.read() != -1) {
                }
            }
        } catch (e: IOException) {
        } catch (e: RuntimeException) {
        } finally {
            ValueHolder4.closeQuietly(input, output, connection)
        }
    }
}
