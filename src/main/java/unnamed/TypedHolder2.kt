package unnamed

import unnamed.CoroutineLauncher as CoroutineBuilders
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
import unnamed.ApiSuccess as AppsSuccess
import unnamed.ApiError as AppsFailure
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
    @JvmField val bytesKey: Any? = key as? ByteArray
    @JvmField val uriKey: Any? = key as? Uri
}

class TypedHolder2 : ItemViewProvider,
    RootFeedListener,
    ResultStatusCallback {
    @JvmField
    val type: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * One holder plays many roles. type picks the role, and first and second hold that role's
     * objects. Each method casts them to its own role's types, so calling it on a holder built for
     * another role fails the cast. Type 7 backs encode, type 10 backs snapshot and type 23 backs
     * parse. Any type not listed gets a HashSet, which enqueue and failAll use.
     */
    constructor(type: Int) {
        this.type = type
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
     * flag is not used. first and second stay null until filled later, for example by
     * getSearchConfig or getSearchDatabase.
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

    /**
     * Throws when no config can be produced.
     */
    fun setFlag(flag: Boolean) {
        getSearchConfig()!!.builder.subscriberHomePageEligible(flag)
    }

    /**
     * Any failure becomes AppsFailure carrying the throwable's message, which may be null. Mode 0
     * fetches more apps. fetchRecommendedApps uses 1.
     */
    suspend fun fetchMoreApps(query: String): AppsResult<*> {
        return runCatching {
            val context: CoroutineContext = (second as kotlinx.coroutines.CoroutineScope).coroutineContext
            kotlinx.coroutines.withContext(context) { (first as MoreAppsApiInterface).fetchMoreApps(query) } as MoreAppsModel
        }.fold(
            onSuccess = { model -> AppsSuccess(model) },
            onFailure = { error -> AppsFailure(error.message) }
        )
    }

    /**
     * Every position uses view type 0.
     */
    override fun getItemViewType(position: Int): Int {
        when (type) {
            15 -> return 0
            else -> return 0
        }
    }

    suspend fun fetchRecommendedApps(query: String): AppsResult<*> {
        return runCatching {
            val context: CoroutineContext = (second as kotlinx.coroutines.CoroutineScope).coroutineContext
            kotlinx.coroutines.withContext(context) { (first as MoreAppsApiInterface).fetchRecommendedApps(query) } as RecommendedAppsModel
        }.fold(
            onSuccess = { model -> AppsSuccess(model) },
            onFailure = { error -> AppsFailure(error.message) }
        )
    }

    /**
     * The database is built on first use, only once a config exists. It lives in the "search.db"
     * file, with migrations 1 to 2 and 2 to 3.
     */
    fun getSearchDatabase(): SearchDatabase? {
        if (second as SearchDatabase? == null && getSearchConfig() != null) {
            var builder = androidx.room.Room.databaseBuilder((first as SearchConfig).searchContext, SearchDatabase::class.java, "search.db")
            builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            second = builder.build() as SearchDatabase?
        }
        return second as SearchDatabase?
    }

    suspend fun runRequest(query: String): Any? {
        var dispatcher: CoroutineDispatcher = second as CoroutineDispatcher
        var block = RequestBlock(15, null, this, query)
        var result = CoroutineBuilders.runWithContext(dispatcher, block)
        return (result as ResultHolder).value
    }

    /**
     * When first is empty, runs the first declared method of SearchConfigHelper annotated with
     * ConfigEntryPoint, then rereads first. That method must store the config there or null is
     * returned. Reflection failures are printed and also give null. A helper with no such method
     * throws.
     */
    fun getSearchConfig(): SearchConfig? {
        var searchConfig: SearchConfig? = first as SearchConfig?
        if (searchConfig == null) {
            try {
                var helper: Any = SearchConfigHelper::class.java.newInstance()
                var methodArray: Array<Method> = helper.javaClass.declaredMethods
                var methodArrayLength: Int = methodArray.size
                var index = 0
                // Runs the first method marked as the config entry point
                while (true) {
                    if (index >= methodArrayLength) {
                        throw RuntimeException("Utility\$SubscriptionConfigManager must have  method annotated with @PodcastAnalyticsHandler")
                    }
                    var method: Method = methodArray[index]
                    if (method.isAnnotationPresent(ConfigEntryPoint::class.java)) {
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
        return first as SearchConfig?
    }

    /**
     * Errors are ignored.
     */
    override fun onRootFeedError(errorCode: Int) {
    }

    override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
        val splashScreenRepository = SplashScreenRepository()
        val viewModel = first as SplashViewModel
        val request = SplashLoadBlock(splashScreenRepository, viewModel, second as SplashStateListener?, null, 14)
        CoroutineBuilders.launch(viewModel.scope, null, null, request, 3)
    }

    /**
     * A false result changes nothing. A true result shows the message, tracks the bookmark and
     * switches the icon to the filled one.
     */
    override fun resultStatus(bool1: Boolean) {
        var view: BaseDetailView = second as SlideshowView
        if (bool1) {
            (view.hostContext as BaseActivity).showMessage("Slideshow saved for later")
            if (view.hostContext is BaseActivity && view.currentItem != null) {
                BaseActivity.trackEvent("ua", "bkm:newsdaily/" + view.currentItem.getParentSection())
            }
            (first as ImageView).setImageDrawable(view.hostContext.getDrawable(R.drawable.ic_bookmark_fill))
        }
    }

    /**
     * Type 15 builds story pager pages. Any other type binds web story list rows from second.
     */
    override fun inflateView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        when (this.type) {
            15 -> {
                var pagerAdapter: StoryPagerAdapter = first as StoryPagerAdapter
                var context = Objects.requireNonNull(pagerAdapter.context)
                var data: ArrayList<*> = second as ArrayList<*>
                var page = StoryPageView(context, data.size)
                page.setNavigationControl(pagerAdapter.navigationControl)
                val item = data.get(position) as NewsItem
                item.setPos(position.toString())
                return page.bindView(convertView, parent, item)
            }

            else -> {
                val adapter = first as WebStoryAdapter
                val story = (second as ArrayList<*>)[position] as BusinessObject?
                val layoutId = adapter.layoutId
                var view = convertView
                // A holder is made only when no recycled view is given. Its binding is stored
                // under view_home_web_story_item so recycled views reuse it.
                if (view == null) {
                    val holder: RecyclerView.ViewHolder = adapter.createHolder(layoutId, parent)
                    var viewTag: com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder = com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder()
                    var bindingTag: Any? = holder.itemView.getTag(layoutId)
                    viewTag.setBinding(bindingTag as com.et.reader.activities.databinding.ViewHomeWebStoryItemBinding)
                    holder.itemView.setTag(R.id.view_home_web_story_item, viewTag)
                    view = holder.itemView
                }
                adapter.currentTag = view.getTag(R.id.view_home_web_story_item) as com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder
                view.setOnClickListener(adapter)
                view.setTag(story)
                view.setOnClickListener(StoryClickListener(adapter.hostContext, adapter.navigationControl))
                val webStory = story as NewsItem
                webStory.setGaSectionName("Web Story")
                // Ranks are 1-based. Position 0 gives "1", or "1 - " plus the tracking label when
                // the story's wu is tracked.
                val rank = position + 1
                val wu: String? = webStory.getWu()
                if (wu != null && wu.length != 0) {
                    val preferences: SharedPreferences? = Prefs.preferences
                    if (UrlUtils.isTracked(webStory.getWu())) {
                        webStory.setGa(rank.toString() + " - " + UrlUtils.trackingLabel(webStory.getWu()))
                    } else {
                        webStory.setGa(rank.toString())
                    }
                } else {
                    webStory.setGa(rank.toString())
                }
                var currentTag: com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder? = adapter.currentTag as com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder?
                var binding: com.et.reader.activities.databinding.ViewHomeWebStoryItemBinding?
                if (currentTag != null) {
                    binding = currentTag.getBinding()
                } else {
                    binding = null
                }
                if (binding != null) {
                    binding.setItemImageUrl(webStory.getIm())
                    binding.setItemTitle(webStory.getHl())
                    binding.setItemDate(webStory.storyDate)
                }
                return view
            }
        }
    }

    companion object {
        @JvmField
        var instance: TypedHolder2? = null

        @JvmField
        val MIGRATION_1_2: SearchMigration = SearchMigration(1, 2, 0)

        @JvmField
        val MIGRATION_2_3: SearchMigration = SearchMigration(2, 3, 1)

        /**
         * Created under the class lock with type 0, leaving first and second null.
         */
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
