/*
 * UiHelpersLibraryKinds: the static members of UiHelpers that are a library's own logic and that
 * no code of the project calls (only library copies or nothing in the tree): kotlin-reflect's
 * resolveOverridesInto, resolveNonStaticOverrides, resolveStaticOverrides, findMemberByName,
 * formatAll, unwrapPrimary and unwrapSecondary, the Facebook SDK's model-asset parseAssetConfig and
 * downloadAsset, Volley's request-queue setup (restartThreads), the primitive-to-wrapper class
 * mapping, the bounded background pool, and the abstract members of Guava's AbstractFuture atomic
 * helper. A copy of code that a served library holds.
 */
package unnamed

import com.android.volley.RequestQueue
import com.facebook.appevents.ml.Utils
import com.google.android.gms.common.util.CollectionUtils
import unnamed.Assertions
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import com.facebook.appevents.internal.FileDownloadTask
import android.service.autofill.ImageTransformation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

import com.et.reader.activities.R

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.AbstractCollection
import java.util.Random
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.math.max
import kotlin.math.min

import org.json.JSONException
import org.json.JSONObject

/**
 * Nothing in the companion keeps state, so its static helpers can be called in any order and from
 * any thread without setup. A subclass only has to implement the five abstract hooks at the
 * bottom, each of which receives a FutureBase or a WaiterNode.
 */
abstract class UiHelpersLibraryKinds {
    companion object {
        // Moved from UiHelpers: kotlin-reflect's lazy annotations of an enum entry (called only by
        // the library copy DispatchLambda4).
        @JvmStatic
        fun buildFlow(manager: NewsWidgetManager, source: AnnotatedSource): CombinedFlow {
            return CombinedFlow(manager, source, false)
        }

        /**
         * The isStatic flag picks which DescriptorResolverUtils resolver runs, the static-member
         * one or the non-static one. Both collections are cast to CallableMemberDescriptor without
         * a check, so elements of any other type only surface inside the resolver. The resolver's
         * result is then copied into a fresh set that the caller owns.
         */
        @JvmStatic
        fun resolveOverridesInto(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>,
            classDescriptor: ClassDescriptor,
            errorReporter: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter,
            overridingUtil: OverridingUtil,
            isStatic: Boolean
        ): LinkedHashSet<Any> {
            // A LinkedHashSet keeps the resolver's iteration order and collapses duplicate
            // descriptors into one entry.
            val resolvedOverrides = LinkedHashSet<Any>()
            @Suppress("UNCHECKED_CAST")
            resolvedOverrides.addAll(
                if (isStatic) kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils.resolveOverridesForStaticMembers(
                    name,
                    membersFromSupertypes as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>,
                    membersFromCurrent as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>,
                    classDescriptor,
                    errorReporter,
                    overridingUtil
                ) else kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils.resolveOverridesForNonStaticMembers(
                    name,
                    membersFromSupertypes as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>,
                    membersFromCurrent as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>,
                    classDescriptor,
                    errorReporter,
                    overridingUtil
                )
            )
            return resolvedOverrides
        }

        /**
         * This signature lists the supertype members before the current ones, and it forwards them
         * to resolveOverridesInto with isStatic set to false.
         */
        @JvmStatic
        fun resolveNonStaticOverrides(
            errorReporter: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter,
            classDescriptor: ClassDescriptor,
            name: Name,
            overridingUtil: OverridingUtil,
            membersFromSupertypes: AbstractCollection<*>,
            membersFromCurrent: Collection<*>
        ): LinkedHashSet<Any> {
            return resolveOverridesInto(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false
            )
        }

        /**
         * This signature takes membersFromCurrent before membersFromSupertypes, which is the
         * reverse of resolveNonStaticOverrides. A caller that mixes the two overloads must
         * therefore swap its arguments.
         */
        @JvmStatic
        fun resolveStaticOverrides(
            errorReporter: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter,
            classDescriptor: ClassDescriptor,
            name: Name,
            overridingUtil: OverridingUtil,
            membersFromCurrent: AbstractCollection<*>,
            membersFromSupertypes: Collection<*>
        ): LinkedHashSet<Any> {
            return resolveOverridesInto(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true
            )
        }

        /**
         * Returns null for a null object, and also when use_case, asset_uri, version_id or
         * thresholds is missing, because those getters throw and the outer catch turns the throw
         * into null. rules_uri is optional and falls back to null.
         */
        @JvmStatic
        fun parseAssetConfig(jSONObject: JSONObject?): AssetConfig? {
            if (jSONObject == null) {
                return null
            }
            return try {
                val string = jSONObject.getString("use_case")
                val string2 = jSONObject.getString("asset_uri")
                val optString = jSONObject.optString("rules_uri", null)
                val i = jSONObject.getInt("version_id")
                val predictionHelper = PredictionHelper.instance
                val jSONArray = jSONObject.getJSONArray("thresholds")
                val crashedObjects = CrashGuard.crashedObjects
                // If CrashGuard has already recorded a crash for PredictionHelper, either the
                // class or its instance, thresholds stays null, but the config is still built from
                // the remaining keys.
                val thresholds: FloatArray? = if (!crashedObjects.contains(PredictionHelper::class.java)) {
                    try {
                        if (!crashedObjects.contains(predictionHelper) && jSONArray != null) {
                            try {
                                val fArr = FloatArray(jSONArray.length())
                                val length = jSONArray.length()
                                for (i3 in 0 until length) {
                                    // An element whose getString throws JSONException keeps its
                                    // default of 0f. A string that is not a number throws
                                    // NumberFormatException instead, which reaches the catch
                                    // below, is reported, and makes the whole thresholds array
                                    // null. For example, ["0.5","0.8"] becomes [0.5f, 0.8f].
                                    try {
                                        fArr[i3] = jSONArray.getString(i3).toFloat()
                                    } catch (unused: JSONException) {
                                    }
                                }
                                fArr
                            } catch (th: Throwable) {
                                CrashGuard.reportCrash(predictionHelper, th)
                                null
                            }
                        } else {
                            null
                        }
                    } catch (th: Throwable) {
                        CrashGuard.reportCrash(PredictionHelper::class.java, th)
                        null
                    }
                } else {
                    null
                }
                // The config is built even when thresholds is null, so callers have to allow for a
                // missing array.
                AssetConfig(string, string2, optString, i, thresholds)
            } catch (unused2: Exception) {
                null
            }
        }

        /**
         * Only the count is compared, never the types, and on a match the method does nothing. For
         * example, 2 parameters with 3 arguments reports "Callable expects 2 arguments, but 3 were
         * provided."
         */
        @JvmStatic
        fun formatAll(
            callable: CallableMember,
            arguments: Array<Any?>
        ) {
            if (callable.parameters.size != arguments.size) {
                ThrowHelper.throwIllegalArgument(
                    "Callable expects ${callable.parameters.size} arguments, but ${
                        arguments.size
                    } were provided."
                )
            }
        }

