package unnamed


import com.et.reader.analytics.GaModel as AnalyticsEvent2

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as AnalyticsChannel
import io.ktor.http.HttpStatusCode as HttpStatus
import io.ktor.utils.io.ByteReadChannel as ByteReadSource
import io.ktor.http.HeadersImpl as MapWrapper2
import io.ktor.client.request.HttpResponseData as HttpResponse3
import io.ktor.http.HttpProtocolVersion as HttpBody2
import io.ktor.client.request.HttpRequestData as ClientRequest
import io.ktor.client.engine.HttpClientEngine as ClientEngine
import io.ktor.util.date.GMTDate as RequestTimestamp
import io.ktor.utils.io.jvm.javaio.toByteReadChannel

import androidx.sqlite.SQLiteConnection as DbConnection
import androidx.room.util.getColumnIndexOrThrow
import com.et.reader.bookmarks.room.BookMarkDao_Impl as BookmarkDao
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.et.reader.models.VideoDetailItem
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Shared function object; [caseIndex] selects which behaviour [invoke] runs
 * on the captured [first], [second] and [third] values.
 */
class ResultLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Used for case 0. The engine argument is dropped, and requestTime is stored as third, where
     * case 0 reads it.
     */
    constructor(
        context: CoroutineContext,
        request: ClientRequest,
        engine: ClientEngine,
        requestTime: RequestTimestamp
    ) : this(context, request, requestTime, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Cases 0 to 10 each expect their own types in first, second, third and input. Any other
        // caseIndex runs the share branch.
        return when (caseIndex) {
            0 -> {
                val context = first as CoroutineContext
                val request = second as ClientRequest
                val requestTime = third as RequestTimestamp
                val connection = input as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage: String? = connection.responseMessage
                // The server's reason phrase wins. With none, the known-code table is used, and
                // then a generic "Unknown Status Code" status, so status is never null.
                val status = if (responseMessage != null) {
                    HttpStatus(responseCode, responseMessage)
                } else {
                    HttpStatus.allStatusCodes.associateBy { it.value }[responseCode] ?: HttpStatus(responseCode, "Unknown Status Code")
                }

                // Statuses without a body get the empty source instead of reading the stream
                val body: Any = if (listOf(HttpStatus.NoContent.value, HttpStatus.NotModified.value).contains(responseCode)) {
                    ByteReadSource.Empty
                } else {
                    // HttpURLConnection throws IOException from inputStream for error statuses, so
                    // the error stream is read instead. Both are wrapped in an 8192-byte buffer.
                    val stream: BufferedInputStream? = try {
                        connection.inputStream?.buffered(8192)
                    } catch (e: IOException) {
                        connection.errorStream?.buffered(8192)
                    }
                    // A connection with no readable stream still gets a body, the empty source.
                    if (stream != null) {
                        stream.toByteReadChannel(context)
                    } else {
                        ByteReadSource.Empty
                    }
                }

                // Header names are lowercased so lookups ignore case. The null key that
                // HttpURLConnection uses for the status line becomes "" and is then removed by the
                // blank filter.
                val headers = MapWrapper2(
                    connection.headerFields
                        .mapKeys { it.key?.lowercase(Locale.getDefault()) ?: "" }
                        .filter { !it.key.isBlank() }
                )

                // A response is built only when the request has no adapter attribute. Otherwise
                // the case reports and returns null.
                if (request.attributes.allKeys.none { it.name == ResponseAdapterKeys.RESPONSE_ADAPTER_KEY.name }) {
                    HttpResponse3(status, requestTime, headers, HttpBody2.HTTP_1_1, body, context)
                } else {
                    Logger4.reportUnexpected()
                    null
                }
            }

            2 -> {
                val sql = first as String
                val args = second as List<*>
                val dao = third as BookmarkDao
                val connection = input as DbConnection
                val statement = connection.prepare(sql)
                try {
                    // SQL bind positions start at 1. Every argument must be a String or the cast
                    // throws.
                    var index = 1
                    for (arg in args) {
                        statement.bindText(index, arg as String)
                        index++
                    }
                    // Each of these throws if the query does not return that column, so a bad
                    // query fails before any row is read.
                    val idColumn = getColumnIndexOrThrow(statement, "bookmark_id")
                    val itemColumn = getColumnIndexOrThrow(statement, "bookmark_item")
                    val timeColumn = getColumnIndexOrThrow(statement, "bookmark_time_stamp")
                    val typeColumn = getColumnIndexOrThrow(statement, "bookmark_type")
                    val stringColumn = getColumnIndexOrThrow(statement, "bookmark_string")
                    val bookmarkedColumn = getColumnIndexOrThrow(statement, "is_bookmarked")
                    val bookmarks = ArrayList<BookmarkEntity>()
                    while (statement.step()) {
                        val id = statement.getText(idColumn)
                        val item = statement.getText(itemColumn)
                        // The column holds epoch milliseconds. A NULL value makes the row fail,
                        // because the entity needs a Date.
                        val timestamp: Long? = if (statement.isNull(timeColumn)) null else statement.getLong(timeColumn)
                        val date: Date? = if (timestamp == null) null else Date(timestamp)
                        if (date == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        val type = statement.getLong(typeColumn).toInt()
                        val bookmarkString = statement.getText(stringColumn)
                        // A stored integer flag: any non-zero value counts as bookmarked.
                        val isBookmarked = statement.getLong(bookmarkedColumn).toInt() != 0
                        bookmarks.add(BookmarkEntity(id, item, date, type, bookmarkString, isBookmarked))
                    }
                    bookmarks
                } finally {
                    // Runs even when binding, lookup or the NULL check throws, so the statement is
                    // always released.
                    statement.close()
                }
            }

            6 -> {
                val properties = first as HashMap<String, String>
                val extras = second as HashMap<String, String>
                val callback = third as RestoreCallback
                val restoreId = input as String?
                if (TextUtils.isEmpty(restoreId)) {
                    val label = PrimeMappingHelper.getEventLabel()
                    val event = AnalyticsEvent2("Restore_Failed", "Manual", label, null, properties, null, null, extras)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX)
                    callback.onRestoreFailed()
                } else {
                    // Non-null here because isEmpty was false.
                    callback.onRestored(restoreId!!)
                }
                // The callbacks carry the outcome, so the return value is always null.
                null
            }

            10 -> {
                val layoutState = first as MutableValueState
                val text = second as AnnotatedText
                val verification = third as VerificationFlow
                val position = input as PointerPosition
                // Until a layout has been stored, taps are ignored.
                val layout = layoutState.value as TextLayoutSnapshot?
                if (layout != null) {
                    val packedPosition = position.packedValue
                    // The packed pointer position maps to a character offset. The range [offset,
                    // offset] matches annotations covering that character.
                    val offset = layout.paragraphs.offsetAt(packedPosition)
                    // A tap on an "EDIT" annotation returns to the welcome step
                    if (text.annotationsInRange(offset, offset, "EDIT").firstOrNull() != null) {
                        (verification.currentStep as SnapshotMutableValue).value = com.et.reader.viewmodel.VerificationStage.Welcome
                    }
                }
                Unit
            }

            else -> {
                val context = first as VideoDetailActivity
                val intent = second as Intent
                val item = third as VideoDetailItem
                val bitmap = input as Bitmap
                val cacheDir = context.applicationContext.cacheDir
                // A fixed name, so each share overwrites the previous image instead of filling the
                // cache directory.
                val file = File(cacheDir, "image.png")
                try {
                    val stream = FileOutputStream(file)
                    val bufferedStream: OutputStream = BufferedOutputStream(stream)
                    // PNG is lossless, so the quality value 60 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 60, bufferedStream)
                    // Closing flushes the buffer. The file must be complete before its URI is
                    // handed to another app.
                    bufferedStream.close()
                    // The authority must match the FileProvider declared for this app. Otherwise
                    // this throws, and the catch below swallows it.
                    val uri: Uri = FileProvider.getUriForFile(
                        context.applicationContext,
                        "com.et.reader.activities.fileprovider", file
                    )
                    // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                    // read the cached image.
                    intent.addFlags(1)
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        (item.headLine + "\n\n" + item.webUrl) +
                            "\n\n Download Daily News App to stay updated with Business News - https://newsapp.example/share\n"
                    )
                    context.startActivity(Intent.createChooser(intent, "Share Video"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
        }
    }
}
