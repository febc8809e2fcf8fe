/*
 * Reads the TimerConfig stored under key and copies it into CubeAdHelper's shared fields.
 * Non-empty timer strings are multiplied by 1000 into refresh intervals. A non-empty faces list is
 * stored and then loaded on the main dispatcher. Cancellation is rethrown. Any other exception
 * ends the update early and is swallowed, and fields already set keep their new values.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketTimerFetcher(val key: String, val context: Context) {
    suspend fun fetch() {

        try {
            val timerhomeAdsDb = CubeAdHelper.timerStore.fetchExtraRecord(key) as TimerConfig?
            if (!TextUtils.isEmpty(timerhomeAdsDb!!.timer)) {
                val sample = timerhomeAdsDb.timer
                // For example, "30" becomes 30000.
                CubeAdHelper.refreshInterval = sample.toInt() * 1000
            }
            if (!TextUtils.isEmpty(timerhomeAdsDb!!.marketTimer)) {
                val sampleMarket = timerhomeAdsDb.marketTimer
                CubeAdHelper.marketRefreshInterval = sampleMarket.toInt() * 1000
            }
            if (timerhomeAdsDb != null && timerhomeAdsDb.faces != null && !timerhomeAdsDb.faces.isEmpty()) {
                CubeAdHelper.faces = timerhomeAdsDb.faces
                withContext(Dispatchers.Main) {
                    FacesUtil.load(
                        context as ArticleSetupCoroutine?
                    )
                }
            }
        } catch (ex: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it instead of being
            // swallowed below.
            throw ex
        } catch (ex: Exception) {
            ex.message
        }
    }

}
