/*
 * Runs one of two suspend jobs chosen by kind: deciding whether a tooltip should be shown, or
 * installing a Cronet provider and publishing a built engine through NetworkSDK. The Cronet path
 * suspends on the Play services install task, picks a provider, stores the engine in
 * NetworkSDK.cronetEngine and completes cronetEngineReady with it. Any exception resets
 * NetworkSDK's init flags under cronetInitLock and completes cronetEngineReady with null, so
 * waiters resume either way.
 */
package unnamed

import android.content.Context
import com.et.networking.NetworkSDK
import com.google.android.gms.net.CronetProviderInstaller
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.net.CronetProvider

class CronetInitializer(val context: Context, val kind: Int) {

    suspend fun run(): Any? = when (kind) {
        0 -> shouldShowTooltip()
        else -> initCronet()
    }

    private suspend fun shouldShowTooltip(): Boolean {

        val tooltipData = AppConfig3.getToolTipData() ?: return false

        if (!tooltipData.isEnable)
            return false

        // A true result from the close-count check suppresses the tooltip before any date logic
        // runs.
        if (TooltipPrefs.getCount("myet_tooltip_close_count"))
            return false

        // Falls back to an interval of one day when no tooltip config is present
        val tipInterval = AppConfig3.getToolTipData()?.tipInterval ?: 1

        val todayDate = SimpleDateFormat("ddMMyyyy", Locale.US)

        val shownDate =
            AppUtils.getPrefString(context, "my_times_tooltip_shown_date")

        // With no stored date the method returns true at once.
        if (shownDate.isEmpty())
            return true

        val currentDate = todayDate.format(System.currentTimeMillis())

        // Both strings use the ddMMyyyy pattern, so a match means the tooltip was already shown
        // today.
        if (currentDate.equals(shownDate, ignoreCase = true))
            return false

        val lastShownDate = TraceNames.parseDate(shownDate, "ddMMyyyy")

        // Shown once at least tipInterval days have elapsed; a smaller value yields false.
        return lastShownDate.toInt() >= tipInterval
    }

    private suspend fun initCronet() {

        try {

            // Suspends until the install task reports back. A failure resumes with its exception,
            // which lands in the catch below, and so does a cancellation of this coroutine.
            suspendCancellableCoroutine<Unit> { continuation ->

                val task = CronetProviderInstaller.installProvider(context)

                task.addOnSuccessListener(NetworkSDK.cronetInitExecutor) {
                    continuation.resume(Unit)
                }

                task.addOnFailureListener(NetworkSDK.cronetInitExecutor) {
                    continuation.resumeWithException(it)
                }
            }

            val cronetProvider =
                CronetProvider.getAllProviders(context)
                    .firstOrNull { it.isEnabled && it.name != "Fallback-Cronet-Provider" }
                    ?: throw IllegalStateException("No enabled Cronet providers found!")

            val builder = cronetProvider.createBuilder()

            val engine =
                NetworkSDK.setupCronetEngine(builder).build()

            NetworkSDK.cronetEngine = engine

            NetworkSDK.cronetEngineReady.complete(engine)

        } catch (e: Exception) {

            e.message

            // The three fields change together under the lock shared with NetworkSDK, so code
            // holding that lock sees a consistent failed state.
            synchronized(NetworkSDK.cronetInitLock) {
                NetworkSDK.cronetEngine = null
                NetworkSDK.cronetInitStarted = false
                NetworkSDK.cronetInitFailed = true
            }

            NetworkSDK.cronetEngineReady.complete(null)
        }
    }
}
