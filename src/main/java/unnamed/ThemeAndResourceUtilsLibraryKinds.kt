/*
 * ThemeAndResourceUtilsLibraryKinds: the static members of ThemeAndResourceUtils that are a
 * library's own logic and that no code of the project calls (only library copies or nothing in the
 * tree): WorkManager's next-run computation, OkHttp's charset lookup, Kotlin's closeFinally,
 * Material's ThemeEnforcement checks, kotlin-reflect's type-argument capture and ProtoBuf type
 * lookups, Guava's AbstractFuture CAS, kotlinx.coroutines' resume dispatch, parallelism check and
 * system-property readers, Room's wrapped-database cache, UserManagerCompat's unlock check and the
 * Facebook SDK's capped user-data merge. A copy of code that a served library holds.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter

import android.content.Context
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.UserManager
import android.util.AttributeSet
import android.util.TypedValue
import com.et.reader.activities.R
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.text.Regex

object ThemeAndResourceUtilsLibraryKinds {
    // Moved from ThemeAndResourceUtils: a field of a class no file of the project defines, which no
    // code of the project reads or writes.
    @JvmField
    var sharedState: SharedState? = null


    /**
     * Picks the next run time from the cases in a fixed order: a periodic override, then backoff,
     * then the periodic schedule, then a one-time start. The first matching case decides the
     * result.
     */
    @JvmStatic
    fun computeBackoffDelay(
        isBackoffEnabled: Boolean,
        attempt: Int,
        policy: FlingCurve,
        initialDelay: Long,
        lastAttempt: Long,
        periodCount: Int,
        isPeriodic: Boolean,
        startDelay: Long,
        flexDuration: Long,
        intervalDuration: Long,
        scheduleOverride: Long
    ): Long {
        // The override applies only to periodic work. After the first period it is raised to at
        // least lastAttempt + 900000; for example, lastAttempt 1000 with override 500000 returns
        // 901000.
        if (scheduleOverride != Long.MAX_VALUE && isPeriodic) {
            if (periodCount != 0) {
                val l6 = lastAttempt + 900000
                if (scheduleOverride < l6) {
                    return l6
                }
            }
            return scheduleOverride
        }
        if (isBackoffEnabled) {
            // Linear backoff grows as initialDelay * attempt. Otherwise the delay doubles per
            // attempt through scalb: initialDelay 30000 gives 30000, 60000 and 120000 for attempts
            // 1, 2 and 3.
            val l6 = if (policy == FlingCurve.LINEAR) {
                initialDelay * attempt
            } else {
                Math.scalb(initialDelay.toFloat(), attempt - 1).toLong()
            }
            // The added delay is capped at 18000000. For example, exponential backoff with
            // initialDelay 10000 at attempt 12 gives 20480000, which is cut to 18000000.
            return lastAttempt + (if (l6 > 18000000L) 18000000L else l6)
        }
        if (isPeriodic) {
            val l6 = if (periodCount == 0) {
                lastAttempt + startDelay
            } else {
                lastAttempt + intervalDuration
            }
            // Only the first period is shifted by the gap between interval and flex. For example,
            // lastAttempt 0, startDelay 0, interval 900000 and flex 300000 give 600000.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + l6
            }
            return l6
        }
        // A one-time task with lastAttempt -1 gets Long.MAX_VALUE instead of lastAttempt +
        // startDelay.
        if (lastAttempt == -1L) {
            return Long.MAX_VALUE
        }
        return lastAttempt + startDelay
    }
    @JvmStatic
    fun getCharset(contentType: MediaType3): Charset? {
        // Returns null both when there is no charset parameter and when Charset.forName rejects
        // the name. Its illegal-name and unsupported-charset exceptions are both
        // IllegalArgumentException subclasses, so one catch covers them.
        val s = contentType.parameter("charset")
        return if (s != null) {
            try {
                Charset.forName(s)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
    }
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, e: Throwable?) {
        if (closeable != null) {
            if (e == null) {
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    if (closeable === ForkJoinPool.commonPool()) {
                        return
                    }
                    var terminated = closeable.isTerminated
                    if (terminated) {
                        return
                    }
                    closeable.shutdown()
                    var joining = false
                    while (!terminated) {
                        try {
                            terminated = closeable.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e2: InterruptedException) {
                            if (!joining) {
                                closeable.shutdownNow()
                                joining = true
                            }
                        }
                    }
                    if (joining) {
                        Thread.currentThread().interrupt()
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else if (closeable is MediaMetadataRetriever) {
                    closeable.release()
                } else if (closeable is MediaDrm) {
                    closeable.release()
                } else {
                    ThrowingHelper.throwIllegalArgument()
                }
            } else {
                // With a pending exception, a failure while closing is attached to e as
                // suppressed, so e stays the primary error. Without a pending exception, close
                // errors propagate to the caller.
                try {
                    CompatHelpers.closeResource(closeable)
                } catch (closeException: Throwable) {
                    e.addSuppressed(closeException)
                }
            }
        }
    }
    @JvmStatic
    fun obtainStyledAttributesChecked(
        context: Context,
        set: AttributeSet?,
        attrs: IntArray,
        defStyleAttr: Int,
        defStyleRes: Int,
        vararg requiredIndices: Int
    ): TypedArray {
        // Both theme checks run before the attributes are read, so a misconfigured theme throws
        // before any TypedArray is handed out. The caller owns the returned TypedArray and must
        // recycle it.
        checkMaterialComponentsTheme(context, set, defStyleAttr, defStyleRes)
        checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, *requiredIndices)
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
    }
    @JvmStatic
    fun checkMaterialComponentsTheme(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
        // Index 1 of ThemeEnforcement switches on the Material check, and the array is recycled
        // before the theme is queried.
        val b = obtainStyledAttributes.getBoolean(1, false)
        obtainStyledAttributes.recycle()
        if (b) {
            val value = TypedValue()
            // The Material attributes are required when isMaterialTheme does not resolve, or
            // resolves to a boolean false. The AppCompat check below runs in every case.
            if (!context.theme.resolveAttribute(R.attr.isMaterialTheme, value, true) ||
                value.type == TypedValue.TYPE_INT_BOOLEAN && value.data == 0
            ) {
                checkStyleAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents")
            }
        }
        checkStyleAttributes(context, colorPrimaryAttrs, "Theme.AppCompat")
    }
    @JvmStatic
    fun checkStyleAttributes(context: Context, attrs: IntArray, s: String) {
        // Stops at the first attribute the theme lacks. The array is recycled before throwing so
        // it is released on both exits.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs)
        val indices = attrs.indices
        for (index in indices) {
            val hasValue = obtainStyledAttributes.hasValue(index)
            if (!hasValue) {
                obtainStyledAttributes.recycle()
                ThrowHelper.throwIllegalArgument(CompatHelpers.concatThree("The style on this component requires your app theme to be ", s, " (or a descendant)."))
                return
            }
        }
        obtainStyledAttributes.recycle()
    }
    @JvmStatic
    fun checkTextAppearance(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int, vararg requiredIndices: Int) {
        val obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
        // Unless index 2 of ThemeEnforcement is true, nothing is checked and the array is released
        // at once.
        if (!obtainStyledAttributes.getBoolean(2, false)) {
            obtainStyledAttributes.recycle()
            return
        }
        // With required indices, every one must resolve to a resource id other than -1 in the
        // component's own attributes. For example, indices [0, 3] with index 3 unset give false
        // and lead to the throw. Without required indices, index 0 of ThemeEnforcement must
        // resolve instead.
        val textAppearanceDefined =
            if (requiredIndices.isNotEmpty()) {
                val typedArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
                var textAppearanceDefined = false
                var index = 0
                while (true) {
                    if (index >= requiredIndices.size) {
                        typedArray.recycle()
                        textAppearanceDefined = true
                        break
                    }
                    if (typedArray.getResourceId(requiredIndices[index], -1) == -1) {
                        typedArray.recycle()
                        break
                    }
                    index++
                }
                textAppearanceDefined
            } else {
                obtainStyledAttributes.getResourceId(0, -1) != -1
            }
        obtainStyledAttributes.recycle()
        if (textAppearanceDefined) {
            return
        }
        ThrowHelper.throwIllegalArgument("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
    }
    @JvmStatic
    fun transformFlow(argument: TypeArgument, parameter: TypeParameterInfo?): TypeArgument {
        var flow = argument
        // The argument is returned unchanged when there is no parameter or its kind() is already
        // 1.
        if (parameter != null && flow.kind() != 1) {
            // When the parameter's variance equals the argument's kind, a star becomes a kind-1
            // argument whose type is computed lazily, and any other argument keeps its type. A
            // mismatch wraps the argument in a captured type of kind 1.
            flow = if (parameter.variance() == flow.kind()) {
                if (flow.isStar()) {
                    TypeArgumentImpl(1, LazyTypeRef(StorageManagers.defaultManager, ArgumentTypeFunction(flow, 1)))
                } else {
                    TypeArgumentImpl(flow.type())
                }
            } else {
                TypeArgumentImpl(1, CapturedTypeRef(flow, CapturedArgumentConstructor(flow), false, TypeAttributes2.empty))
            }
        }
        return flow
    }
    @JvmStatic
    fun casUpdate(
        updater: AtomicReferenceFieldUpdater<FutureBase, Any?>,
        target: FutureBase,
        expected: Any?,
        update: Any?
    ): Boolean {
        // Returns true as soon as one compareAndSet succeeds. It keeps retrying only while the
        // field still holds expected, and returns false once another value is seen there.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true
            }
        } while (updater.get(target) === expected || updater.get(target) === expected)
        return false
    }
    @JvmStatic
    fun dispatchResume(task: CancellableContinuation2, continuation: Continuation2, undispatched: Boolean) {
        // The state is taken once and split into a failure or a success Result, so the
        // continuation is resumed exactly once with one of them.
        val state = task.takeState()
        val exception = task.exceptionalResult(state)
        val result = if (exception != null) {
            Result.failure<Any?>(exception)
        } else {
            Result.success(task.successfulResult(state))
        }
        if (undispatched) {
            val dispatched = continuation as DispatchedContinuation2
            val delegate = dispatched.continuation
            val countOrElement = dispatched.countOrElement
            val context = delegate.context
            // In the undispatched path, the delegate's thread context is installed before
            // resuming. The finally block restores it even when resumeWith throws, unless
            // clearThreadContext reports that another owner still holds it.
            val oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement)
            val undispatchedCoroutine = if (oldValue !== ThreadContextUtils.noThreadElements) {
                UndispatchedSupport.updateUndispatchedCompletion(delegate, context, oldValue)
            } else {
                null
            }
            try {
                delegate.resumeWith(result)
            } finally {
                if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                    ThreadContextUtils.restoreThreadContext(context, oldValue)
                }
            }
        } else {
            continuation.resumeWith(result)
        }
    }
    @JvmStatic
    fun checkParallelism(level: Int) {
        // Levels of 0 or below are rejected, while 1 and above pass.
        val parallelism = level >= 1
        if (parallelism) {
            return
        }
        PreconditionHelper.throwIllegalArgument(CompatHelpers.concatIntAndString(level, "Expected positive parallelism level, but got "))
    }
    @JvmStatic
    fun getPropertyReturnType(property: Property, typeTable: TypeTable): Type? {
        // Prefers the inline type, then looks the id up in the type table, and otherwise hands the
        // message to ThrowHelper.throwIllegalStateMessage. The two following lookups use the same
        // order.
        return when {
            property.hasReturnType() -> property.returnType
            property.hasReturnTypeId() -> typeTable.get(property.returnTypeId)
            else -> {
                ThrowHelper.throwIllegalStateMessage("No returnType in ProtoBuf.Property")
                null
            }
        }
    }
    @JvmStatic
    fun getFunctionReturnType(function: Function, typeTable: TypeTable): Type? {
        return when {
            function.hasReturnType() -> function.returnType
            function.hasReturnTypeId() -> typeTable.get(function.returnTypeId)
            else -> {
                ThrowHelper.throwIllegalStateMessage("No returnType in ProtoBuf.Function")
                null
            }
        }
    }
    @JvmStatic
    fun getValueParameterType(parameter: ValueParameter, typeTable: TypeTable): Type? {
        return when {
            parameter.hasType() -> parameter.type
            parameter.hasTypeId() -> typeTable.get(parameter.typeId)
            else -> {
                ThrowHelper.throwIllegalStateMessage("No type in ProtoBuf.ValueParameter")
                null
            }
        }
    }
    @JvmStatic
    fun normalizeState(substitution: TypeSubstitution2): TypeSubstitution2 {
        var state = substitution
        if (substitution is IndexedTypeSubstitution) {
            val typeParams = substitution.matchers
            val results = substitution.values
            // Arguments and parameters are paired by position up to the shorter list. For example,
            // 3 parameters with 2 values give 2 pairs, and the new substitution keeps all 3
            // parameters with 2 transformed arguments.
            val min = Math.min(results.size, typeParams.size)
            val list =
                ArrayList<Pair<TypeArgument, TypeParameterInfo>>(min).apply {
                    for (i in 0 until min) {
                        add(Pair(results[i], typeParams[i]))
                    }
                }
            val transformed = ArrayList<TypeArgument>(list.size)
            for (item in list) {
                transformed.add(transformFlow(item.first, item.second))
            }
            val newArguments = transformed.toTypedArray()
            state = IndexedTypeSubstitution(typeParams, newArguments, true)
        } else {
            // Any substitution that is not indexed is wrapped whole instead of being transformed
            // argument by argument.
            state = CapturedTypeSubstitution(substitution)
        }
        return state
    }
    @JvmStatic
    fun getIntProperty(defaultValue: Int, mask: Int, propertyName: String): Int {
        // The allowed range starts at 1. It ends at Int.MAX_VALUE when bit 8 of mask is set and at
        // 2097150 otherwise, so mask 8 allows any positive Int. The maximum never exceeds
        // Int.MAX_VALUE, so the toInt conversion cannot overflow.
        return getLongProperty(propertyName, defaultValue.toLong(), 1L, if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L).toInt()
    }
    @JvmStatic
    fun getLongProperty(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val propsValue = SystemPropsHolder.value
        val property = try {
            // A SecurityException is treated like an unset property, so the default is returned.
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        }
        // The default is returned without a range check, but a set value must parse as a Long and
        // lie within minValue..maxValue. For example, "0" with minimum 1 throws
        // IllegalStateException, and so does "abc".
        return if (property == null) {
            defaultValue
        } else {
            val long = property.toLongOrNull()
            return if (long == null) {
                throw IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + property + '\'')
            } else {
                val inRange = minValue <= long && long <= maxValue
                if (inRange) {
                    long
                } else {
                    throw IllegalStateException(
                        "System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue +
                            ", but is '" + long + '\''
                    )
                }
            }
        }
    }
    @JvmStatic
    fun getOrCreateDatabaseCache(store: DownloadInfoStore, database: SQLiteDatabase): DatabaseDao {
        val cached = store.cachedDatabase as DatabaseDao?
        return if (cached != null && cached.database == database) {
            cached
        } else {
            DatabaseDao(database).also { store.cachedDatabase = it }
        }
    }
    @JvmStatic
    fun isUserUnlocked2(context: Context): Boolean {
        // UserManager.isUserUnlocked is available only on API 24 and above.
        return context.getSystemService(UserManager::class.java).isUserUnlocked
    }
    @JvmStatic
    fun mergeCappedValues(map: HashMap<String, String>) {
        val concurrentHashMap = AnalyticsTracker3.storedValues
        val tracker = AnalyticsTracker3.instance
        // Nothing happens once AnalyticsTracker3 is in CrashGuard.crashedObjects. The tracker is
        // initialized on first use before any value is merged.
        if (CrashGuard.crashedObjects.contains(AnalyticsTracker3::class.java)) {
            return
        }
        try {
            if (!AnalyticsTracker3.initialized.get()) {
                tracker.initialize()
            }
            for ((key, value) in map) {
                val length = value.length - 1
                var startIndex = 0
                var endIndex = length
                // trims characters up to and including the space from both ends
                var startFound = false
                // For example, "  ab " becomes "ab". An all-blank or empty value moves startIndex
                // past endIndex and yields "".
                while (startIndex <= endIndex) {
                    val match = if (!startFound) startIndex else endIndex
                    val isValid = value[match] <= ' '
                    if (!startFound) {
                        if (!isValid) {
                            startFound = true
                        } else {
                            startIndex++
                        }
                    } else if (!isValid) {
                        break
                    } else {
                        endIndex--
                    }
                }
                // Each trimmed value is prepared for its key and encoded before it is compared
                // with or stored among the existing entries.
                val item = tracker.prepareValue(key, value.subSequence(startIndex, endIndex + 1).toString())
                val encodedItem = DeviceFlags.encode(item)
                if (concurrentHashMap.containsKey(key)) {
                    val existingValue = concurrentHashMap[key]
                    val existingItems = if (existingValue == null) {
                        arrayOf<String>()
                    } else {
                        // Stored values are comma-separated lists, and a null stored value counts
                        // as an empty list.
                        Regex(",").split(existingValue).toTypedArray()
                    }
                    val uniqueItems = SetUtils.newLinkedHashSet(*existingItems)
                    if (uniqueItems.contains(encodedItem)) {
                        return
                    }
                    val builder = StringBuilder()
                    when {
                        existingItems.isEmpty() -> builder.append(encodedItem)
                        // Fewer than five entries simply grow by one; for example, "a,b" plus c
                        // gives "a,b,c". At five, the oldest entry is dropped, so "a,b,c,d,e" plus
                        // f gives "b,c,d,e,f".
                        existingItems.size < 5 -> {
                            builder.append(existingValue)
                            builder.append(",")
                            builder.append(encodedItem)
                        }
                        else -> {
                            // keeps the four newest entries and appends the new one
                            for (i in 1 until 5) {
                                builder.append(existingItems[i])
                                builder.append(",")
                            }
                            builder.append(encodedItem)
                            uniqueItems.remove(existingItems[0])
                        }
                    }
                    concurrentHashMap[key] = builder.toString()
                } else {
                    concurrentHashMap[key] = encodedItem
                }
            }
            // After every entry is merged, the whole map is serialized and handed to the executor
            // as one JsonTask. A failure to submit it is reported against the tracker, and any
            // other throwable in the method is reported against the class.
            val json = DeviceFlags.toJson(concurrentHashMap)
            if (!CrashGuard.crashedObjects.contains(tracker)) {
                try {
                    TaskExecutor.getExecutor().execute(JsonTask(json, 3))
                } catch (e: Throwable) {
                    CrashGuard.reportCrash(tracker, e)
                }
            }
        } catch (e2: Throwable) {
            CrashGuard.reportCrash(AnalyticsTracker3::class.java, e2)
        }
    }
}