        /**
         * The first step clears files left by other versions of the same use case, and the second
         * downloads the current version's file or reads it if it is already present.
         */
        @JvmStatic
        fun downloadAsset(assetConfig: AssetConfig, result: ArrayList<*>?) {
            val useCase = assetConfig.useCase
            val versionId = assetConfig.versionId
            val downloadDirectory = Utils.getMlDir()
            if (downloadDirectory != null) {
                val listFiles = downloadDirectory.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()) {
                    // The check is a prefix match. With use case "x" and version 3, the method
                    // deletes "x_2" but keeps "x_3" and also "x_30", since "x_30" starts with
                    // "x_3".
                    val str = "${useCase}_${versionId}"
                    // Remove files of this use case that belong to another version
                    for (file in listFiles) {
                        val name = file.name
                        if (name.startsWith(useCase, false) && !name.startsWith(str, false)) {
                            file.delete()
                        }
                    }
                }
            }
            val assetUri = assetConfig.assetUri
            val dispatcher = CallbackDispatcher(result, 18)
            // If getMlDir returns null here, the File has no parent and the path is resolved
            // relative to the process's working directory.
            val assetFile = File(Utils.getMlDir(), "${useCase}_${versionId}")
            // When the file is missing, the download runs and the dispatcher is handed to it. When
            // the file already exists, or when there is no URI, the dispatcher reads the file
            // straight away, even if that file does not exist.
            if (assetUri != null && !assetFile.exists()) {
                FileDownloadTask(assetUri, assetFile, dispatcher).execute()
                return
            }
            dispatcher.loadFromFile(assetFile)
        }

        /**
         * Returns a value parameter only when the class has exactly one constructor. With zero or
         * several constructors the result is null, and it is also null when no parameter of that
         * single constructor has the given name.
         */
        @JvmStatic
        fun findMemberByName(
            name: Name,
            classDescriptor: ClassDescriptor
        ): ValueParameterImpl? {
            val collection = classDescriptor.constructors
            if (collection.size != 1) return null
            for (param in (collection.iterator().next() as ConstructorDescriptorObject).valueParameters as List<ValueParameterImpl>) {
                if (param.name == name) return param
            }
            return null
        }

        /**
         * The primary unwrap takes the upper bound of a WrappedContent and returns a simple type
         * as it is. Any other kind goes to Assertions.noWhenBranchMatched and then yields null.
         */
        @JvmStatic
        fun unwrapPrimary(annotatedType: AbstractAnnotatedType): AbstractSimpleType? {
            val type = annotatedType.kotlinType
            return when (type) {
                is WrappedContent -> type.upperBound
                is AbstractSimpleType -> type
                else -> {Assertions.noWhenBranchMatched();null}
            }
        }

        /**
         * Mirrors unwrapPrimary but takes the lower bound, so for a simple type both unwraps
         * return the same object.
         */
        @JvmStatic
        fun unwrapSecondary(annotatedType: AbstractAnnotatedType): AbstractSimpleType? {
            val type = annotatedType.kotlinType
            return when (type){
                is WrappedContent -> type.lowerBound
                is AbstractSimpleType -> type
                else -> {Assertions.noWhenBranchMatched();null}
            }
        }

        /**
         * Every call builds a new queue that uses HurlStack for networking and a disk cache in the
         * app's cache directory under "volley". Using the application context means the queue does
         * not hold a reference to an Activity.
         */
        @JvmStatic
        fun restartThreads(context: Context): RequestQueue {
            val network = com.android.volley.toolbox.BasicNetwork(com.android.volley.toolbox.HurlStack())
            val contextHolder = context.applicationContext
            val requestQueue = RequestQueue(
                com.android.volley.toolbox.DiskBasedCache(File(contextHolder.cacheDir, "volley")), network)

            // start() first stops the old dispatchers (each gets its quit flag set before
            // interrupt(), so a thread blocked on a queue wakes up and exits instead of taking more
            // work), then starts one new cache dispatcher and one network dispatcher per slot, so
            // the queue's pool size decides how many network threads run.
            requestQueue.start()

            return requestQueue
        }

        /**
         * Maps each primitive class to its boxed class, including void to Void. For example, int
         * becomes Integer, while a non-primitive class such as String comes back unchanged.
         */
        @JvmStatic
        fun toWrapperClass(cls: Class<*>): Class<*> {
            return if (cls == Int::class.javaPrimitiveType) Int::class.javaObjectType
            else if (cls == Float::class.javaPrimitiveType) Float::class.javaObjectType
            else if (cls == Byte::class.javaPrimitiveType) Byte::class.javaObjectType
            else if (cls == Double::class.javaPrimitiveType) Double::class.javaObjectType
            else if (cls == Long::class.javaPrimitiveType) Long::class.javaObjectType
            else if (cls == Char::class.javaPrimitiveType) Char::class.javaObjectType
            else if (cls == Boolean::class.javaPrimitiveType) Boolean::class.javaObjectType
            else if (cls == Short::class.javaPrimitiveType) Short::class.javaObjectType
            else if (cls == Void.TYPE) Void::class.java else cls
        }

        /**
         * The pool size is the processor count minus one, clamped to between 2 and 4. For example,
         * 8 cores give min(7, 4) = 4 threads, and 2 cores give max(2, 1) = 2 threads.
         */
        @JvmStatic
        fun newBoundedThreadPool(z: Boolean): ExecutorService {
            return Executors.newFixedThreadPool(max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)), NamedThreadFactory(z))
        }
    }

    /**
     * Each hook takes the FutureBase it acts on, and every compareAndSet variant reports its
     * outcome as a Boolean; what that Boolean means is defined by the implementing subclass.
     */
    abstract fun compareAndSetField(waiter: FutureBase, key: ListenerNode?, value: ListenerNode?): Boolean
    abstract fun compareAndSetReference(waiter: FutureBase, key: WaiterNode?, value: WaiterNode?): Boolean
    abstract fun compareAndSetObject(waiter: FutureBase, key: Any?, value: Any?): Boolean
    abstract fun setNext(first: WaiterNode?, next: WaiterNode?)
    abstract fun onThreadInterrupted(waiter: WaiterNode, newState: Thread?)
}
