/*
 * CacheEntryWriterLibraryKinds: members of CacheEntryWriter that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from CacheEntryWriter; not built (build/library-kinds.txt, README).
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
 * Three untyped slots serve every method, and each method casts them to the type it needs. An
 * instance only suits the methods whose casts match what its constructor or caller stored, and a
 * mismatched slot fails with ClassCastException at the cast.
 */
class CacheEntryWriterLibraryKinds : PlayerEventListener, HttpClientPlugin<Any, ClientPluginInstance<Any>>, Provider2 {
    /**
     * Read as a Context, a String, a resolver context, an encoder map or a config factory
     * depending on the method; the constructor stores flushInterval here.
     */
    @JvmField
    var first: Any? = null

    /**
     * Read as a callback, a byte array, a classifier resolver, a map for the writer or the plugin
     * body; the constructor stores activationSetting here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Read as the priority in build, the argument handed to sa5.i in buildKotlinType, the writer's
     * third argument in encode and the plugin's AttributeKey; the constructor stores
     * approxConfigProto here.
     */
    @JvmField
    var third: Any? = null

    /**
     * The slots are filled in reverse order of the parameters: third takes the first argument and
     * first takes the last.
     */
    constructor(approxConfigProto: zo3, activationSetting: aqb, flushInterval: kp3) {
        third = approxConfigProto
        second = activationSetting
        first = flushInterval
    }

    override fun onTrackChanged(event: zv3) {
        rsb.a
        val context = first as Context
        val callback = second as ed
        // Both casts run before the task is built, so a wrong slot type fails here rather than
        // inside the task given to rsb.a, which also receives this object, the event and 0.
        rsb.a(y61(this, event, context, callback, 0))
    }

    /**
     * Returns null after passing the message to rhc.j when first or third is null. Each missing
     * name adds a leading space, so both null gives "Missing required properties: backendName
     * priority". second may be null and is passed through unchecked.
     */
    fun build(): we0? {
        var message = if ((first as String?) == null) " backendName" else ""
        if ((third as ny9?) == null) {
            message = message + " priority"
        }
        // An empty message means both required slots are set, so the non-null casts below cannot
        // fail on null.
        if (message.isEmpty()) {
            return we0(first as String, second as ByteArray?, third as ny9)
        }
        rhc.j("Missing required properties:" + message)
        return null
    }

    /**
     * A primitive component other than void is looked up by its name as a ready array class. Any
     * other component is converted through transformJavaType and wrapped with g(). When
     * attributes.d is false the result pairs two bounds through k05.j, the second made with
     * q0(true).
     */
    fun resolveTypeRef(arrayType: sfa, attributes: lk6, alternateVariance: Boolean): dfd {
        val isMarkedNullable = attributes.d
        val resolverContext = first as hm1
        val declarationDescriptor = resolverContext.b as bk6

        val componentType = arrayType.c()
        val primitiveType = componentType as? jga
        // Void.TYPE is excluded, so a void component takes the general path below instead of the
        // primitive lookup.
        val klass = if (primitiveType != null && !primitiveType.a.equals(Void.TYPE))
            jq6.b(primitiveType.a.name).c()
        else
            null
        // attr is computed once and reused by every branch that follows.
        val attr = x07(resolverContext, arrayType, true)
        if (klass != null) {
            val deRef = declarationDescriptor.o.i().p(klass)
            val mutableOpb = f39.U(deRef, gq(arrayOf<fq>(deRef.annotations, attr))) as opb
            if (isMarkedNullable) {
                return mutableOpb
            }
            return k05.j(mutableOpb, mutableOpb.q0(true))
        }
        // The component gets fresh attributes from x7f.x rather than the caller's, apart from the
        // isMarkedNullable flag.
        val buildResult = transformJavaType(componentType, x7f.x(2, isMarkedNullable, null, 6))
        if (isMarkedNullable) {
            // alternateVariance matters only here, choosing 3 instead of 1; the two-bound path
            // below uses 1 and 3 whatever its value.
            val makeVariance = if (alternateVariance) 3 else 1
            return declarationDescriptor.o.i().g(makeVariance, buildResult, attr)
        }
        return k05.j(
            declarationDescriptor.o.i().g(1, buildResult, attr),
            declarationDescriptor.o.i().g(3, buildResult, attr).q0(true)
        )
    }

