/*
 * Bundles several unrelated roles behind three untyped slots, first, second and third, whose
 * meaning is set by whichever constructor or factory built the object. Each method casts the slots
 * to the types its role expects, so calling a method on an object built for another role fails
 * with a cast exception. The roles are iBeat page tracking, Coil decode Options building,
 * androidx.startup initializer discovery, an MREC ad listener, reading persisted survey data from
 * SharedPreferences, styled attribute lookup from a TypedArray, and a Ktor plugin holder. For
 * tracking, populateContentTypeMap must run before startActivityTracker, which calls
 * prepareTrackingParams so that trackUserLeft can report the previous page before the new one is
 * tracked. For startup, getInstance fills the slots, then discoverInitializers runs and recurses
 * through initializeComponent.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.tracing.Trace
import androidx.startup.Initializer
import androidx.startup.StartupException
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.res.ResourcesCompat
import com.et.reader.feed.RootFeedManager
import com.et.reader.ibeat.IbeatHelper
import com.et.reader.util.Utils
import com.et.reader.analytics.AnalyticsTracker
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.ibeat.IbeatTrackerData
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import com.ixvevel.sdk.model.IbeatParamObject
import com.ixvevel.sdk.utils.IbeatSdkManager
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kotlin.collections.IndexedValue
import kotlin.Function0
import kotlin.Function1
import kotlin.reflect.KTypeProjection
import android.widget.ImageView
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.Options
import coil.size.Dimension
import coil.size.Precision
import coil.size.Scale
import coil.size.Size
import coil.size.ViewSizeResolver
import coil.target.ViewTarget
import kotlin.reflect.KType
import kotlin.reflect.KVariance
import kotlin.jvm.internal.Reflection
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.util.AttributeKey

/**
 * The ad callbacks expect the ad role's layout: first is the ad key String, second the container
 * ViewGroup and third a DfpAdDelegate.
 */
class CacheEntryWriter : com.et.reader.ads.listeners.Interfaces.AdViewListener {
    /**
     * Role-dependent slot: the current IbeatParamObject, a Context, SharedPreferences, the startup
     * component map, the ad key or the configuration factory, depending on construction.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent slot: the previous IbeatParamObject waiting for userLeft, a TypedArray, a
     * TalsanoSerializer, the discovered initializer set, the ad container, a NetworkStatusSource
     * or the plugin body.
     */
    @JvmField
    var second: Any? = null

    /**
     * Role-dependent slot: the content-type map, a lazily made TypedValue, the startup Context, a
     * DfpAdDelegate, a HardwareBitmapPolicy or the plugin AttributeKey.
     */
    @JvmField
    var third: Any? = null

    /**
     * Stores the configuration factory in first and the body in second, and third ends up holding
     * an AttributeKey built from name.
     */
    constructor(name: String, createConfiguration: Function0<*>, body: Function1<*, *>) {
        first = createConfiguration
        second = body
        val pluginClass = Reflection.getOrCreateKotlinClass(ClientPluginInstance::class.java)
        var pluginType: KType? = null
        try {
            val projections = KTypeProjection.Companion
            val ownerClass = Reflection.getOrCreateKotlinClass(CacheEntryWriter::class.java)
            KVariance.INVARIANT
            val typeParameter = Reflection.typeParameter(ownerClass, "PluginConfigT", KVariance.INVARIANT, false)
            Reflection.setUpperBounds(typeParameter, Reflection.nullableTypeOf(Any::class.java))
            val parameterType = Reflection.typeOf(typeParameter)
            pluginType = Reflection.typeOf(ClientPluginInstance::class.java, projections.invariant(parameterType))
        } catch (e: Throwable) {
            // the full type is optional; the key falls back to the class alone
        }
        // Ktor 2.3 keys carry only the name; pluginClass and pluginType describe the instance type.
        third = AttributeKey<ClientPluginInstance<Any>>(name)
    }

