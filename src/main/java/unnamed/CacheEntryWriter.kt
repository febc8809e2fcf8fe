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

class CacheEntryWriter : PlayerEventListener, com.et.reader.ads.listeners.Interfaces.AdViewListener, HttpClientPlugin<Any, ClientPluginInstance<Any>>, Provider2 {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * first keeps the configuration factory and second keeps the body. third becomes the key built
     * from name and the plugin class, plus the full parameterised type when it can be built.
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

    constructor() {
        second = Collections.EMPTY_LIST
        first = second
    }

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

    constructor(third: Any?, first: Any?, second: Any?) {
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(ignored: Int) {
    }

    constructor(approxConfigProto: zo3, activationSetting: aqb, flushInterval: kp3) {
        third = approxConfigProto
        second = activationSetting
        first = flushInterval
    }

    /**
     * A null name is reported through aa4.p and the old value is kept.
     */
    fun setBackendName(backendName: String?) {
        if (backendName != null) {
            first = backendName
            return
        }
        throw NullPointerException("Null backendName")
    }

    /**
     * This must run before prepareTrackingParams, which casts third to this map. Values are string
     * ids, for example "Video" maps to "2".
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

    override fun onTrackChanged(event: zv3) {
        rsb.a
        val context = first as Context
        val callback = second as ed
        rsb.a(y61(this, event, context, callback, 0))
    }

    /**
     * use to track the activities
     *
     * @param contentType
     */
    fun startActivityTracker(contentType: Int, url: String?) {
        // The order matters. prepareTrackingParams moves the current params into second,
        // trackUserLeft reports that earlier page, and only then is the new page tracked and
        // marked as interacted.
        val config = RootFeedManager.getInstance()
        if (!config.isIBeatEnabled()) return
        try {
            prepareTrackingParams(contentType, url)
            val params = first as IbeatParamObject?
            if (params != null && !TextUtils.isEmpty(params.url)) {
                trackUserLeft()
                IbeatSdkManager.trackActivityImpl(first as IbeatParamObject?)
                trackUserInteracted()
                return
            }
            Utils.log(
                "IBEAT_TRACKER",
                "startActivityTracker else :: null"
            )
        } catch (e: Exception) {
            val message = StringBuilder("caught exception while startActivityTracker and error is :: ").append(e.message).toString()
            Utils.log("IBEAT_TRACKER", message)
        }
    }

    fun stopTracker() {
        val config = RootFeedManager.getInstance()
        if (!config.isIBeatEnabled()) return
        try {
            Utils.log("IBEAT_TRACKER", "stopTracker")
            // Both slots are cleared, so the next start has no earlier page to report as left.
            second = null
            first = null
            IbeatSdkManager.stopIbeatSDK(ETApplication.getInstance().applicationContext)
        } catch (e: Exception) {
            val message = StringBuilder("caught exception while tracking stopTracker activity and error is :: ").append(e.message).toString()
            Utils.log("IBEAT_TRACKER", message)
        }
    }

    /**
     * ARGB_8888 replaces the requested config in two cases. One is when the request has
     * transformations and its config is not in the accepted set. The other is when z1g.D holds for
     * the config and either isHardwareBitmapAllowed or the third slot rejects it for this size.
     */
    fun createOptions(request: ImageRequest, size: Size): Options {
        val format = if (!request.transformations.isEmpty() && !arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16).contains(request.bitmapConfig) ||
            isHardwareConfig(request.bitmapConfig) && (!isHardwareBitmapAllowed(request, request.bitmapConfig) ||
                    !(third as HardwareBitmapPolicy).allowHardwareMainThread(size))
        ) Bitmap.Config.ARGB_8888 else request.bitmapConfig

        val tasksSize = if ((second as NetworkStatusSource).isOnline) request.networkCachePolicy else CachePolicy.DISABLED
        val heightDimension = size.height
        val undefined = Dimension.Undefined
        // request.scale is used only when both dimensions differ from Undefined; otherwise FIT is passed.
        val parallelism = if (!heightDimension.equals(undefined) && !size.width.equals(undefined)) request.scale else Scale.FIT
        // ALPHA_8 never turns this flag on, and neither does a request with transformations.
        val useHardwareAccelerator = request.allowRgb565 && request.transformations.isEmpty() && format != Bitmap.Config.ALPHA_8

        return Options(
            request.context,
            format,
            null,
            size,
            parallelism,
            allowInexactSize(request),
            useHardwareAccelerator,
            request.premultipliedAlpha,
            null,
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
        // report the page being left. When url is empty, first is left as is, and second and first
        // then point to the same params.
        val config = RootFeedManager.getInstance()
        if (config.isIBeatEnabled()) {
            if (config.isIBeatEnabled()) {
                second = first as IbeatParamObject?
            }
            var pageUrl = url
            if (config.isIBeatEnabled() && !TextUtils.isEmpty(pageUrl)) {
                // relative paths are resolved against the site root
                if (!Utils.isWebUrl(pageUrl)) {
                    pageUrl = "https://news.example/" + pageUrl
                }
                val params = IbeatParamObject()
                params.setUrl(pageUrl)
                params.setReferrer(pageUrl)
                // contentType is turned into a name key by ie4.v and looked up in the map from
                // populateContentTypeMap. A name with no entry leaves the content type unset.
                val contentTypeId = (third as HashMap<Any?, Any?>).get(IbeatHelper.IbeatContentType.values().getOrNull(contentType - 1)?.name) as String?
                if (!TextUtils.isEmpty(contentTypeId)) {
                    params.setContentType(contentTypeId)
                }
                first = params
            }
        }
    }

    /**
     * A non-numeric value is logged and the params are left unchanged.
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
            // With no earlier params the url is empty and nothing is reported. After a report,
            // second is cleared so the same page is not reported as left twice.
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
     * Only backendName and priority are required, and second may stay null. Every missing property
     * is named in one message, for example " backendName priority".
     */
    fun build(): we0? {
        var message = if ((first as String?) == null) " backendName" else ""
        if ((third as ny9?) == null) {
            message = message + " priority"
        }
        if (message.isEmpty()) {
            return we0(first as String, second as ByteArray?, third as ny9)
        }
        rhc.j("Missing required properties:" + message)
        return null
    }

    /**
     * Arrays of primitives other than void map straight to the matching primitive array type, and
     * other arrays wrap the transformed component. When attributes.d is false, the result is a
     * k05.j pair of variance 1 and variance 3 forms, with the upper one marked nullable.
     */
    fun resolveTypeRef(arrayType: sfa, attributes: lk6, alternateVariance: Boolean): dfd {
        val isMarkedNullable = attributes.d
        val resolverContext = first as hm1
        val declarationDescriptor = resolverContext.b as bk6

        val componentType = arrayType.c()
        val primitiveType = componentType as? jga
        val klass = if (primitiveType != null && !primitiveType.a.equals(Void.TYPE))
            jq6.b(primitiveType.a.name).c()
        else
            null
        val attr = x07(resolverContext, arrayType, true)
        if (klass != null) {
            val deRef = declarationDescriptor.o.i().p(klass)
            val mutableOpb = f39.U(deRef, gq(arrayOf<fq>(deRef.annotations, attr))) as opb
            if (isMarkedNullable) {
                return mutableOpb
            }
            return k05.j(mutableOpb, mutableOpb.q0(true))
        }
        val buildResult = transformJavaType(componentType, x7f.x(2, isMarkedNullable, null, 6))
        if (isMarkedNullable) {
            val makeVariance = if (alternateVariance) 3 else 1
            return declarationDescriptor.o.i().g(makeVariance, buildResult, attr)
        }
        return k05.j(
            declarationDescriptor.o.i().g(1, buildResult, attr),
            declarationDescriptor.o.i().g(3, buildResult, attr).q0(true)
        )
    }

    /**
     * Void primitives, null, and wildcards with no usable bound map to built-in types. Any other
     * kind is reported through rhc.h and yields null.
     */
    fun transformJavaType(javaType: lga?, attributes: lk6): qw6? {
        val declarationDescriptor = (first as hm1).b as bk6

        if (javaType is jga) {
            val primitiveClass = javaType.a
            var simpleType: dx9? = null
            if (!primitiveClass.equals(Void.TYPE)) {
                simpleType = jq6.b(primitiveClass.name).c()
            }
            if (simpleType != null) {
                return declarationDescriptor.o.i().r(simpleType)
            }
            return declarationDescriptor.o.i().v()
        }
        if (javaType is aga) {
            val reflectType = javaType.a
            // For raw types, or when this flag holds, the result spans two bounds built with
            // attribute variants 3 and 2. The upper bound gets the lower one passed in. If either
            // bound cannot be built, an UNRESOLVED_JAVA_CLASS error type is returned.
            val isCollection = !attributes.d && attributes.a != 1
            val isRaw = javaType.d()
            val kind = rs3.UNRESOLVED_JAVA_CLASS
            if (!isRaw && !isCollection) {
                return buildKotlinType(javaType, attributes, null) ?: ss3.c(kind, reflectType.toString())
            }
            val lowerBound = buildKotlinType(javaType, lk6.a(attributes, 3, false, null, null, 61), null)
                ?: return ss3.c(kind, reflectType.toString())
            val upperBound = buildKotlinType(javaType, lk6.a(attributes, 2, false, null, null, 61), lowerBound)
                ?: return ss3.c(kind, reflectType.toString())
            if (isRaw) {
                return zaa(lowerBound, upperBound)
            }
            return k05.j(lowerBound, upperBound)
        }
        if (javaType is sfa) {
            return resolveTypeRef(javaType, attributes, false)
        }
        if (javaType is oga) {
            val bound = javaType.c()
            if (bound != null) {
                val boundType = transformJavaType(bound, attributes)
                if (boundType != null) {
                    return boundType
                }
            }
            return declarationDescriptor.o.i().n()
        }
        if (javaType == null) {
            return declarationDescriptor.o.i().n()
        }
        rhc.h(javaType, "Unsupported type: ")
        return null
    }

    fun buildKotlinType(classifierType: aga, attributes: lk6, lowerBound: opb?): opb? {
        val isCollectionElement = attributes.a
        val typeAnnotation = attributes.b
        val isResolved = attributes.d
        val resolverContext = first as hm1
        val declarationDescriptor = resolverContext.b as bk6
        val anno1 = lowerBound?.W() ?: cw.x(x07(resolverContext, classifierType, false))
        val classifier = classifierType.b
        val reflectType = classifierType.a
        if (classifier != null) {
            val typeConstructor: r8d?
            if (classifier is yfa) {
                val fqName = classifier.c()
                var descriptor: j98?
                if (isResolved && fqName.equals(sk6.a())) {
                    val reflectionTypes = declarationDescriptor.p
                    val property = eha.e[0]
                    val name = kk8.e(xec.a(property.name))
                    val found = (reflectionTypes.b.value as l18).f(name, 8)
                    descriptor = found as? j98
                    if (descriptor == null) {
                        descriptor = reflectionTypes.a.r(mi1(a2c.h, name), um1.b(1))
                    }
                } else {
                    val builtIns = declarationDescriptor.o.i()
                    val classId = ik6.f(fqName)
                    descriptor = if (classId != null) builtIns.i(classId.b()) else null
                    if (descriptor != null) {
                        val kotlinFqName = b53.g(descriptor)
                        val readOnlyNames = ik6.k
                        // Classes found in ik6.k are swapped by eja.a. The swap is unconditional
                        // when typeAnnotation is 3 or isCollectionElement is 1. Otherwise it
                        // happens only when xw.B accepts the last type argument and the
                        // counterpart's last parameter has a variance other than 0 and 3.
                        if (readOnlyNames.containsKey(kotlinFqName)) {
                            if (typeAnnotation != 3 && isCollectionElement != 1) {
                                if (xw.B(classifierType.c().lastOrNull() as lga?)) {
                                    val mutableFqName = b53.g(descriptor)
                                    ik6.a
                                    val readOnlyFqName = readOnlyNames.get(mutableFqName) as jj4?
                                    if (readOnlyFqName == null) {
                                        uq8.q("Given class ", descriptor, " is not a read-only collection")
                                        return null
                                    }
                                    val readOnlyParameters = e53.e(descriptor).i(readOnlyFqName).s().parameters
                                    val lastParameter = readOnlyParameters.lastOrNull() as p9d?
                                    if (lastParameter != null) {
                                        val variance = lastParameter.h()
                                        if (variance != 0 && variance != 3) {
                                            descriptor = eja.a(descriptor)
                                        }
                                    }
                                }
                            } else {
                                descriptor = eja.a(descriptor)
                            }
                        }
                    }
                }
                // Classes not found among the built-ins are looked up through k.b.
                if (descriptor == null) {
                    descriptor = (declarationDescriptor.k.b as u05).y(classifier)
                }
                typeConstructor = descriptor?.s()
                if (typeConstructor == null) {
                    jj4.c
                    rhc.h(reflectType, "Type not found: ")
                    return null
                }
            } else {
                if (classifier !is mga) {
                    aa4.f(classifier, "Unknown classifier kind: ")
                    return null
                }
                val found = (second as u9d).g(classifier)
                typeConstructor = found?.s()
            }
            if (typeConstructor == null) {
                return null
            }
            val shouldHaveProjections = !(typeAnnotation == 3 || isResolved || isCollectionElement == 1)
            // When the upper bound is built for a non-raw type on the same constructor as the
            // lower bound, the lower bound is reused and marked nullable instead of being rebuilt.
            if (lowerBound != null && lowerBound.Y() == typeConstructor && !classifierType.d() && shouldHaveProjections) {
                return lowerBound.q0(true)
            }
            // raw types and missing arguments get their parameters erased
            val eraseParameters = if (!classifierType.d()) {
                classifierType.c().isEmpty() && !typeConstructor.parameters.isEmpty()
            } else {
                true
            }
            val parameters = typeConstructor.parameters
            val rawArguments: List<w9d>
            if (eraseParameters) {
                val erased = ArrayList<w9d>(wm1.m(parameters, 10))
                rawArguments = erased
                for (item in parameters) {
                    val parameter = item as p9d
                    val argument: w9d
                    if (f39.C(parameter, null, attributes.e)) {
                        argument = iad.l(parameter, attributes)
                    } else {
                        val erasure = f47(
                            declarationDescriptor.a,
                            kk(this, parameter, attributes, typeConstructor, classifierType, 1)
                        )
                        argument = sa5.i(
                            parameter,
                            lk6.a(attributes, 0, classifierType.d(), null, null, 59),
                            third as s8e,
                            erasure
                        )
                    }
                    erased.add(argument)
                }
            } else if (parameters.size == classifierType.c().size) {
                val indexedArguments = classifierType.c().withIndex()
                val projections = ArrayList<w9d>(wm1.m(indexedArguments, 10))
                for (item in indexedArguments) {
                    val value = item as IndexedValue<*>
                    val index = value.index
                    val javaArgument = value.value as lga
                    parameters.size
                    val parameter = parameters.get(index) as p9d
                    val argumentAttributes = x7f.x(2, false, null, 7)
                    val projection: w9d
                    if (javaArgument is oga) {
                        val bound = javaArgument.c()
                        val variance = if (javaArgument.d()) 3 else 2
                        // A wildcard bound is kept only when the parameter's variance is 1 or
                        // equals the wildcard's variance. Otherwise the argument falls back to
                        // iad.l.
                        if (bound != null && (parameter.h() == 1 || variance == parameter.h())) {
                            if (javaArgument.c() == null) {
                                rhc.t("Nullability annotations on unbounded wildcards aren't supported")
                                return null
                            }
                            // first annotation on the wildcard whose name is a known nullability annotation
                            var nullabilityAnnotation: sp? = null
                            // The first annotation whose name is in xj6.b wins, and it is added to
                            // the bound's own annotations.
                            search@ for (annotation in x07(resolverContext, javaArgument, false)) {
                                for (annotationName in xj6.b) {
                                    if ((annotation as sp).e() == annotationName) {
                                        nullabilityAnnotation = annotation
                                        break@search
                                    }
                                }
                            }
                            var boundType = transformJavaType(bound, x7f.x(2, false, null, 7))!!
                            if (nullabilityAnnotation != null) {
                                val combined = boundType.annotations.plus(nullabilityAnnotation)
                                boundType = f39.U(boundType, if (combined.isEmpty()) iib.d else gq(combined, 0))
                            }
                            projection = f39.o(boundType, variance, parameter)
                        } else {
                            projection = iad.l(parameter, argumentAttributes)
                        }
                    } else {
                        projection = x9d(1, transformJavaType(javaArgument, argumentAttributes))
                    }
                    projections.add(projection)
                }
                rawArguments = projections.toList()
            } else {
                val missing = ArrayList<w9d>(wm1.m(parameters, 10))
                for (item in parameters) {
                    val parameter = item as p9d
                    val errorType = ss3.c(rs3.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, parameter.name.b())
                    missing.add(x9d(1, errorType))
                }
                rawArguments = missing.toList()
            }
            return k05.u(anno1, typeConstructor, rawArguments, shouldHaveProjections)
        }
        jj4.c
        rhc.h(reflectType, "Type not found: ")
        return null
    }

    fun discoverInitializers(bundle: Bundle?) {
        val discoveredTypes = second as HashSet<Class<*>>
        val component = (third as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                val discovered = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    // Only metadata entries whose value equals the androidx_startup string count.
                    // Their key is taken as a class name, and only classes assignable to q36 are
                    // kept. A name that cannot be loaded fails the whole call with f62.
                    if (component == bundle.getString(key, null)) {
                        val assignableType = Initializer::class.java
                        val foundType = Class.forName(key)
                        if (assignableType.isAssignableFrom(foundType)) {
                            discoveredTypes.add(foundType)
                        }
                    }
                }
                // This walks the whole second set, including classes found by earlier calls. Those
                // return their cached result, and all of them share one fresh dependency stack.
                for (type in discoveredTypes) {
                    initializeComponent(type, discovered)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Components already in the first map are returned from it, so each class is created at most
     * once per instance. dependencyStack holds the classes still being set up on this path, so
     * meeting one again means a cycle. Dependencies are set up before the component itself. A
     * failure inside a dependency, including a cycle, reaches the caller wrapped in f62.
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
            if (dependencyStack.contains(component)) {
                throw IllegalStateException(
                    "Cannot initialize " + component.name + ". Cycle detected."
                )
            }
            if (!components.containsKey(component)) {
                dependencyStack.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as Initializer<*>
                    val dependencies = initializer.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (element in dependencies) {
                            if (!components.containsKey(element)) {
                                initializeComponent(element as Class<*>, dependencyStack)
                            }
                        }
                    }
                    // The result is cached even when it is null. Reuse is decided by containsKey
                    // rather than by the value, so a null result is not created twice.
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

    /**
     * The plugin's block configures the builder first. The hooks it collected are then registered
     * on scope in the order they were added.
     */
    @OptIn(io.ktor.util.InternalAPI::class)
    override fun install(plugin: ClientPluginInstance<Any>, scope: HttpClient) {
        val instance = plugin
        // ClientPluginInstance.install builds the ClientPluginBuilder from the config and name,
        // runs the body on it and installs the collected hooks on scope in order.
        instance.install(scope)
    }

    /**
     * A null value writes nothing. Encoders are looked up by exact runtime class, so a subclass
     * without its own entry throws no3.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = first as HashMap<Any?, Any?>
        val writer = q4a(stream, encoders, second as HashMap<*, *>, third as ex8)
        if (value == null) {
            return
        }
        val encoder: go? = encoders.get(value.javaClass) as ex8?
        if (encoder == null) {
            throw no3("No encoder for " + value.javaClass)
        }
        encoder.a(value, writer)
    }

    override fun onPlayerError(error: a80) {
        lta("Config not loaded.", 402)
    }

    /**
     * The container is hidden so a failed slot takes no space. Analytics are sent only while i1()
     * holds.
     */
    override fun onAdFailed(mrecAdError: String) {
        val container: View? = second as ViewGroup?
        if (container != null) {
            container.visibility = View.GONE
        }
        val config = RootFeedManager.getInstance()
        if (config.isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent("Ad Response", "MREC", "Fail", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    /**
     * The ad is cached under first in both the map and the key list when the cache exists. a73.F
     * runs either way.
     */
    override fun onAdLoaded(ad: View?) {
        val adKey = first as String
        val adHelper = third as DfpAdDelegate
        val loadedAds = adHelper.dfpAdUtil
        if (loadedAds != null) {
            loadedAds.putAd(adKey, ad)
            adHelper.dfpAdUtil!!.putReqCode(adKey)
        }
        val config = RootFeedManager.getInstance()
        if (config.isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent("Ad Response", "MREC", "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
        DfpAdDelegate.applyViewData(adHelper, ad)
    }

    /**
     * Both an absent key and a value that fails to deserialise fall back to sn3.a instead of
     * throwing.
     */
    fun loadSentAttributes(): Map<*, *> {
        val preferences = first as SharedPreferences
        if (!preferences.contains("alreadySendAttributes")) {
            return sn3.a
        }
        return try {
            val sentStringAttributes = preferences.getString("alreadySendAttributes", "")!!
            l05.t((second as TalsanoSerializer).deserializeAttributesMap(sentStringAttributes))
        } catch (exception: Exception) {
            third as ye7
            sn3.a
        }
    }

    /**
     * Both an absent key and a value that fails to deserialise fall back to rn3.a.
     */
    fun loadEventsHistory(): List<*> {
        val preferences = first as SharedPreferences
        if (!preferences.contains("eventsHistoryKey")) {
            return rn3.a
        }
        return try {
            val persistedEvents = second as TalsanoSerializer
            val serializedEvents = preferences.getString("eventsHistoryKey", "")!!
            persistedEvents.deserializeEventsHistory(serializedEvents)
        } catch (exception: Exception) {
            third as ye7
            rn3.a
        }
    }

    fun loadPresentationTimes(keyWithHash: String): Map<*, *> {
        val preferences = first as SharedPreferences
        if (!preferences.contains(keyWithHash)) {
            return sn3.a
        }
        return try {
            val serializedLastPresentation = preferences.getString(keyWithHash, "")!!
            l05.t((second as TalsanoSerializer).deserializePresentationTimesMap(serializedLastPresentation))
        } catch (exception: Exception) {
            third as ye7
            sn3.a
        }
    }

    /**
     * SharedPreferences requires that the returned set is not modified by callers.
     */
    fun loadSeenSurveyIds(): Set<String> = try {
        (first as SharedPreferences).getStringSet("seenSurveyIds", zn3.a)!!
    } catch (exception: Exception) {
        third as ye7
        zn3.a
    }

    fun loadUserTraits(): List<*> {
        val preferences = first as SharedPreferences
        if (!preferences.contains("userTraits")) {
            return rn3.a
        }
        return try {
            val persistedUserTraits = second as TalsanoSerializer
            val serializedUserTraits = preferences.getString("userTraits", "")!!
            persistedUserTraits.deserializeUserTraits(serializedUserTraits)
        } catch (exception: Exception) {
            third as ye7
            rn3.a
        }
    }

    /**
     * This is set only by the constructor that takes name, factory and body.
     */
    @Suppress("UNCHECKED_CAST")
    override val key: AttributeKey<ClientPluginInstance<Any>>
        get() = third as AttributeKey<ClientPluginInstance<Any>>

    override fun get(): Any {
        return d65(ac3.a(first as x4a), (second as x4a).get() as n65, ac3.a(third as x4a))
    }

    /**
     * A new configuration is created on every call and handed to block before the yj1 is built, so
     * calls share no configuration.
     */
    @Suppress("UNCHECKED_CAST")
    override fun prepare(block: Any.() -> Unit): ClientPluginInstance<Any> {
        val config = (first as Function0<*>).invoke()!!
        block.invoke(config)
        return ClientPluginInstance(config, (third as AttributeKey<*>).name, second as Function1<ClientPluginBuilder<Any>, Unit>)
    }

    /**
     * The TypedArray may be recycled once, and the attribute readers must not be used afterwards.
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
        // A resource id of 0 means the attribute holds no reference, so the value is read directly
        // instead.
        if ((second as TypedArray).hasValue(index)) {
            return (second as TypedArray).getResourceId(index, 0).takeIf {
                it != 0
            }?.let { id: Int ->
                AppCompatResources.getColorStateList(first as Context, id)
            } ?: (second as TypedArray).getColorStateList(index)
        }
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
        // Unlike resolveDrawable, a value that is not a resource reference gives null here. Access
        // to the shared manager is serialised.
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager: AppCompatDrawableManager = AppCompatDrawableManager.get()
                val context: Context = first as Context
                synchronized(drawableManager) {
                    return drawableManager.getDrawable(context, resourceId)
                }
            }
        }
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
        // A TypedValue is created on first use and reused by later calls through third. A
        // restricted context gets null.
        val resourceId = (second as TypedArray).getResourceId(attributeIndex, 0)
        if (resourceId != 0) {
            if ((third as TypedValue?) == null) {
                third = TypedValue()
            }
            val context = first as Context
            val typedValue = third as TypedValue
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
         * Volatile is needed for the double-checked locking in getInstance to publish a fully
         * built instance.
         */
        @Volatile
        @JvmField
        var instance: CacheEntryWriter? = null

        @JvmField
        var secondaryInstance: CacheEntryWriter? = null

        @JvmField
        var defaultInstance: CacheEntryWriter? = null

        @JvmField
        val instanceLock = Any()

        @JvmField
        val cache = b76(16)

        @JvmStatic
        fun obtainAttributes(context: Context, set: AttributeSet?, attrs: IntArray): CacheEntryWriter {
            return CacheEntryWriter(context, context.obtainStyledAttributes(set, attrs))
        }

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
            android.os.Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

        @JvmStatic
        fun getInstance(context: Context): CacheEntryWriter? {
            if (instance == null) {
                synchronized(instanceLock) {
                    if (instance == null) {
                        val created = CacheEntryWriter(0)
                        // The application context is kept so the shared instance never holds on to
                        // a shorter-lived context.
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
            if (defaultInstance == null) defaultInstance = CacheEntryWriter(0)
            return defaultInstance
        }
    }
}
