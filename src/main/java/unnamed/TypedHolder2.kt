/*
 * Wraps one of several kinds of shared state behind a type code. Type 12 holds an API service and
 * an IO coroutine scope for the two suspend fetch methods. Type 15 holds a pager widget and its
 * item list for inflateView. The instance from getInstance starts empty and later gets a search
 * config and a Room database. Because first and second are untyped, each method casts them to what
 * it expects, so a method used with the wrong kind fails with a ClassCastException unless the
 * field is null.
 */
package unnamed

import unnamed.CoroutineLauncher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.google.common.util.concurrent.ListenableFuture

import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.interfaces.MoreAppsApiInterface
import com.et.reader.models.MoreAppsModel
import unnamed.ApiResult as AppsResult
import unnamed.ApiSuccess
import unnamed.ApiError
import com.et.reader.models.NewsItem
import com.et.reader.models.RecommendedAppsModel
import com.et.reader.models.RootFeedItems
import com.et.reader.splash.model.repo.SplashScreenRepository
import com.et.reader.util.Utils.SearchConfigHelper
import com.et.search.database.Dao.SearchDatabase
import com.et.search.SearchConfig
import com.et.search.SearchConfigHandler as ConfigEntryPoint
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import kotlin.coroutines.CoroutineContext

/** The futures this class hands out and chains (media3 CacheBitmapLoader, batch runner). */
private typealias PendingResult = ListenableFuture<*>

/**
 * media3 CacheBitmapLoader's last request (private there): the byte array or Uri it was made for
 * and its pending bitmap.
 */
private class LoadCacheEntry(key: Any?, @JvmField val result: Any?) {
    // Safe casts keep at most one key: a ByteArray key fills bytesKey, a Uri key fills uriKey, and
    // any other key, null included, leaves both null.
    @JvmField val bytesKey: Any? = key as? ByteArray
    @JvmField val uriKey: Any? = key as? Uri
}

class TypedHolder2 : ItemViewProvider {
    /**
     * Set once at construction; it decides what first and second hold and which branch inflateView
     * takes.
     */
    @JvmField
    val type: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(type: Int) {
        this.type = type
        // Type 12 gets the API service and a scope on Dispatchers.IO with its own Job. Every other
        // type gets an empty HashSet in first and leaves second null.
        when (type) {
            12 -> {
                first = com.et.networking.NetworkClient().createApiService(MoreAppsApiInterface::class.java)
                val io = Dispatchers.IO
                second = kotlinx.coroutines.CoroutineScope(io + kotlinx.coroutines.Job())
            }

            else -> {
                first = HashSet<Any?>()
            }
        }
    }

    /**
     * Leaves first and second null so the search config and database can be filled in later;
     * getInstance uses this form. The flag is not read.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        first = value
    }

    constructor(value: Any?, other: Any?, flag: Boolean, type: Int) {
        this.type = type
        first = value
        second = other
    }

    fun setFlag(flag: Boolean) {
        // Throws NullPointerException if getSearchConfig still finds no config.
        getSearchConfig()!!.builder.subscriberHomePageEligible(flag)
    }

    /**
     * Any failure becomes ApiError carrying the throwable's message, which may be null. Mode 0
     * fetches more apps. fetchRecommendedApps uses 1.
     */
    suspend fun fetchMoreApps(query: String): AppsResult<*> {
        return runCatching {
            // Switching to the scope's context runs the call on Dispatchers.IO. A result that is
            // not a MoreAppsModel throws ClassCastException inside runCatching, so it also becomes
            // ApiError.
            val context: CoroutineContext = (second as kotlinx.coroutines.CoroutineScope).coroutineContext
            kotlinx.coroutines.withContext(context) { (first as MoreAppsApiInterface).fetchMoreApps(query) } as MoreAppsModel
        }.fold(
            onSuccess = { model -> ApiSuccess(model) },
            onFailure = { error -> ApiError(error.message) }
        )
    }

    override fun getItemViewType(position: Int): Int {
        when (type) {
            15 -> return 0
            else -> return 0
        }
    }

