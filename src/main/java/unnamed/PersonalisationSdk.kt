/*
 * Holds six untyped fields whose contents depend on the constructor, so each method works only on
 * an instance built the matching way. The two-argument constructor sorts a component's declared
 * dependencies into five key sets and keeps the wrapped container; every lookup override checks
 * one set, throws DependencyException on a miss and otherwise delegates. The Int constructor with
 * mode 1 fills drawable id tables that getTintList scans. Any other mode fills a lazy API service,
 * lazy bookmark URLs, a topic list and an IO coroutine scope, which the fetch, load and update
 * functions use. The companion holds static helpers for tinting, rating drawables, auth headers,
 * stored topics, feed mapping and the shared instance.
 */
package unnamed

import com.et.reader.util.FetchUUID
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface as PersonalisationApi
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.DependencyException
import com.google.firebase.components.Qualified
import com.google.firebase.events.Publisher
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import androidx.appcompat.widget.ThemeUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.appcompat.widget.ResourceManagerInternal
import android.security.metrics.Storage

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.bookmarks.models.Detail
import com.et.reader.bookmarks.models.FollowedTopicResponse
import com.et.reader.bookmarks.models.GetBookmarksResponse
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UserSetting
import com.et.reader.models.NewsItem
import com.et.reader.models.PEndPoint
import com.et.reader.models.RootFeedItems
import com.talsano.surveys.entities.models.ActiveEventHistory
import com.talsano.surveys.entities.survey.Workspace
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import com.talsano.surveys.traits.UserTrait
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Shared holder whose six fields take a different meaning depending on the constructor used:
 * survey SDK services, dependency sets, tint resource tables, lazy API values or RPC helpers.
 */
class PersonalisationSdk : ComponentContainer {

    /**
     * Container mode: the direct keys both get overloads accept. Mode 1: three text field and
     * share drawable ids. Other modes: this class's simple name.
     */
    @JvmField
    var dataStore: Any? = null
    /**
     * Container mode: the keys getProvider accepts. Mode 1: drawable ids that getTintList tints
     * with colorControlNormal. Other modes: a Lazy API service that getApi unwraps.
     */
    @JvmField
    val preferences: Any?
    @JvmField
    var messaging: Any? = null
    /**
     * Container mode: the keys setOf accepts. Mode 1: popup, action bar and menu panel ids. Other
     * modes: a Lazy update-bookmark URL that updateBookmarks reads.
     */
    @JvmField
    var worker: Any? = null
    /**
     * Container mode: the keys setOfProvider accepts. Mode 1: ids tinted with abc_tint_default.
     * Other modes: a list that saveFollowedTopics replaces with topic msids.
     */
    @JvmField
    var surveyStore: Any? = null
    /**
     * Container mode: the ComponentContainer that every accepted lookup goes to. Mode 1: checkable
     * button ids. Other modes: the CoroutineScope that runs background work.
     */
    @JvmField
    var container: Any? = null

