/*
 * Shares a video as a one-argument function. The constructor captures the activity, a share Intent
 * and the item, and invoke takes a Bitmap, caches it as a PNG and opens a chooser. The when has
 * only an else branch, so every caseIndex runs this path and returns Unit.
 */
package unnamed



import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.et.reader.models.VideoDetailItem
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            else -> {
                val context = first as VideoDetailActivity
                val intent = second as Intent
                val item = third as VideoDetailItem
                val bitmap = input as Bitmap
                val cacheDir = context.applicationContext.cacheDir
                // The fixed name means each share overwrites the previous cached image.
                val file = File(cacheDir, "image.png")
                try {
                    val stream = FileOutputStream(file)
                    val bufferedStream: OutputStream = BufferedOutputStream(stream)
                    // PNG is lossless, so the quality value 60 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 60, bufferedStream)
                    bufferedStream.close()
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws into the catch.
                    val uri: Uri = FileProvider.getUriForFile(
                        context.applicationContext,
                        "com.et.reader.activities.fileprovider", file
                    )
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
