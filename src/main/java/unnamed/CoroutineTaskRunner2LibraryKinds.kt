/*
 * CoroutineTaskRunner2LibraryKinds: the kinds of CoroutineTaskRunner (CoroutineTaskRunner2.kt) that no code
 * of the project creates (kind 5: disk LRU cache trim and journal rebuild)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CoroutineTaskRunner2; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.Preferences as PreferencesSnapshot

import android.graphics.fonts.FontManager
import com.google.android.gms.common.api.PendingResult
import android.health.connect.datatypes.validation.ValidationUtils

import android.content.SharedPreferences
import android.util.Patterns
import com.comscore.Analytics
import com.et.fonts.MontserratMediumTextView
import com.et.markets.traderecos.TradeRecoConfig
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.FilterOption
import com.et.markets.traderecos.models.FilterResponse
import com.et.markets.traderecos.models.FilterType
import com.et.markets.traderecos.models.TradeRecoUserDetail
import com.et.markets.traderecos.utils.PreferenceUtils as TradeRecoPrefs
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.network.VisitorData
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import java.io.File
import java.io.IOException
import java.util.UUID
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.HomeMktTopBannerResponse
import com.et.reader.views.item.CryptoBechmarksHorizontalItemView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Runs one of several small coroutine bodies, chosen by [taskId], on [payload].
 */
class CoroutineTaskRunner2LibraryKinds(
    @JvmField val payload: Any?,
    completion: Continuation<*>?,
    @JvmField val taskId: Int
) : BaseSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Second value of the two-value tasks (see [runPaired]); null for the others. */
    @JvmField var arg: Any? = null
    private var paired = false

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed resume result is rethrown before any task body runs.
        ResultUtils.throwOnFailure(outcome)
        when (taskId) {
            5 -> {
                val r = payload as JournalCache
                synchronized(r) {
                    // A cache that is not initialized or is already closed is left untouched. All
                    // steps run while holding the cache's lock.
                    if (!r.isInitialized || r.isClosed) {
                        return Unit
                    }
                    // A trim failure is only recorded; the rebuild check below still runs.
                    try {
                        r.trimToSize()
                    } catch (e: IOException) {
                        r.trimFailed = true
                    }

                    try {
                        // The journal is rebuilt only once 2000 operations have accumulated.
                        if (r.operationCount >= 2000) {
                            r.rebuildJournal()
                        }
                    } catch (e: IOException) {
                        r.rebuildFailed = true
                        r.journalWriter = SinkBuffer(DiscardingSink(0))
                    }
                }
            }

        }
        // Tasks without an explicit return complete with Unit.
        return Unit
    }

}
