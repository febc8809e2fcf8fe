/*
 * ValueHolder4LibraryKinds: members of ValueHolder4 that hold a served library's own logic and that no code of
 * the project calls (the Play services Clearcut logger factory of the companion, and the Compose
 * nested-scroll consume and fling members; the shrinker merged them into this class). Moved here
 * unchanged from ValueHolder4; not built.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as TrackerType
import androidx.paging.PagingSource.LoadResult.Page as LoadedPage

import androidx.activity.Cancellable
import unnamed.ClientInfo
import com.google.android.datatransport.cct.internal.LogEvent
import androidx.work.impl.constraints.NetworkState
import android.text.TextDirectionHeuristics
import com.google.android.gms.analytics.Tracker

import android.content.ContentValues
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.talrivo.PodcastManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException
import org.json.JSONObject

class ValueHolder4LibraryKinds {
        @JvmStatic
        fun createClearcutLogger(context: Context): ValueHolder4 {
            try {
                val service: ClearcutService?
                try {
                    val module = ModuleLoader.load(context, ModuleLoader.remoteFirst, "com.google.android.gms.ads.dynamite")
                    val binder = module.instantiate("com.google.android.gms.gass.internal.clearcut.GassDynamiteClearcutLogger")
                    if (binder == null) {
                        service = null
                    } else {
                        val local = binder.queryLocalInterface("com.google.android.gms.gass.internal.clearcut.IGassClearcut")
                        if (local is ClearcutService) {
                            service = local
                        } else {
                            service = ClearcutServiceProxy(binder, "com.google.android.gms.gass.internal.clearcut.IGassClearcut", 3)
                        }
                    }
                } catch (e: Exception) {
                    // Any loading failure is wrapped so that the single catch below handles it and
                    // falls back to the stub.
                    throw ModuleLoadException(e)
                }
                // A null service throws NullPointerException here, which also leads to the stub.
                service!!.init(WrappedObject(context))
                return ValueHolder4(service, 19, false)
            } catch (e: ModuleLoadException) {
            } catch (e: RemoteException) {
            } catch (e: NullPointerException) {
            } catch (e: SecurityException) {
            }
            // The remote logger could not be set up, so a local stub is used instead.
            val stub = ClearcutServiceStub("com.google.android.gms.gass.internal.clearcut.IGassClearcut", 7)
            return ValueHolder4(stub, 19, false)
        }

    /**
     * Consumes only when the flag is set and the scroll state is not busy. Otherwise it reports 0
     * consumed.
     */
    override fun computeValue(source: Int, consumed: Long, available: Long): Long {
        if (flag) {
            val handler = payload as ScrollHandler
            if (!handler.scrollState.isBusy()) {
                // reverse is applied both before and after consume, so the result comes back in
                // the caller's direction.
                return handler.toOffset(handler.reverse(handler.scrollState.consume(handler.reverse(handler.toScrollValue(available)))))
            }
        }
        return 0L
    }

    override suspend fun fetchAsync(
        consumed: Long,
        available: Long
    ): Any? {
        val remaining: Long
        if (!flag) {
            remaining = 0L
        } else {
            val handler = payload as ScrollHandler
            val result = handler.fling(available)
            // The remaining velocity is available minus what the fling used. With the flag off,
            // nothing is kept.
            remaining = PackedVelocity.subtract(available, (result as PackedVelocity).packed)
        }
        return PackedVelocity(remaining)
    }

}