    suspend fun fetchRecommendedApps(query: String): AppsResult<*> {
        return runCatching {
            // Takes the same path as fetchMoreApps, but the result must be a RecommendedAppsModel.
            val context: CoroutineContext = (second as kotlinx.coroutines.CoroutineScope).coroutineContext
            kotlinx.coroutines.withContext(context) { (first as MoreAppsApiInterface).fetchRecommendedApps(query) } as RecommendedAppsModel
        }.fold(
            onSuccess = { model -> ApiSuccess(model) },
            onFailure = { error -> ApiError(error.message) }
        )
    }

    fun getSearchDatabase(): SearchDatabase? {
        // The database is built at most once per instance, and only after a config exists, because
        // its context comes from that config.
        if (second as SearchDatabase? == null && getSearchConfig() != null) {
            var builder = androidx.room.Room.databaseBuilder((first as SearchConfig).searchContext, SearchDatabase::class.java, "search.db")
            // Both migrations are registered, so a database at version 1 or 2 is upgraded step by
            // step when it is opened.
            builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            second = builder.build() as SearchDatabase?
        }
        return second as SearchDatabase?
    }

    fun getSearchConfig(): SearchConfig? {
        var searchConfig: SearchConfig? = first as SearchConfig?
        if (searchConfig == null) {
            try {
                // Creates the helper by reflection and scans its declared methods, whose order the
                // JVM does not guarantee.
                var helper: Any = SearchConfigHelper::class.java.newInstance()
                var methodArray: Array<Method> = helper.javaClass.declaredMethods
                var methodArrayLength: Int = methodArray.size
                var index = 0
                // Runs the first method marked as the config entry point
                while (true) {
                    // If no method is annotated, this RuntimeException escapes, since none of the
                    // catch clauses below handles it.
                    if (index >= methodArrayLength) {
                        throw RuntimeException("Utility\$SubscriptionConfigManager must have  method annotated with @PodcastAnalyticsHandler")
                    }
                    var method: Method = methodArray[index]
                    if (method.isAnnotationPresent(ConfigEntryPoint::class.java)) {
                        // Only the first annotated method found is invoked; any others are
                        // skipped.
                        method.invoke(helper)
                        break
                    }
                    index++
                }
            } catch (e1: InstantiationException) {
                e1.printStackTrace()
            } catch (e2: IllegalAccessException) {
                e2.printStackTrace()
            } catch (e3: ClassNotFoundException) {
                e3.printStackTrace()
            } catch (e4: InvocationTargetException) {
                e4.printStackTrace()
            }
        }
        // Reads first again instead of the local, so a config stored during the invoked method is
        // returned; if none was stored, the result is null.
        return first as SearchConfig?
    }

    /**
     * Type 15 builds story pager pages. The other types' branch (web story list rows) is in
     * TypedHolder2LibraryKinds.
     */
    override fun inflateView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        when (this.type) {
            15 -> {
                // PrimeVideoWidget creates this kind with itself and its video items.
                var pagerAdapter: PrimeVideoWidget = first as PrimeVideoWidget
                // Throws NullPointerException if the widget has no context.
                var context = Objects.requireNonNull(pagerAdapter.context)
                var data: ArrayList<*> = second as ArrayList<*>
                // A new page view is made on every call and is given the total item count.
                var page = com.et.reader.views.item.PrimeVideoSingleItem(context, data.size)
                page.navigationControl = pagerAdapter.navigationControl
                val item = data.get(position) as NewsItem
                // The position is stored as text; for example, position 3 becomes "3".
                item.setPos(position.toString())
                return page.getPopulatedView(convertView, parent, item)
            }

        }
        // The other types' rows are built in TypedHolder2LibraryKinds; none is created here.
        return null
    }

    companion object {
        @JvmField
        var instance: TypedHolder2? = null

        @JvmField
        val MIGRATION_1_2: SearchMigration = SearchMigration(1, 2, 0)

        @JvmField
        val MIGRATION_2_3: SearchMigration = SearchMigration(2, 3, 1)

        @JvmStatic
        fun getInstance(): TypedHolder2? {
            if (instance == null) {
                synchronized(TypedHolder2::class.java) {
                    if (instance == null) {
                        instance = TypedHolder2(0, false)
                    }
                }
            }
            return instance
        }
    }
}
