/*
 * Runs as a two-argument suspend block whose work is picked by channelMode; only mode 6 does
 * anything here, and every other mode returns Unit at once. The text-to-speech constructor packs a
 * range-start callback's arguments into the shared fields. create copies those fields into a fresh
 * instance, and invoke runs that instance's body once with a Unit result. In mode 6 the range goes
 * to the listener's base handler. The chunk-relative start is then turned into a global character
 * offset, stored on the service and reported as progress.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import unnamed.ResultStateUtils as NetworkErrors

import unnamed.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams
import com.et.reader.bookmarks.history.HistoryDataSource as HistoryPageSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import com.et.reader.activities.R
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UpdateBookmarkResponse
import com.et.reader.bookmarks.models.history.NetworkState
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PhotoItem
import com.et.reader.models.SlideshowItems
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.tts.TTSPlayable
import com.et.reader.tts.TTSService
import com.et.reader.tts.TextChunk
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Suspend block shared by several screens; [channelMode] selects which one runs.
 */
class ReaderFetchCoroutine : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Selects the branch in both create and invokeSuspendRaw; the text-to-speech constructor fixes
     * it to 6.
     */
    val channelMode: Int
    var receiver: Any? = null
    val payload: Any?
    var extra: Any? = null
    var page: Int = 0
    val size: Int
    /**
     * In mode 6 this holds the spoken range's start within its chunk, not a suspension state.
     */
    var label: Int = 0

    /**
     * Mode 6 maps listener to receiver, utteranceId to payload, start to label, end to page, frame
     * to size and service to extra; create's mode 6 branch must read them back in this same
     * mapping.
     */
    constructor(
        listener: TtsProgressListener,
        utteranceId: String,
        start: Int,
        end: Int,
        frame: Int,
        service: TTSService,
        completion: Continuation<*>
    ) : super(2, completion) {
        channelMode = 6
        receiver = listener
        payload = utteranceId
        label = start
        page = end
        size = frame
        extra = service
    }

    constructor(
        receiver: Any?,
        page: Int,
        extra: Any?,
        payload: Any?,
        size: Int,
        completion: Continuation<*>?,
        channelMode: Int
    ) : super(2, completion) {
        this.channelMode = channelMode
        this.receiver = receiver
        this.page = page
        this.extra = extra
        this.payload = payload
        this.size = size
    }

    /**
     * Each call builds a new instance from the current fields, so every run has its own copy of
     * the arguments; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (channelMode) {
            0 -> ReaderFetchCoroutine(receiver, page, extra, payload, size, completion, 0)
            6 -> ReaderFetchCoroutine(
                receiver as TtsProgressListener,
                payload as String,
                label,
                page,
                size,
                extra as TTSService,
                completion
            )
            // Modes without a branch here are kept in ReaderFetchCoroutineLibraryKinds; their fields are
            // copied as they are.
            else -> ReaderFetchCoroutine(receiver, page, extra, payload, size, completion, channelMode)
        }
    }

    /**
     * The casts throw ClassCastException unless scope is a CoroutineScope and completion a
     * Continuation.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as ReaderFetchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? = invokeSuspendRaw(ResultWrapper2.unbox(resumed))

    @Suppress("UNCHECKED_CAST")
    private fun invokeSuspendRaw(result: Any?): Any? {
        when (channelMode) {
            6 -> {
                ResultUtils.throwOnFailure(result)
                val listener = receiver as TtsProgressListener
                val utteranceId = payload as String
                val start = label
                // The base range-start handling runs first, even when no playable is active or no
                // chunk matches.
                TtsProgressListener.callSuperOnRangeStart(listener, utteranceId, start, page, size)
                val service = extra as TTSService
                val activePlayable: TTSPlayable? = service.currentPlayable
                if (activePlayable != null) {
                    val chunkIndex = TTSService.parseChunkIndex(utteranceId)
                    // A negative chunk index leaves charOffset and progress unchanged.
                    if (chunkIndex >= 0) {
                        // getOrNull makes an index past the end of textChunks a no-op instead of
                        // an exception.
                        val chunk: TextChunk? = activePlayable.textChunks.getOrNull(chunkIndex)
                        if (chunk != null) {
                            // Position of the spoken word within the whole playable text
                            val currentIndexGlobal = chunk.startIndex + start
                            // For example, a chunk with startIndex 120 and a range start of 5
                            // stores 125, which is reported against originalText.length as the
                            // total.
                            service.charOffset = currentIndexGlobal
                            // With no listener set, the offset is still stored but no progress is
                            // reported.
                            service.listener?.updateProgress(
                                activePlayable,
                                currentIndexGlobal,
                                activePlayable.originalText.length
                            )
                        }
                    }
                }
                return Unit
            }

        }
        // Only modes 0 and 6 run here; the others are kept in ReaderFetchCoroutineLibraryKinds.
        return Unit
    }
}