    /**
     * Splits each dependency of componentRegistrar by injection kind, then stores each group as a
     * read-only set. A direct set dependency goes to worker, so setOf accepts it while get rejects
     * it. A non-direct, non-deferred plain dependency goes to preferences, so only getProvider
     * accepts it.
     */
    constructor(componentRegistrar: Component<*>, deferredRegistrar: ComponentContainer) {
        val directDependencies: MutableSet<Qualified<*>> = HashSet()
        val directSetDependencies: MutableSet<Qualified<*>> = HashSet()
        val directDeferred: MutableSet<Qualified<*>> = HashSet()
        val transitiveDependencies: MutableSet<Qualified<*>> = HashSet()
        val transitiveDeferred: MutableSet<Qualified<*>> = HashSet()
        // Checks run in a fixed order: direct or not, then deferred, then set. A deferred
        // dependency therefore lands in messaging whether or not it is a set.
        for (dependency in componentRegistrar.dependencies) {
            if (dependency.isDirectInjection()) {
                if (dependency.isSet()) {
                    transitiveDependencies.add(dependency.getInterface())
                } else {
                    directDependencies.add(dependency.getInterface())
                }
            } else {
                if (dependency.isDeferred()) {
                    directDeferred.add(dependency.getInterface())
                } else {
                    if (dependency.isSet()) {
                        transitiveDeferred.add(dependency.getInterface())
                    } else {
                        directSetDependencies.add(dependency.getInterface())
                    }
                }
            }
        }
        // A component that publishes events must be able to fetch a Publisher through
        // getByClass, so the key is declared for it here.
        if (!componentRegistrar.publishedEvents.isEmpty()) {
            directDependencies.add(Qualified.unqualified(Publisher::class.java))
        }
        // Nothing outside this constructor refers to the local sets, and the fields only see
        // unmodifiable views, so the declared keys stay fixed after construction.
        this.dataStore = Collections.unmodifiableSet(directDependencies)
        this.preferences = Collections.unmodifiableSet(directSetDependencies)
        this.messaging = Collections.unmodifiableSet(directDeferred)
        this.worker = Collections.unmodifiableSet(transitiveDependencies)
        this.surveyStore = Collections.unmodifiableSet(transitiveDeferred)
        this.container = deferredRegistrar
    }