    /**
     * Dispatches on the runtime kind of javaType: jga, aga, sfa (via resolveTypeRef), oga and null
     * each have a branch. Any other kind is reported with "Unsupported type: " and yields null.
     * Arrays and wildcard bounds call back into this method, so nested types resolve through
     * repeated calls.
     */
    fun transformJavaType(javaType: lga?, attributes: lk6): qw6? {
        val declarationDescriptor = (first as hm1).b as bk6

        if (javaType is jga) {
            val primitiveClass = javaType.a
            var simpleType: dx9? = null
            if (!primitiveClass.equals(Void.TYPE)) {
                simpleType = jq6.b(primitiveClass.name).c()
            }
            // void, or a primitive name jq6.b does not map, falls back to v() instead of r().
            if (simpleType != null) {
                return declarationDescriptor.o.i().r(simpleType)
            }
            return declarationDescriptor.o.i().v()
        }
        if (javaType is aga) {
            val reflectType = javaType.a
            // isCollection holds when attributes.d is false and attributes.a is not 1; with isRaw
            // it decides whether one type or two bounds are built.
            val isCollection = !attributes.d && attributes.a != 1
            val isRaw = javaType.d()
            val kind = rs3.UNRESOLVED_JAVA_CLASS
            // With neither flag one conversion suffices, and a null result becomes an error type
            // of kind UNRESOLVED_JAVA_CLASS carrying the type's text.
            if (!isRaw && !isCollection) {
                return buildKotlinType(javaType, attributes, null) ?: ss3.c(kind, reflectType.toString())
            }
            // The lower bound uses a copy of attributes with 3, the upper one a copy with 2 plus
            // the lower bound for reuse; either returning null gives the same error type.
            val lowerBound = buildKotlinType(javaType, lk6.a(attributes, 3, false, null, null, 61), null)
                ?: return ss3.c(kind, reflectType.toString())
            val upperBound = buildKotlinType(javaType, lk6.a(attributes, 2, false, null, null, 61), lowerBound)
                ?: return ss3.c(kind, reflectType.toString())
            // Raw references pair the bounds with zaa, all others with k05.j.
            if (isRaw) {
                return zaa(lowerBound, upperBound)
            }
            return k05.j(lowerBound, upperBound)
        }
        if (javaType is sfa) {
            return resolveTypeRef(javaType, attributes, false)
        }
        // A wildcard becomes its converted bound when that is non-null; an unbounded wildcard or a
        // bound converting to null gives n().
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
        // A null javaType gives n() as well, matching the unbounded wildcard case.
        if (javaType == null) {
            return declarationDescriptor.o.i().n()
        }
        rhc.h(javaType, "Unsupported type: ")
        return null
    }