    /**
     * Both slots share the same immutable empty list, and third stays null.
     */
    constructor() {
        second = Collections.EMPTY_LIST
        first = second
    }

    /**
     * Used by the obtainAttributes factories. The TypedArray in second must be recycled through
     * release once lookups are done.
     */
    constructor(first: Context, second: TypedArray) {
        this.first = first
        this.second = second
    }

    constructor(first: HashMap<*, *>, second: HashMap<*, *>, third: HashMap<*, *>, constructor: String, defaultFactory: String, remote: String) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, flush: Boolean) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The parameter order differs from the slot order: the first argument fills third, the second
     * fills first and the third fills second.
     */
    constructor(third: Any?, first: Any?, second: Any?) {
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Leaves every slot null. getInstance fills the slots after construction.
     */
    constructor(ignored: Int) {
    }

    /**
     * Throws before assigning, so a null argument leaves first unchanged.
     */
    fun setBackendName(backendName: String?) {
        if (backendName != null) {
            first = backendName
            return
        }
        throw NullPointerException("Null backendName")
    }

    /**
     * Replaces any earlier map in third. prepareTrackingParams looks ids up by IbeatContentType
     * constant name, so these keys only match constants with exactly the same names.
     */
    fun populateContentTypeMap() {
        third = HashMap<Any?, Any?>()
        (third as HashMap<Any?, Any?>)["Article"] = "1"
        (third as HashMap<Any?, Any?>)["Video"] = "2"
        (third as HashMap<Any?, Any?>)["SlideShow"] = "3"
        (third as HashMap<Any?, Any?>)["WebStory"] = "7"
        (third as HashMap<Any?, Any?>)["Audio_Podcast"] = "15"
        (third as HashMap<Any?, Any?>)["ListPage"] = "20"
        (third as HashMap<Any?, Any?>)["CompanyPage"] = "85"
        (third as HashMap<Any?, Any?>)["LiveBlog"] = "99"
        (third as HashMap<Any?, Any?>)["Topic_Search_Pages"] = "200"
    }

    /**
     * use to track the activities
     *
     * @param contentType
     */
    fun startActivityTracker(contentType: Int, url: String?) {
        // Each tracking method first checks the remote iBeat flag and returns at once when it is
        // off.
        val config = RootFeedManager.getInstance()
        if (!config.isIBeatEnabled()) return
        try {
            // Moves the current params into second and builds new ones in first. trackUserLeft
            // below reads second, so this call must come first.
            prepareTrackingParams(contentType, url)
            val params = first as IbeatParamObject?
            if (params != null && !TextUtils.isEmpty(params.url)) {
                // The previous page is reported as left before the new activity is tracked, and
                // then the new params are marked as interacted.
                trackUserLeft()
                IbeatSdkManager.trackActivityImpl(first as IbeatParamObject?)
                trackUserInteracted()
                return
            }
            // Reached when url was empty, because prepareTrackingParams then leaves first null.
            Utils.log(
                "IBEAT_TRACKER",
                "startActivityTracker else :: null"
            )
        } catch (e: Exception) {
            // Failures from the SDK, and the cast failure when populateContentTypeMap never ran,
            // are logged here and not rethrown.
            val message = StringBuilder("caught exception while startActivityTracker and error is :: ").append(e.message).toString()
            Utils.log("IBEAT_TRACKER", message)
        }
    }

    fun stopTracker() {
        val config = RootFeedManager.getInstance()
        if (!config.isIBeatEnabled()) return
        try {
            Utils.log("IBEAT_TRACKER", "stopTracker")
            // Clearing both param slots means a later trackUserLeft sends nothing, and the next
            // startActivityTracker has no previous page to report.
            second = null
            first = null
            IbeatSdkManager.stopIbeatSDK(ETApplication.getInstance().applicationContext)
        } catch (e: Exception) {
            val message = StringBuilder("caught exception while tracking stopTracker activity and error is :: ").append(e.message).toString()
            Utils.log("IBEAT_TRACKER", message)
        }
    }

    /**
     * Uses second as the NetworkStatusSource and third as the HardwareBitmapPolicy, so both slots
     * must be set before a request is decoded.
     */
    fun createOptions(request: ImageRequest, size: Size): Options {
        // Falls back to ARGB_8888 in two cases. The first is when transformations exist and the
        // config is neither ARGB_8888 nor RGBA_F16; for example, RGB_565 with one transformation
        // becomes ARGB_8888. The second is when a HARDWARE config is not allowed for this request
        // or size.
        val format = if (!request.transformations.isEmpty() && !arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16).contains(request.bitmapConfig) ||
            isHardwareConfig(request.bitmapConfig) && (!isHardwareBitmapAllowed(request, request.bitmapConfig) ||
                    !(third as HardwareBitmapPolicy).allowHardwareMainThread(size))
        ) Bitmap.Config.ARGB_8888 else request.bitmapConfig

        // When the device is offline, the network cache policy is forced to DISABLED.
        val tasksSize = if ((second as NetworkStatusSource).isOnline) request.networkCachePolicy else CachePolicy.DISABLED
        val heightDimension = size.height
        val undefined = Dimension.Undefined
        // request.scale is used only when both dimensions differ from Undefined; otherwise FIT is passed.
        val parallelism = if (!heightDimension.equals(undefined) && !size.width.equals(undefined)) request.scale else Scale.FIT
        // RGB_565 is permitted only when the request allows it, there are no transformations and
        // the chosen config is not ALPHA_8.
        val useHardwareAccelerator = request.allowRgb565 && request.transformations.isEmpty() && format != Bitmap.Config.ALPHA_8

        // Arguments follow Coil's Options order, and the color space is passed as null.
        return Options(
            request.context,
            format,
            null,
            size,
            parallelism,
            allowInexactSize(request),
            useHardwareAccelerator,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            tasksSize
        )
    }

    /** Whether the request may be decoded at a size other than the requested one. */
    private fun allowInexactSize(request: ImageRequest): Boolean = when (request.precision) {
        Precision.EXACT -> false
        Precision.INEXACT -> true
        // AUTOMATIC allows an inexact size in two cases: the default resolver is in use, or the
        // target is an ImageView that is the same view the ViewSizeResolver measures.
        Precision.AUTOMATIC -> {
            val target = request.target
            val sizeResolver = request.sizeResolver
            // coil.size.DisplaySizeResolver (the default resolver) is internal to Coil, so it is matched by name.
            if (request.defined.sizeResolver == null && sizeResolver.javaClass.name == "coil.size.DisplaySizeResolver") {
                true
            } else {
                target is ViewTarget<*> && sizeResolver is ViewSizeResolver<*> &&
                    target.view is ImageView && target.view === sizeResolver.view
            }
        }
    }

    /** Decides whether a hardware bitmap may be created on the main thread for a size. */
    fun interface HardwareBitmapPolicy {
        /**
         * A false result makes createOptions replace a HARDWARE config with ARGB_8888.
         */
        fun allowHardwareMainThread(size: Size): Boolean
    }

    /** Reports whether the device is online; offline requests skip the network cache. */
    interface NetworkStatusSource {
        val isOnline: Boolean
    }

    /**
     * common Method to set params for ibeat
     *
     * @param contentType
     */
    fun prepareTrackingParams(contentType: Int, url: String?) {
        // The current params are copied into second before being replaced, so trackUserLeft can
        // report the page being left. When url is empty, first is cleared.
        val config = RootFeedManager.getInstance()
        if (config.isIBeatEnabled()) {
            if (config.isIBeatEnabled()) {
                // Previous params that trackUserLeft has not reported yet are overwritten here.
                second = first as IbeatParamObject?
                first = null
            }
            var pageUrl = url
            if (config.isIBeatEnabled() && !TextUtils.isEmpty(pageUrl)) {
                // relative paths are resolved against the site root
                if (!Utils.isWebUrl(pageUrl)) {
                    // Non-web paths get the site root prepended. The url and the referrer are both
                    // set to the same resolved value.
                    pageUrl = "https://news.example/" + pageUrl
                }
                val params = IbeatParamObject()
                params.setUrl(pageUrl)
                params.setReferrer(pageUrl)
                // contentType is 1-based, so 1 selects the first IbeatContentType constant. A
                // value of 0 or one past the last constant gives a null name, the lookup returns
                // null and no content type is set.
                val contentTypeId = (third as HashMap<Any?, Any?>).get(IbeatHelper.IbeatContentType.values().getOrNull(contentType - 1)?.name) as String?
                if (!TextUtils.isEmpty(contentTypeId)) {
                    params.setContentType(contentTypeId)
                }
                // first is assigned only here, so after the clear above an empty url leaves first
                // null.
                first = params
            }
        }
    }

    /**
     * Acts only on the current params in first. A primeType that is not an integer, such as "abc",
     * is logged and the params are left unchanged.
     */
    fun setPrimeType(data: IbeatTrackerData) {
        if ((first as IbeatParamObject?) != null && !TextUtils.isEmpty(data.getPrimeType())) {
            try {
                (first as IbeatParamObject).setPrimeType(data.getPrimeType()!!.toInt())
            } catch (ex: NumberFormatException) {
                Utils.log(
                    "IBEAT_TRACKER",
                    "caught exception while parsing primeType :: " + ex.message
                )
            }
        }
    }

    /**
     * Reports the params currently in first. SDK exceptions are logged instead of propagating to
     * startActivityTracker.
     */
    fun trackUserInteracted() {
        val config = RootFeedManager.getInstance()
        if (!config.isIBeatEnabled()) return
        try {
            IbeatSdkManager.userInteracted(first as IbeatParamObject?)
        } catch (e: Exception) {
            val message = StringBuilder("caught exception while tracking userInteracted activity and error is :: ").append(e.message).toString()
            Utils.log("IBEAT_TRACKER", message)
        }
    }

    fun trackUserLeft() {
        val config = RootFeedManager.getInstance()
        if (!config.isIBeatEnabled()) return
        try {
            // A null previous object maps to an empty url, so nothing is sent. second is cleared
            // only after userLeft returns, so a page that fails to report stays in second.
            val previous = second as IbeatParamObject?
            val url: String? = if (previous != null) previous.url else ""
            Utils.log("IBEAT_TRACKER", "userLeft:: $url")
            if (!TextUtils.isEmpty(url)) {
                IbeatSdkManager.userLeft(second as IbeatParamObject?)
                second = null
            }
        } catch (e: Exception) {
            val message = StringBuilder("caught exception while tracking userLeft activity and error is :: ").append(e.message).toString()
            Utils.log("IBEAT_TRACKER", message)
        }
    }

    /**
     * Scans metadata entries whose value equals the androidx_startup string. Each such key is
     * loaded as a class name and kept only if it implements Initializer. A key naming a missing
     * class is wrapped in StartupException.
     */
    fun discoverInitializers(bundle: Bundle?) {
        val discoveredTypes = second as HashSet<Class<*>>
        val component = (third as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                // One stack is shared by every root, and each component is pushed while its own
                // dependencies are being created.
                val discovered = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    if (component == bundle.getString(key, null)) {
                        val assignableType = Initializer::class.java
                        val foundType = Class.forName(key)
                        if (assignableType.isAssignableFrom(foundType)) {
                            discoveredTypes.add(foundType)
                        }
                    }
                }
                // Iterates the whole set in second, including classes added by earlier calls.
                // Components already created come back from the cache.
                for (type in discoveredTypes) {
                    initializeComponent(type, discovered)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Creates components depth first: dependencies are created before the component itself, and
     * results are cached in first by class. The stack holds the current chain of components so
     * that cycles can be detected.
     */
    fun initializeComponent(
        component: Class<*>,
        dependencyStack: HashSet<Class<*>>
    ): Any? {
        val components = first as HashMap<Class<*>, Any?>
        val isEnabled = Trace.isEnabled()
        var result: Any?
        try {
            if (isEnabled) {
                Trace.beginSection(component.simpleName)
            }
            // Example: A depends on B and B depends on A. A is pushed, then B is pushed, and B's
            // dependency A is not yet cached, so the recursion finds A on the stack. The resulting
            // IllegalStateException reaches the caller wrapped in StartupException by B's frame.
            if (dependencyStack.contains(component)) {
                throw IllegalStateException(
                    "Cannot initialize " + component.name + ". Cycle detected."
                )
            }
            if (!components.containsKey(component)) {
                dependencyStack.add(component)
                try {
                    // Needs a no-argument constructor. Any failure in construction, dependencies
                    // or create is wrapped as StartupException.
                    val initializer = component.getDeclaredConstructor().newInstance() as Initializer<*>
                    val dependencies = initializer.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (element in dependencies) {
                            if (!components.containsKey(element)) {
                                initializeComponent(element as Class<*>, dependencyStack)
                            }
                        }
                    }
                    // create receives the application context held in third. The component is
                    // popped only on success, and its result is cached even when null, so
                    // containsKey short-circuits later requests.
                    result = initializer.create(third as Context)
                    dependencyStack.remove(component)
                    components[component] = result
                } catch (e: Throwable) {
                    throw StartupException(e)
                }
            } else {
                result = components[component]
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    override fun onAdFailed(mrecAdError: String) {
        // A missing container is tolerated. The failure event is sent only when GA ad tracking is
        // on.
        val container: View? = second as ViewGroup?
        if (container != null) {
            container.visibility = View.GONE
        }
        val config = RootFeedManager.getInstance()
        if (config.isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent("Ad Response", "MREC", "Fail", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    override fun onAdLoaded(ad: View?) {
        // first must be a non-null String key, otherwise the cast throws before anything is
        // stored.
        val adKey = first as String
        val adHelper = third as DfpAdDelegate
        val loadedAds = adHelper.dfpAdUtil
        // The ad is cached under the key only when the delegate has a dfpAdUtil. The view is still
        // applied to the container either way.
        if (loadedAds != null) {
            loadedAds.putAd(adKey, ad)
            adHelper.dfpAdUtil!!.putReqCode(adKey)
        }
        val config = RootFeedManager.getInstance()
        if (config.isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent("Ad Response", "MREC", "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
        DfpAdDelegate.applyViewData(adHelper, second as ViewGroup?, ad)
    }

    /**
     * Both an absent key and a value that fails to deserialise fall back to an empty map instead of
     * throwing.
     */
    fun loadSentAttributes(): Map<*, *> {
        val preferences = first as SharedPreferences
        // The presence check lets an absent key return empty without touching the serializer.
        if (!preferences.contains("alreadySendAttributes")) {
            return emptyMap<Any?, Any?>()
        }
        return try {
            // A stored value of another type makes getString throw ClassCastException, which the
            // catch below turns into an empty map.
            val sentStringAttributes = preferences.getString("alreadySendAttributes", "")!!
            (second as TalsanoSerializer).deserializeAttributesMap(sentStringAttributes).toMap()
        } catch (exception: Exception) {
            third // the logger slot; nothing is logged here
            emptyMap<Any?, Any?>()
        }
    }

    /**
     * Both an absent key and a value that fails to deserialise fall back to an empty list.
     */
    fun loadEventsHistory(): List<*> {
        val preferences = first as SharedPreferences
        // Same pattern as loadSentAttributes, under the events history key.
        if (!preferences.contains("eventsHistoryKey")) {
            return emptyList<Any?>()
        }
        return try {
            val persistedEvents = second as TalsanoSerializer
            val serializedEvents = preferences.getString("eventsHistoryKey", "")!!
            persistedEvents.deserializeEventsHistory(serializedEvents)
        } catch (exception: Exception) {
            third // the logger slot; nothing is logged here
            emptyList<Any?>()
        }
    }

    fun loadPresentationTimes(keyWithHash: String): Map<*, *> {
        val preferences = first as SharedPreferences
        // keyWithHash is used unchanged as the preference key, so each distinct key has its own
        // stored map.
        if (!preferences.contains(keyWithHash)) {
            return emptyMap<Any?, Any?>()
        }
        return try {
            val serializedLastPresentation = preferences.getString(keyWithHash, "")!!
            (second as TalsanoSerializer).deserializePresentationTimesMap(serializedLastPresentation).toMap()
        } catch (exception: Exception) {
            third // the logger slot; nothing is logged here
            emptyMap<Any?, Any?>()
        }
    }

    /**
     * There is no presence check: a missing key yields the empty default. The returned set comes
     * from SharedPreferences and should not be modified.
     */
    fun loadSeenSurveyIds(): Set<String> = try {
        (first as SharedPreferences).getStringSet("seenSurveyIds", emptySet<String>())!!
    } catch (exception: Exception) {
        third // the logger slot; nothing is logged here
        emptySet<String>()
    }

    fun loadUserTraits(): List<*> {
        val preferences = first as SharedPreferences
        // Same absent-key and failure handling as loadEventsHistory, under the userTraits key.
        if (!preferences.contains("userTraits")) {
            return emptyList<Any?>()
        }
        return try {
            val persistedUserTraits = second as TalsanoSerializer
            val serializedUserTraits = preferences.getString("userTraits", "")!!
            persistedUserTraits.deserializeUserTraits(serializedUserTraits)
        } catch (exception: Exception) {
            third // the logger slot; nothing is logged here
            emptyList<Any?>()
        }
    }

    /**
     * After recycling, the resolve and load methods must no longer be called on this object.
     */
    fun release() {
        (second as TypedArray).recycle()
    }

    /**
     * Retrieves the {@link ColorStateList} stored at the given `index`, preferring the
     * referenced color resource when there is one.
     *
     * @param index Index of the attribute to retrieve.
     */
    fun resolveColorStateList(index: Int): ColorStateList? {
        // A non-zero resource id is loaded through AppCompatResources. If that gives null, or
        // there is no id, the TypedArray's own value is used.
        if ((second as TypedArray).hasValue(index)) {
            return (second as TypedArray).getResourceId(index, 0).takeIf {
                it != 0
            }?.let { id: Int ->
                AppCompatResources.getColorStateList(first as Context, id)
            } ?: (second as TypedArray).getColorStateList(index)
        }
        // Without a value, the TypedArray returns null here.
        return (second as TypedArray).getColorStateList(index)
    }

    /**
     * Retrieves the {@link Drawable} stored at the given `index`, loading the
     * referenced drawable resource when there is one.
     *
     * @param index Index of the attribute to retrieve.
     *
     * @return Requested drawable. May be null if undefined.
     */
    fun resolveDrawable(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            // Resource references go through AppCompatResources, while inline values fall through
            // to the TypedArray.
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(first as Context, resourceId)
            }
        }
        return (second as TypedArray).getDrawable(index)
    }

    /**
     * Loads the drawable referenced at the given `index` through the shared drawable manager.
     *
     * @param index Index of the attribute to retrieve.
     *
     * @return The drawable, or null if the attribute holds no resource.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                // Access to the shared manager is synchronized on the manager itself, because
                // other callers use the same instance.
                val drawableManager: AppCompatDrawableManager = AppCompatDrawableManager.get()
                val context: Context = first as Context
                synchronized(drawableManager) {
                    return drawableManager.getDrawable(context, resourceId)
                }
            }
        }
        // Unlike resolveDrawable, an attribute without a resource id gives null.
        return null
    }

    /**
     * Loads the font resource referenced by the attribute at `attributeIndex`.
     *
     * @return the {@link Typeface}, or null if there is no font resource or the context is restricted
     */
    fun loadFont(
        attributeIndex: Int,
        style: Int,
        fontCallback: ResourcesCompat.FontCallback?
    ): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(attributeIndex, 0)
        if (resourceId != 0) {
            if ((third as TypedValue?) == null) {
                // third is created once and reused as the scratch TypedValue for every later font
                // lookup on this object.
                third = TypedValue()
            }
            val context = first as Context
            val typedValue = third as TypedValue
            // A restricted context gets null even when the id is valid.
            if (!context.isRestricted) {
                return ResourcesCompat.getFont(
                    context,
                    resourceId,
                    typedValue,
                    style,
                    fontCallback
                )
            }
        }
        return null
    }

    companion object {
        /**
         * Volatile so that the double-checked locking in getInstance publishes a fully filled
         * object.
         */
        @Volatile
        @JvmField
        var instance: CacheEntryWriter? = null

        @JvmField
        var secondaryInstance: CacheEntryWriter? = null

        @JvmField
        var defaultInstance: CacheEntryWriter? = null

        /**
         * Guards only the creation of instance.
         */
        @JvmField
        val instanceLock = Any()

        /**
         * The caller owns the returned wrapper and must call release to recycle its TypedArray.
         */
        @JvmStatic
        fun obtainAttributes(context: Context, set: AttributeSet?, attrs: IntArray): CacheEntryWriter {
            return CacheEntryWriter(context, context.obtainStyledAttributes(set, attrs))
        }

        /**
         * The default style resource is fixed at 0, so defaults come only from the theme attribute
         * styleAttributeResId.
         */
        @JvmStatic
        fun obtainAttributesWithStyle(context: Context, set: AttributeSet?, attrs: IntArray, styleAttributeResId: Int): CacheEntryWriter {
            return CacheEntryWriter(
                context,
                context.obtainStyledAttributes(set, attrs, styleAttributeResId, 0)
            )
        }

        /**
         * Configs for which isHardwareConfig is false are always allowed. Otherwise ky.b() must hold, and a
         * view target must be detached or hardware accelerated.
         */
        @JvmStatic
        fun isHardwareBitmapAllowed(ky: ImageRequest, config: Bitmap.Config): Boolean {
            // Example: a HARDWARE request that allows hardware and draws into an attached view
            // without hardware acceleration returns false.
            if (!isHardwareConfig(config)) return true

            return if (ky.allowHardware) {
                val target = ky.target
                if (target !is ViewTarget<*>) {
                    true
                } else {
                    val view = target.view
                    !view.isAttachedToWindow() || view.isHardwareAccelerated()
                }
            } else false
        }

        /** HARDWARE bitmaps exist from API 26 on. */
        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config): Boolean =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

        /**
         * Only the first call's context is kept; later calls return the same object and ignore
         * their argument.
         */
        @JvmStatic
        fun getInstance(context: Context): CacheEntryWriter? {
            if (instance == null) {
                synchronized(instanceLock) {
                    if (instance == null) {
                        val created = CacheEntryWriter(0)
                        // The slots are filled before instance is assigned, so a thread that sees
                        // instance as non-null gets a ready object.
                        created.third = context.applicationContext
                        created.second = HashSet<Any>()
                        created.first = HashMap<Any, Any>()
                        instance = created
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun getDefaultInstance(): CacheEntryWriter? {
            // Created lazily with every slot null, so callers fill whatever slots their role
            // needs.
            if (defaultInstance == null) defaultInstance = CacheEntryWriter(0)
            return defaultInstance
        }
    }
}
