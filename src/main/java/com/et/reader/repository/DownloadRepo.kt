/*
 * Downloads a PDF over HTTPS into an "etmkt" folder under the app's external documents directory,
 * or reuses a cached copy, and also fetches wealth edition details through the shared API client.
 * downloadFile first checks internet access, then free space through isLowMemory, and only then
 * touches the disk. Each outcome, including errors, is reported as a DownloadResponse status
 * rather than thrown. The cached file name comes from the URL, so the same URL always maps to the
 * same cache entry.
 */
package com.et.reader.repository

import android.content.Context
import android.os.Environment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.edition.model.WealthEditionDetailModel
import com.et.reader.edition.model.WealthEditionPDFConfigModel
import com.et.reader.models.DownloadResponse
import com.et.reader.models.DownloadStatus
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.google.common.io.Files
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class DownloadRepo : BaseRepo() {

    /**
     * Used only by fetchEditionDetails, which borrows this scope's IO context for its network
     * call.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Returns the path of a plain "temp_<name>" copy in the etmkt folder. The cached
     * <base64 url>.pdf holds bytes encoded with the remote-config key, so both a fresh download and
     * a cache hit end by writing "temp_<name>".
     */
    suspend fun downloadFile(
        context: Context = ETApplication.getInstance().applicationContext,
        url: String,
        isRetry: Boolean
    ): DownloadResponse<File> =
        withContext(Dispatchers.IO) {
            // These are declared outside the try so the catch block can close the streams,
            // disconnect and delete a partial file.
            var file: File? = null
            var con: HttpsURLConnection? = null
            var inputStream: InputStream? = null
            var outStream: FileOutputStream? = null
            try {
                // Without internet the call returns NO_INTERNET before any disk work, even when a
                // cached copy exists.
                return@withContext if (Utils.hasInternetAccess(ETApplication.getInstance())) {
                    val mInternalStorage =
                        context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    // A missing directory counts as 0 bytes free, so isLowMemory(0) is true and
                    // the result is LOW_MEMORY.
                    val availableSize = mInternalStorage?.freeSpace ?: 0
                    // The key may be null; it is passed unchanged to encodeFile and decodeFile.
                    val key = RemoteConfigHelper.getData(
                        "wealth_edition_config",
                        WealthEditionPDFConfigModel::class.java
                    )?.key
                    if (isLowMemory(availableSize))
                        DownloadResponse(
                            status = DownloadStatus.LOW_MEMORY,
                            filePath = null,
                            pdfByteArray = null
                        )
                    else {
                        val root = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                        if (root?.exists() == false) {
                            root.mkdir()
                        }

                        // A null root falls back to an empty parent path for the folder.
                        val mydir = File(root?.absolutePath ?: "", "etmkt")
                        if (!mydir.exists()) {
                            mydir.mkdir()
                        }
                        //destination is the base64 encoded url followed by .pdf
                        file = File(
                            mydir,
                            "${
                                android.util.Base64.encode(url.toByteArray(Charsets.UTF_8), 0)
                                    .toString(Charsets.UTF_8).replace('/', '-')
                            }.pdf"
                        )
                        // A retry always downloads again, even when a cached file exists for this
                        // URL.
                        if (isRetry || !file.exists()) {
                            con = URL(url).openConnection() as HttpsURLConnection
                            con.requestMethod = "GET"
                            con.doOutput = false
                            con.doInput = true
                            // Connecting and reading each time out after 15 seconds, and the catch
                            // block turns a timeout into DOWNLOAD_ERROR.
                            con.connectTimeout = 15000
                            con.readTimeout = 15000
                            con.connect()
                            val h = con.headerFields
                            val lengths = h?.get("content-Length")
                            inputStream = con.inputStream

                            val filetemp: File?

                            val buffer = ByteArray(16384)

                            // The file is removed and recreated, so old cached bytes never mix
                            // with the new stream.
                            if (file.exists())
                                file.delete()
                            file.createNewFile()

                            outStream = FileOutputStream(file)
                            var bufferLength: Int

                            try {
                                inputStream.use {
                                    outStream.use {
                                        // Each chunk of up to 16384 bytes is written as it is
                                        // read, and the loop ends when read returns -1 at end of
                                        // stream.
                                        while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                                            outStream.write(buffer, 0, bufferLength)
                                        }
                                    }
                                }
                            } finally {
                                // The connection is closed whether or not the copy finished.
                                con.disconnect()
                            }


                            // The raw download is copied to "temp_<name>" as the readable copy
                            // before the cached file is overwritten with the encoded bytes.
                            val byteArray: ByteArray? = file.readBytes()

                            // The readable copy sits beside the cached file, and a later call for
                            // the same URL overwrites it.
                            filetemp = File(mydir, "temp_" + file.name)
                            Files.write(byteArray, filetemp)
                            val encodedarray: ByteArray? =
                                com.et.reader.company.helper.Utils.encodeFile(
                                    key,
                                    filetemp.readBytes()
                                )
                            // This name is built the same way as file's name, so it is the same
                            // path, and writing to it replaces the raw download.
                            val filedecoded = File(mydir, "${
                                android.util.Base64.encode(url.toString().toByteArray(Charsets.UTF_8), 0)
                                    .toString(Charsets.UTF_8).replace('/', '-')
                            }.pdf")
                            // If encodeFile returns null, nothing is written here.
                            encodedarray?.let {
                                filedecoded.writeBytes(it)
                            }
                            outStream.close()
                            inputStream.close()
                            con?.disconnect()
                            DownloadResponse(
                                status = DownloadStatus.DOWNLOAD_FINISHED,
                                filePath = filetemp?.absolutePath,
                                pdfByteArray = null
                            )
                        } else {
                            // On a cache hit the stored bytes are encoded, so they are decoded
                            // into "temp_<name>" for reading.
                            var decodedarray = com.et.reader.company.helper.Utils.decodeFile(
                                key,
                                file.readBytes()
                            )

                            /// to decrypt from file
                            val filetemp = File(mydir, "temp_" + file.name)
                            // Guava's Files.write replaces any earlier temp_ content with the
                            // decoded bytes.
                            Files.write(decodedarray, filetemp)

                            DownloadResponse(
                                status = DownloadStatus.DOWNLOAD_FINISHED,
                                filePath = filetemp.absolutePath,
                                pdfByteArray = null
                            )
                        }
                    }
                } else
                    DownloadResponse(
                        status = DownloadStatus.NO_INTERNET,
                        filePath = null,
                        pdfByteArray = null
                    )
            } catch (e: Exception) {
                // Only the cached file is deleted on failure, so the next call downloads again; a
                // temp_ copy already written is left in place.
                FirebaseCrashlytics.getInstance().recordException(e)
                runCatching { outStream?.close() }
                runCatching { inputStream?.close() }
                con?.disconnect()
                if (file?.exists() == true)
                    file.delete()
                DownloadResponse(
                    status = DownloadStatus.DOWNLOAD_ERROR,
                    filePath = null,
                    pdfByteArray = null
                )
            }
        }



    /**
     * Converts free bytes to whole megabytes and compares them with the remote-config
     * lowMemorySize, or 30 when that is missing. For example, 25,165,824 bytes is 24 MB, and 24 <
     * 30 gives true.
     */
    internal fun isLowMemory(availableSize: Long): Boolean {
        val mb: Long = availableSize / (1024 * 1024)
        val lowMemorySize =
            RemoteConfigHelper.getInstance().getData("wealth_edition_config", WealthEditionPDFConfigModel::class.java)?.lowMemorySize ?: 30
        return (mb < lowMemorySize)
    }


    /**
     * Any Throwable from the call, including cancellation, becomes DataResponse.Error carrying
     * only the message.
     */
    suspend fun fetchEditionDetails(url: String): DataResponse<WealthEditionDetailModel> {
        return try {
            val response = withContext(ioScope.coroutineContext) {
                apiClient.fetchEditionDetails(url)
            }
            DataResponse.Success(response)
        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }
}
