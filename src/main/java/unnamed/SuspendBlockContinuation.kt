package unnamed

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.edition.model.WealthEditionPDFConfigModel
import com.et.reader.util.RemoteConfigHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * One suspend block of arity two that serves several unrelated jobs, chosen by [mode]. [captured]
 * is the object the job works on and [arg] its second value, both fixed at construction; each
 * branch casts them to the types its call site passes.
 *
 * Modes: 16 renders a downloaded edition PDF into an EditionPdfFragment (captured = file path,
 * arg = fragment), 19 copies a float flow into a QuoteState (captured = flow, arg = state).
 * Modes 0 (RippleNode2.onReset), 3 (scrip settings save of a ScripSettingsViewModel) and
 * 9 (ResizableCardModifier pointer handler) have no body here: their jobs are not known.
 */
class SuspendBlockContinuation(
    @JvmField val captured: Any?,
    @JvmField val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {

    /** Modes that only need one captured value. */
    constructor(captured: Any?, completion: Continuation<*>?, mode: Int) : this(captured, null, completion, mode)

    /**
     * Launched as a coroutine block: p1 is the scope, p2 the continuation. The body runs in the
     * caller's coroutine and its value (or COROUTINE_SUSPENDED) is handed back as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        when (mode) {
            16 -> {
                val fileUrl = captured as String
                val owner = arg as EditionPdfFragment
                // An empty path returns without changing the fetch status.
                if (TextUtils.isEmpty(fileUrl)) {
                    return Unit
                }
                withContext(Dispatchers.IO) {
                    val file = File(fileUrl)
                    var openedDescriptor: ParcelFileDescriptor? = null
                    var openedRenderer: PdfRenderer? = null
                    try {
                        val parcelFileDescriptor =
                            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        openedDescriptor = parcelFileDescriptor
                        val pdfRenderer = PdfRenderer(parcelFileDescriptor)
                        openedRenderer = pdfRenderer
                        // The renderer keeps reading through the open descriptor, so the file can
                        // be deleted right away.
                        file.delete()
                        val data = RemoteConfigHelper.getInstance().getData(
                            "wealth_edition_config", WealthEditionPDFConfigModel::class.java
                        )
                        // Without the remote config or its scalingFactor, pages render at 1.25.
                        val scalingFactor = data?.scalingFactor ?: 1.25
                        withContext(Dispatchers.Main) {
                            owner.binding.recyclerView.adapter =
                                PdfPageAdapter(owner.context, owner.requireActivity(), pdfRenderer, scalingFactor)
                            owner.binding.recyclerView.layoutManager = LinearLayoutManager(owner.context)
                            owner.binding.setFetchStatus(1)
                        }
                    } catch (e: Exception) {
                        runCatching { openedRenderer?.close() }
                        runCatching { openedDescriptor?.close() }
                        // The file that failed to open is deleted, so a later load starts from a
                        // fresh download.
                        File(fileUrl).delete()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        withContext(Dispatchers.Main) {
                            owner.showError(owner.binding.root.context.getString(R.string.please_try_after_sometime))
                        }
                    }
                }
            }

            19 -> {
                // Every value of the flow becomes the state's float value.
                val flow = captured as Flow<Any?>
                val quoteState = arg as QuoteState
                flow.collect { value ->
                    quoteState.floatState.floatValue = (value as Number).toFloat()
                }
            }
        }
        return Unit
    }
}