    /**
     * A type constructor is found first, for an yfa classifier by name and for an mga classifier
     * through second. The arguments are then filled in one of three ways: erased when the
     * reference is raw, or has no arguments although the constructor has parameters; projected one
     * by one when the counts match; or error types when they differ. A failed lookup returns null.
     */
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
                        // Only names in ik6.k may be replaced through eja.a. The replacement is
                        // unconditional when typeAnnotation is 3 or isCollectionElement is 1.
                        // Otherwise it needs the last type argument to pass xw.B and the mapped
                        // class's last parameter to have a variance other than 0 or 3.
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
                // When neither lookup found a descriptor, the classifier itself is resolved
                // through declarationDescriptor.k.b.
                if (descriptor == null) {
                    descriptor = (declarationDescriptor.k.b as u05).y(classifier)
                }
                typeConstructor = descriptor?.s()
                // No constructor means null, after the type's text is reported with "Type not
                // found: ".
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
                // Unlike the class branch, nothing is reported when this lookup finds nothing; the
                // null check below just returns null.
                val found = (second as u9d).g(classifier)
                typeConstructor = found?.s()
            }
            if (typeConstructor == null) {
                return null
            }
            // False when typeAnnotation is 3, attributes.d is set or isCollectionElement is 1; the
            // same flag is the last argument of the final k05.u call.
            val shouldHaveProjections = !(typeAnnotation == 3 || isResolved || isCollectionElement == 1)
            // When building an upper bound for a non-raw reference whose lower bound already has
            // this constructor, the lower bound with q0(true) is returned instead of building
            // again.
            if (lowerBound != null && lowerBound.Y() == typeConstructor && !classifierType.d() && shouldHaveProjections) {
                return lowerBound.q0(true)
            }
            // raw types and missing arguments get their parameters erased
            val eraseParameters = if (!classifierType.d()) {
                // For example, a non-raw reference with zero arguments to a two-parameter
                // constructor is erased, two arguments take the matching branch, and one argument
                // gets two error types.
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
                    // A parameter accepted by f39.C with attributes.e takes iad.l's argument.
                    // Otherwise sa5.i builds it with third and an f47 over declarationDescriptor.a
                    // and a kk made with this object.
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
                    // index stays within parameters because this branch runs only when both lists
                    // have the same size.
                    parameters.size
                    val parameter = parameters.get(index) as p9d
                    val argumentAttributes = x7f.x(2, false, null, 7)
                    val projection: w9d
                    if (javaArgument is oga) {
                        val bound = javaArgument.c()
                        // The wildcard's variance is 3 when javaArgument.d() is true, else 2. A
                        // bound is kept only when the parameter's variance is 1 or equals it;
                        // otherwise iad.l supplies the argument.
                        val variance = if (javaArgument.d()) 3 else 2
                        if (bound != null && (parameter.h() == 1 || variance == parameter.h())) {
                            if (javaArgument.c() == null) {
                                rhc.t("Nullability annotations on unbounded wildcards aren't supported")
                                return null
                            }
                            // first annotation on the wildcard whose name is a known nullability annotation
                            var nullabilityAnnotation: sp? = null
                            // The labelled break leaves both loops at the first match, so only the
                            // first listed annotation found in x07's order counts.
                            search@ for (annotation in x07(resolverContext, javaArgument, false)) {
                                for (annotationName in xj6.b) {
                                    if ((annotation as sp).e() == annotationName) {
                                        nullabilityAnnotation = annotation
                                        break@search
                                    }
                                }
                            }
                            // The bound gets fresh attributes, and the !! throws
                            // NullPointerException if its conversion returns null.
                            var boundType = transformJavaType(bound, x7f.x(2, false, null, 7))!!
                            if (nullabilityAnnotation != null) {
                                val combined = boundType.annotations.plus(nullabilityAnnotation)
                                // An empty combined list uses iib.d instead of wrapping the
                                // annotations with gq.
                                boundType = f39.U(boundType, if (combined.isEmpty()) iib.d else gq(combined, 0))
                            }
                            projection = f39.o(boundType, variance, parameter)
                        } else {
                            projection = iad.l(parameter, argumentAttributes)
                        }
                    } else {
                        // Non-wildcard arguments become x9d with 1 and their converted type, which
                        // may be null.
                        projection = x9d(1, transformJavaType(javaArgument, argumentAttributes))
                    }
                    projections.add(projection)
                }
                rawArguments = projections.toList()
            } else {
                // On a count mismatch each parameter gets an error type naming it, so the argument
                // list still matches the constructor's parameter count.
                val missing = ArrayList<w9d>(wm1.m(parameters, 10))
                for (item in parameters) {
                    val parameter = item as p9d
                    val errorType = ss3.c(rs3.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, parameter.name.b())
                    missing.add(x9d(1, errorType))
                }
                rawArguments = missing.toList()
            }
            // All three paths meet here with anno1, the constructor, the argument list and
            // shouldHaveProjections.
            return k05.u(anno1, typeConstructor, rawArguments, shouldHaveProjections)
        }
        // A null classifier reports the type's text as not found and returns null, like a failed
        // class lookup.
        jj4.c
        rhc.h(reflectType, "Type not found: ")
        return null
    }

    @OptIn(io.ktor.util.InternalAPI::class)
    override fun install(plugin: ClientPluginInstance<Any>, scope: HttpClient) {
        // No slot of this object is used; installation is left entirely to the plugin instance.
        val instance = plugin
        // ClientPluginInstance.install builds the ClientPluginBuilder from the config and name,
        // runs the body on it and installs the collected hooks on scope in order.
        instance.install(scope)
    }

    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        // Encoders are found by the value's exact runtime class, so a subclass without its own
        // entry throws no3. A null value writes nothing, though q4a is still created first.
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
        // The error argument is not read.
        lta("Config not loaded.", 402)
    }

    /**
     * The key's name also labels the instance that prepare builds.
     */
    @Suppress("UNCHECKED_CAST")
    override val key: AttributeKey<ClientPluginInstance<Any>>
        get() = third as AttributeKey<ClientPluginInstance<Any>>

    override fun get(): Any {
        // first and third go through ac3.a, while second is resolved at once with get() and cast
        // to n65.
        return d65(ac3.a(first as x4a), (second as x4a).get() as n65, ac3.a(third as x4a))
    }

    @Suppress("UNCHECKED_CAST")
    override fun prepare(block: Any.() -> Unit): ClientPluginInstance<Any> {
        // The config comes from the factory in first, and the !! throws if it returns null. The
        // block then runs on it before the instance pairs it with the key's name and the plugin
        // body from second.
        val config = (first as Function0<*>).invoke()!!
        block.invoke(config)
        return ClientPluginInstance(config, (third as AttributeKey<*>).name, second as Function1<ClientPluginBuilder<Any>, Unit>)
    }

    companion object {
        /**
         * A single b76(16) is shared by all instances of the class.
         */
        @JvmField
        val cache = b76(16)
    }

}