    /**
     * Mode 1 fills the tint tables. Any other value, including 0 or a negative number, fills the
     * personalisation services.
     */
    constructor(mode: Int) {
        when (mode) {
            1 -> {
                this.dataStore = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha
                )
                preferences = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )
                messaging = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                )
                worker = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )
                surveyStore = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
                container = intArrayOf(
                    R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim
                )
            }
            else -> {
                // Both the API service and the two bookmark URLs are lazy, so building this
                // instance does not touch the network client or the root feed. Each value is
                // resolved on first use.
                this.dataStore = PersonalisationSdk::class.simpleName
                preferences = lazy { ApiClientProvider.provideApiService() }
                messaging = lazy { RootFeedManager.getInstance().getFetchBookmarkUrl() }
                surveyStore = ArrayList<Any?>()
                worker = lazy { RootFeedManager.getInstance().getUpdateBookmarkUrl() }
                val ioDispatcher = Dispatchers.IO
                // SupervisorJob keeps one failed child from cancelling the scope, so later async
                // calls on container can still start after a failure.
                container = kotlinx.coroutines.CoroutineScope(ioDispatcher + kotlinx.coroutines.SupervisorJob())
            }
        }
    }

    /**
     * Runs logBookmarkRefresh in the IO scope and waits for it. A failure inside the child is
     * rethrown by await, and that exception, or a failed cast of the result to Number, is printed
     * and swallowed. The converted result is discarded.
     */
    suspend fun runBackgroundTask() {
        try {
            val job = (container as CoroutineScope).async { logBookmarkRefresh(this@PersonalisationSdk) }
            (job.await() as Number).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun fetchForYouFeed(page: Int, perPage: Int): PersonalisationFeedResponse? {
        // Both the token passed to the feed call and the Authorization value in authHeaders come
        // from the same FetchUUID call.
        val token: String = FetchUUID.getInstance().getUuid(null, null)
        val items: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
        val production: PEndPoint? = items?.personalisationEndpoints?.production
        // Uses the production endpoint from the root feed when it is non-empty, otherwise the
        // built-in address. Both branches give a non-null string, so the !! below holds.
        val foryouNewsFeedUrl: String? = if (production != null && !TextUtils.isEmpty(production.foryouNewsFeedUrl)) {
            production.foryouNewsFeedUrl
        } else {
            "https://recommendations.example/personaliseduserfiltering/personalizedContent/foryou"
        }
        val api = getApi()
        // Joins the topics saved by saveFollowedTopics. For example, ["12","34"] becomes "12,34",
        // and an empty store sends an empty string.
        val topics = getPersonalisationTopics().joinToString(",")
        return api.getPersonalizedFeed(foryouNewsFeedUrl!!, token, page, perPage, topics)
    }

    suspend fun fetchFollowedTopics(): FollowedTopicResponse? {
        val token: String = FetchUUID.getInstance().getUuid(null, null)
        val items: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
        val production: PEndPoint? = items?.personalisationEndpoints?.production
        // Chooses the URL the same way as fetchForYouFeed, using the follow-topics endpoint
        // instead.
        val foryouFollowTopicsUrl: String? = if (production != null && !TextUtils.isEmpty(production.foryouFollowTopicsUrl)) {
            production.foryouFollowTopicsUrl
        } else {
            "https://recommendations.example/personaliseduserfiltering/personalizedContent/foryoutopiclist"
        }
        val api = getApi()
        return api.getFollowedTopics(foryouFollowTopicsUrl!!, token)
    }

    /**
     * The first call runs provideApiService through the lazy, and later calls return the same
     * object. This works only on an instance built with a mode other than 1.
     */
    fun getApi(): PersonalisationApi {
        return (preferences as Lazy<*>).value as PersonalisationApi
    }

    override fun <T> getDeferred(sdkVersion: Class<T>): Deferred<T>? {
        return getDeferred(Qualified.unqualified(sdkVersion))
    }

    /**
     * The class is wrapped as an unqualified key, so a dependency declared only with a qualifier
     * is rejected here. The Publisher key added in the constructor is what lets this check pass
     * for publishing components.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(sdkVersion: Class<T>): T? {
        // An undeclared class throws DependencyException; the null return after it is never
        // reached.
        if (!(dataStore as Set<*>).contains(Qualified.unqualified(sdkVersion))) {
            throw DependencyException("Attempting to request an undeclared dependency " + sdkVersion + ".")
            return null
        }
        val userRdi = (container as ComponentContainer).get(sdkVersion)
        // Callers asking for Publisher get a RestrictedEventPublisher, not the publisher
        // returned by the container.
        if (sdkVersion != Publisher::class.java) {
            return userRdi
        }
        val publisher = userRdi as Publisher
        return RestrictedEventPublisher(publisher) as T
    }

    /**
     * Accepts only keys sorted into surveyStore, which are non-direct, non-deferred set
     * dependencies.
     */
    override fun <T> setOfProvider(rdi: Qualified<T>): Provider<Set<T>>? {
        if (!(surveyStore as Set<*>).contains(rdi)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<Set<" + rdi + ">>.")
            return null
        }
        return (container as ComponentContainer).setOfProvider(rdi)
    }

    /**
     * Accepts only keys sorted into preferences, which are non-direct, non-deferred, non-set
     * dependencies.
     */
    override fun <T> getProvider(rdi: Qualified<T>): Provider<T>? {
        if (!(preferences as Set<*>).contains(rdi)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<" + rdi + ">.")
            return null
        }
        return (container as ComponentContainer).getProvider(rdi)
    }

    /**
     * Uses the same dataStore check as the Class overload, but returns the container's object as
     * is. A qualified Publisher is not wrapped in RestrictedEventPublisher.
     */
    override fun <T> get(rdi: Qualified<T>): T? {
        if (!(dataStore as Set<*>).contains(rdi)) {
            throw DependencyException("Attempting to request an undeclared dependency " + rdi + ".")
            return null
        }
        return (container as ComponentContainer).get(rdi)
    }

    /**
     * Accepts only keys sorted into worker, which are direct set dependencies.
     */
    override fun <T> setOf(rdi: Qualified<T>): Set<T>? {
        if (!(worker as Set<*>).contains(rdi)) {
            throw DependencyException("Attempting to request an undeclared dependency Set<" + rdi + ">.")
            return null
        }
        return (container as ComponentContainer).setOf(rdi)
    }

    override fun <T> getProvider(sdkVersion: Class<T>): Provider<T>? {
        return getProvider(Qualified.unqualified(sdkVersion))
    }

    /**
     * Accepts only keys sorted into messaging, which are the deferred dependencies.
     */
    override fun <T> getDeferred(rdi: Qualified<T>): Deferred<T>? {
        if (!(messaging as Set<*>).contains(rdi)) {
            throw DependencyException("Attempting to request an undeclared dependency Deferred<" + rdi + ">.")
            return null
        }
        return (container as ComponentContainer).getDeferred(rdi)
    }

    /**
     * Tests resId against single ids first and then the mode 1 tables, and the first match wins.
     * An id that matches nothing returns null. The IntArray casts run only when no single id
     * matched, so an id such as abc_edit_text_material works on any instance.
     */
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        var ret: ColorStateList? = null
        if (resId == R.drawable.abc_edit_text_material) {
            ret = AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext)
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            ret = AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track)
        } else if (resId == R.drawable.abc_switch_thumb_material) {
            // ColorStateList takes the first state set that matches. Disabled comes first, then
            // checked, and the empty set last acts as the default for all remaining states.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColor = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
            // A stateful theme list already carries its own disabled color, so that color is read
            // from it. Otherwise the disabled color is derived from the plain theme attribute
            // below.
            if (thumbColor != null && thumbColor.isStateful) {
                // Disabled color taken from the thumb's own state list
                states[0] = intArrayOf(-android.R.attr.state_enabled)
                colors[0] = thumbColor.getColorForState(states[0], 0)

                states[1] = intArrayOf(android.R.attr.state_checked)

                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)

                states[2] = IntArray(0)
                colors[2] = thumbColor.defaultColor
            } else {
                states[0] = intArrayOf(-android.R.attr.state_enabled)
                colors[0] =
                    ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)

                states[1] = intArrayOf(android.R.attr.state_checked)

                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)

                states[2] = IntArray(0)

                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
            }
            ret = ColorStateList(states, colors)
        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            ret = createButtonColorStateList(
                context,
                ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal)
            )
        } else if (resId == R.drawable.abc_btn_borderless_material) {
            // A base color of 0 is fully transparent, so the pressed and focused colors are just
            // the ripple highlight.
            ret = createButtonColorStateList(context, 0)
        } else if (resId == R.drawable.abc_btn_colored_material) {
            ret = createButtonColorStateList(
                context,
                ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent)
            )
        } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha
            || resId == R.drawable.abc_spinner_textfield_background_material
        ) {
            ret = AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner)
        } else if (arrayContains(preferences as IntArray, resId)) {
            ret = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal)
        } else if (arrayContains(surveyStore as IntArray, resId)) {
            ret = AppCompatResources.getColorStateList(context, R.color.abc_tint_default)
        } else if (arrayContains(container as IntArray, resId)) {
            ret = AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable)
        } else if (resId == R.drawable.abc_seekbar_thumb_material) {
            ret = AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb)
        }
        return ret
    }

    companion object {
        /**
         * Must be true, together with a non-null defaultInstance, for checkInitialised to pass.
         */
        @JvmField
        var initialised = false
        /**
         * Backs getInstance.
         */
        @JvmField
        val instanceHolder = LazyInstanceHolder<PersonalisationSdk>(25)
        @JvmField
        var instance: PersonalisationSdk? = null
        /**
         * checkInitialised reads this field.
         */
        @JvmField
        var defaultInstance: PersonalisationSdk? = null

        /**
         * Any exception from remote config, including an unset helper, turns into false, so the
         * touchpoints stay off when the flag cannot be read.
         */
        @JvmStatic
        fun isForYouTouchpointsEnabled(): Boolean {
            return try {
                RemoteConfigHelper.getInstance().getBooleanValue(RemoteConfigHelper.Keys.FOR_YOU_TOUCH_POINTS)
            } catch (ex: Exception) {
                ex.message
                false
            }
        }

        @JvmStatic
        fun applyTint(
            mutate: Drawable,
            tint: Int,
            blendMode: PorterDuff.Mode?
        ) {
            // mutate() gives the drawable its own state, so the filter does not spread to other
            // drawables loaded from the same resource. A null mode falls back to SRC_IN.
            mutate.mutate().colorFilter = androidx.appcompat.widget.AppCompatDrawableManager.getPorterDuffColorFilter(tint, blendMode ?: PorterDuff.Mode.SRC_IN)
        }

        @JvmStatic
        suspend fun loadTopics(personalisationSdk: PersonalisationSdk): Any? {
            // ObjectRef holders let the async block write results that stay readable after await.
            val sb = kotlin.jvm.internal.Ref.ObjectRef<String>()
            sb.element = ""
            val msidSb = kotlin.jvm.internal.Ref.ObjectRef<String>()
            msidSb.element = ""

            val job = (personalisationSdk.container as CoroutineScope).async(
                block = {
                    // The followed topics' names and ids, comma separated.
                    val followed = personalisationSdk.fetchFollowedTopics().orEmpty().filter { it.followed == 1 || it.isSelected }
                    sb.element = followed.joinToString(",") { it.topicName }
                    msidSb.element = followed.joinToString(",") { it.topicId.toString() }
                }
            )
            // Failures in fetchFollowedTopics are rethrown here to the caller. They are not
            // caught.
            job.await()
            return sb.element
        }

        @JvmStatic
        fun saveFollowedTopics(
            personalisationSdk: PersonalisationSdk,
            getBookmarksResponse: GetBookmarksResponse
        ) {
            val appPreferences: SharedPreferences? = AppPreferences.prefs
            val context: ETApplication? = ETApplication.instance
            // Clears the stored topics and the in-memory list first, so a response with null or
            // empty details leaves no earlier topics behind.
            Utils.writeArrayListToPreferences(ETApplication.instance, "personalisation_topics", ArrayList<String>())
            personalisationSdk.surveyStore = ArrayList<Any?>()
            val details = getBookmarksResponse.details
            if (details != null && details.isNotEmpty()) {
                // Keeps the msids in the order of details, with duplicates kept. This list becomes
                // surveyStore and then the stored copy that getPersonalisationTopics reads.
                val idsBuilder = ArrayList(details.map { detail: Detail -> detail.msid })
                personalisationSdk.surveyStore = idsBuilder
                idsBuilder.toString()
                val appPreferences1: SharedPreferences? = AppPreferences.prefs
                val applicationContext1: ETApplication? = ETApplication.instance
                @Suppress("UNCHECKED_CAST")
                Utils.writeArrayListToPreferences(
                    ETApplication.instance, "personalisation_topics",
                    ArrayList(personalisationSdk.surveyStore as ArrayList<String>)
                )
            }
        }

        /**
         * Reads the list under the same "personalisation_topics" key that saveFollowedTopics
         * writes.
         */
        @JvmStatic
        fun getPersonalisationTopics(): ArrayList<String> {
            val appPreferences: SharedPreferences? = AppPreferences.prefs
            val context: ETApplication? = ETApplication.instance
            val personalisationTopics: ArrayList<String> =
                Utils.getArrayListToPreferences(ETApplication.instance, "personalisation_topics")
            personalisationTopics.toString()
            return personalisationTopics
        }

        @JvmStatic
        suspend fun updateBookmarks(personalisationSdk: PersonalisationSdk, list: List<String>?, hitMode: Int): Boolean {
            // Stays false unless the reply is confirmed. Any exception on the way leaves false.
            var result = false
            try {
                // One topic setting (stype 2, sub type 21, as the topic preferences are read) per id.
                val primaryListItems: suspend CoroutineScope.() -> ArrayList<UserSetting> = {
                    list.orEmpty().mapTo(ArrayList()) { id -> UserSetting(hitMode, "21", 0, id, 2) }
                }
                @Suppress("UNCHECKED_CAST")
                val bodyPrimaryListItems = runBlocking(EmptyCoroutineContext, primaryListItems)

                // Wraps the settings in a request with a fixed leading value of 1. A null list
                // still sends a request with no settings.
                val requestModel = UpdateBookmarkRequestModel(1, bodyPrimaryListItems)
                com.google.gson.Gson().toJson(requestModel, UpdateBookmarkRequestModel::class.java)
                requestModel.toString()
                val getBookmarksApi: PersonalisationApi = personalisationSdk.getApi()
                // Needs an instance whose worker is the lazy update URL, which means one built
                // with a mode other than 1.
                val bookmarksUrl = (personalisationSdk.worker as Lazy<*>).value as String
                val headers = authHeaders()

                val response = getBookmarksApi.updateBookMarks(bookmarksUrl, headers, requestModel)
                response.toString()
                // Success needs a non-empty reply whose first entry has status code 1000. Entries
                // after the first are not checked.
                if (response != null && !response.isEmpty() && response[0].statusCode == 1000) {
                    result = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        @JvmStatic
        fun authHeaders(): HashMap<String, String> {
            val returnMap: HashMap<String, String> = HashMap<String, String>()
            val Authorization = "Authorization"
            val token: String = FetchUUID.getInstance().getUuid(null, null)
            // An empty token yields an empty map, and the request then goes out without an
            // Authorization header.
            if (token.length > 0) {
                returnMap[Authorization] = token
            }
            return returnMap
        }

        /**
         * Builds a three-layer rating drawable. The layer ids tell a rating bar which layer is the
         * background, the secondary progress and the progress.
         */
        @JvmStatic
        fun createRatingDrawable(
            ratingBar: ResourceManagerInternal,
            context: Context,
            dimenRes: Int
        ): LayerDrawable {
            val dimen = context.resources.getDimensionPixelSize(dimenRes)
            val starPrimitive: Drawable = ratingBar.getDrawable(context, R.drawable.abc_star_black_48dp)
            val halfStarPrimitive: Drawable = ratingBar.getDrawable(context, R.drawable.abc_star_half_black_48dp)

            // Reuses the star as is when it is already a bitmap of exactly dimen by dimen pixels.
            // Otherwise it is drawn into a new square ARGB_8888 bitmap of that size.
            val starPrimitiveBitmapDrawable: BitmapDrawable = if ((starPrimitive is BitmapDrawable)
                && (starPrimitive.intrinsicWidth == dimen)
                && (starPrimitive.intrinsicHeight == dimen)
            )
                starPrimitive
            else
                BitmapDrawable(Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888).apply {
                    Canvas(this).apply {
                        starPrimitive.setBounds(0, 0, dimen, dimen)
                        starPrimitive.draw(this)
                    }
                })

            // A separate drawable shares the star bitmap, so the horizontal REPEAT tiling applies
            // only to the progress layer and not to the background layer.
            val filledStar = BitmapDrawable(starPrimitiveBitmapDrawable.bitmap)
            filledStar.tileModeX = Shader.TileMode.REPEAT

            val halfStar: BitmapDrawable = if (halfStarPrimitive is BitmapDrawable
                && halfStarPrimitive.intrinsicWidth == dimen
                && halfStarPrimitive.intrinsicHeight == dimen)
                halfStarPrimitive
            else
                BitmapDrawable(Bitmap.createBitmap(dimen, dimen, Bitmap.Config.ARGB_8888).apply {
                    Canvas(this).apply {
                        halfStarPrimitive.setBounds(0, 0, dimen, dimen)
                        halfStarPrimitive.draw(this)
                    }
                })

            return LayerDrawable(arrayOf(starPrimitiveBitmapDrawable, halfStar, filledStar)).apply {
                setId(0, android.R.id.background)
                setId(1, android.R.id.secondaryProgress)
                setId(2, android.R.id.progress)
            }
        }

        @JvmStatic
        fun arrayContains(array: IntArray, value: Int): Boolean {
            for (v in array) {
                if (v == value) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds the button tint list: disabled, pressed, focused and default states.
         */
        @JvmStatic
        fun createButtonColorStateList(context: Context, color: Int): ColorStateList {
            val colors = IntArray(4)
            val states = arrayOfNulls<IntArray>(4)

            // Pressed and focused both get the highlight composited over the base color. The
            // disabled color comes from colorButtonNormal whatever color is passed in.
            val rippleColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal)
            states[0] = intArrayOf(-android.R.attr.state_enabled)

            colors[1] = ColorUtils.compositeColors(rippleColor, color)
            states[1] = intArrayOf(android.R.attr.state_pressed)

            colors[2] = ColorUtils.compositeColors(rippleColor, color)
            states[2] = intArrayOf(android.R.attr.state_focused)

            colors[3] = color
            states[3] = IntArray(0)

            return ColorStateList(states, colors)
        }
        @JvmStatic
        @Synchronized
        fun getInstance(): PersonalisationSdk {
            return instanceHolder.obtain()
        }

        /**
         * Maps the recommendations with a message id to news items for the "For You" or "Click" section.
         */
        @JvmStatic
        fun toNewsItems(response: PersonalisationFeedResponse, isFollowScreen: Boolean): ArrayList<NewsItem> {
            val newsList = ArrayList<NewsItem>()
            if (!response.recosList.isNullOrEmpty()) {
                // Counts only recommendations that have a msid, starting at 1. For example, the
                // third kept item with gaUrl "x" ends with ga "3 - x".
                var count = 0

                val msidSet = response.recosList!!.filter { recos -> !recos.msid.isNullOrEmpty() }
                for (recos in msidSet) {
                    val item = NewsItem().apply {
                        count++
                        id = recos.msid
                        wu = recos.webUrl
                        syn = recos.synopsis
                        storyDate = recos.storyDate
                        im = recos.imageUrl
                        noim = recos.no_im
                        catname = recos.displayName
                        big = recos.bigImage
                        ga = recos.gaUrl
                        da = recos.storyDate
                        ga = """$count - ${ga}"""
                        gaSectionName = if (isFollowScreen) "For You" else "Click"
                        hl = recos.subject
                        template = "news"
                        minRead = recos.duration
                        // The two type checks are separate: the premium match sets isPrime as the
                        // text "true" or "false", while the other match sets the Boolean
                        // isPrimePlus.
                        isPrime = if (recos.type.equals("ET-Premium", ignoreCase = true)) "true" else "false"
                        isPrimePlus = (recos.type.equals("ET-Prime", ignoreCase = true))
                        // The byline is set only when an author name exists and is not "UNKNOWN",
                        // in any letter case.
                        if (!recos.auname.isNullOrEmpty() && !recos.auname.equals("UNKNOWN", ignoreCase = true)) {
                            bl = recos.auname
                        }
                    }
                    newsList.add(item)
                }
                // Every item whose id is not "widget" gets the same shared list as its
                // newsCollection. That list keeps growing during the loop, so each of those items
                // ends up seeing the full list. The returned list is newsList, not this one.
                val list = ArrayList<NewsItem>()
                for (item in newsList) {
                    if (item.id != "widget") {
                        list.add(item)
                        item.newsCollection = list
                    }
                }
            }
            return newsList
        }

        @JvmStatic
        fun checkInitialised() {
            // Passes only when defaultInstance is set and initialised is true. In any other case
            // it reports through Errors.illegalState.
            if (defaultInstance == null || !initialised) {
                Errors.illegalState("You need to initialise the SDK before using its methods.")
            }
        }
    }
}
