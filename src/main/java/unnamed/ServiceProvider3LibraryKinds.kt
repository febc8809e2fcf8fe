/*
 * ServiceProvider3LibraryKinds: the kinds 0, 3, 4, 7, 8, 9, 10, 11, 12, 13, 14, 16, 19, 21, 22, 23, 24, 25, 26, 27, 28 of ServiceProvider3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ServiceProvider3; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.util.RemoteConfigHelper

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import com.google.gson.GsonBuilder
import com.et.reader.quickReads.RemoveEmptyNewsItemsDeserializer as QuickReadsJsonDeserializer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import android.content.ContextWrapper
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import com.et.reader.bookmarks.room.BookmarkDatabase
import com.et.reader.myet.model.repository.MyETRepository
import com.et.reader.primehome.model.repository.HomePageRepository
import com.et.reader.quickReads.modals.QRNewModel
import java.lang.reflect.Method
import java.util.EnumMap

/**
 * Supplies services, repositories and values on demand, selected by [id].
 */
class ServiceProvider3LibraryKinds(private val id: Int) : () -> Any? {
    /**
     * Each call evaluates the branch for id afresh. Ids 3, 7, 13, 16 and 21 all return the same
     * HttpClientHolder.apiService, ids 11, 12 and 14 return Unit with no effect, and ids 27 and 28
     * return Unit after a side effect. Ids without a branch, such as 1, 2, 5, 6, 15 or 29, fall to
     * else and return the remote-config boolean instead of an object.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> createEnumMap()
            3 -> HttpClientHolder.apiService
            // Creates a new Handler bound to the main looper, so work posted through it runs on
            // the main thread.
            4 -> Handler(Looper.getMainLooper())
            7 -> HttpClientHolder.apiService
            // Wraps the application from AppContextProvider2 in a fresh ContextWrapper on every
            // call.
            8 -> ContextWrapper(AppContextProvider2.getApplication())
            9 -> getPreferenceUrl()
            10 -> getSetPrefUrl()
            11 -> Unit
            12 -> Unit
            13 -> HttpClientHolder.apiService
            14 -> Unit
            16 -> HttpClientHolder.apiService
            19 -> DefaultRepository()
            21 -> HttpClientHolder.apiService
            22 -> getThreadSession()
            23 -> beginTransactionNonExclusiveMethod()
            // Ids 24 and 25 each call EnumSerializerFactory.create again, passing the fully
            // qualified enum name together with the full values() array.
            24 -> EnumSerializerFactory.create("io.ktor.util.date.WeekDay", WeekDay.values())
            25 -> EnumSerializerFactory.create("io.ktor.util.date.Month", Month.values())
            26 -> ConsentManager2()
            // Casts the interactor's preferences to PreferenceStore and sets gdpr_compliant to
            // true through its editor. A preferences object of another type ends in
            // ClassCastException before anything is written.
            27 -> {
                (SeldeLixManager.euPreferenceInteractor.preferences as PreferenceStore).editor()
                    .putBoolean("gdpr_compliant", true).apply()
                Unit
            }
            // Resolves the tracker through two provider lookups, casting to TrackingModule and
            // then to EventTracker, and records NATIVE_ALLOW. The caller gets Unit back, not the
            // tracker.
            28 -> {
                ((SeldeLixManager.appComponent.trackingModuleProvider.get() as TrackingModule)
                    .trackerProvider.get() as EventTracker).trackEvent("NATIVE_ALLOW")
                Unit
            }
            else -> RemoteConfigHelper.getBooleanValue("is_etprime_slug_enabled")
        }
    }

    /**
     * The EnumMap constructor needs the key class. The map starts empty, and a new one is made on
     * each call.
     */
    private fun createEnumMap(): Any {
        return EnumMap<EnumKey, Any>(EnumKey::class.java)
    }

    private fun createQuickReadsService(): Any? {
        HttpClientHolder.initHttpClient()
        val gson = GsonBuilder().apply {
            registerTypeAdapter(QRNewModel::class.java, QuickReadsJsonDeserializer())
        }.create()

        val retrofit = Retrofit.Builder().apply {
            client(HttpClientHolder.httpClient!!.build())
            // Retrofit's built-in converters come first; Builder.build() adds them itself.
            // A missing scheduler is reported, then the whole function returns null, so id 1
            // yields null instead of a service.
            val scheduler = io.reactivex.schedulers.Schedulers.io() ?: run {
                ErrorHelper.nullPointer("scheduler == null")
                return null
            }
            addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            addConverterFactory(GsonConverterFactory.create(gson))
            baseUrl(BaseUrlConfig.baseUrl)
        }.build()

        return retrofit.create(ApiClient3::class.java) as ApiClient3
    }

    private fun createPersonalizedNewsService(): Any {
        HttpClientHolder.initHttpClient()

        val retrofit = Retrofit.Builder().apply {
            client(HttpClientHolder.httpClient!!.build())
            addConverterFactory(GsonConverterFactory.create())
            baseUrl(BaseUrlConfig.baseUrl)
        }.build()

        return retrofit.create(PersonalizedNewsApi::class.java) as PersonalizedNewsApi
    }

    /**
     * Looks up the hidden SQLiteDatabase method getThreadSession by reflection and makes it
     * accessible. Any Throwable, such as a missing method or a refused access change, becomes
     * null, and the lookup is repeated on every call.
     */
    private fun getThreadSession(): Any? {
        return try {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply {
                isAccessible = true
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Finds beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the
     * return type of getThreadSession. The result is null when getThreadSession found nothing,
     * because the safe calls stop there, and also when this second lookup throws.
     */
    private fun beginTransactionNonExclusiveMethod(): Any? {
        return try {
            // This cast cannot fail, because getThreadSession yields either a Method or null.
            val method = getThreadSession() as Method?
            method?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.javaPrimitiveType,
                SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType,
                CancellationSignal::class.java
            )
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Uses the configured production getPref endpoint when both the root feed items and their
     * personalisationEndpoints are present. A null at either level selects the built-in fallback
     * address instead.
     */
    private fun getPreferenceUrl(): String {
        val configRoot = AppConfigManager.getInstance().rootFeedItems
        return if (configRoot?.personalisationEndpoints != null) {
            configRoot.personalisationEndpoints.production.getPref
        } else {
            "https://userprefs.example/api/v3/getpref?status=0"
        }
    }

    /**
     * Makes the same choice as getPreferenceUrl, but reads setPref and falls back to the
     * save-settings address.
     */
    private fun getSetPrefUrl(): String {
        val configRoot = AppConfigManager.getInstance().rootFeedItems
        return if (configRoot?.personalisationEndpoints != null) {
            configRoot.personalisationEndpoints.production.setPref
        } else {
            "https://userprefs.example/api/v3/savesettings/json"
        }
    }
}
