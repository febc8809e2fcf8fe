/*
 * Groups several unrelated factory, lookup, plugin and callback implementations in one class keyed
 * by an integer type, with a companion that holds shared singletons and static helpers. The
 * companion parses error-code JSON into code-to-subcode maps, maps a Severity to a numeric level,
 * splits a class name into a FunctionKind and an arity, and registers cipher suite entries in the
 * shared CipherSuiteEntry.instances map. Instance methods return empty symbol lookups, add
 * interceptors to a client pipeline at the STATE phase, build scheduler settings, or lazily create
 * process-wide objects. forJavaName and the lazy getters read and write static fields, so they are
 * marked @Synchronized.
 */
package unnamed
import kotlinx.coroutines.asCoroutineDispatcher

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import com.facebook.internal.FacebookRequestErrorClassification


import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor

import org.json.JSONArray
import org.json.JSONObject

/**
 * Only get() reads type, and its when has just an else branch, so every type value builds the same
 * scheduler settings.
 */
class ConfigFactory(
    @JvmField val type: Int
) : DigestUpdater, kotlin.coroutines.f, ValueSupplier, MemberLookup, TypeSubstitutor, ClientPlugin,
    EventCallback, ComponentCreator, HandlerPlugin, ClassifierLookup {

    /**
     * owner is ignored; only type is kept.
     */
    constructor(owner: Any?, type: Int) : this(type)

    companion object {
        // The shared default error classification (FacebookRequestErrorClassification keeps its own private).
        @JvmField
        var defaultErrorClassification: FacebookRequestErrorClassification? = null

        @JvmField
        var primaryFlag: Boolean = false

        @JvmField
        var secondaryFlag: Boolean = false

        // Prebuilt shared instances, one for each of the type values 0 to 5, 7 and 8; there is
        // none for 6.
        @JvmField
        val factory = ConfigFactory(0)

        @JvmField
        val typeOne = ConfigFactory(1)

        @JvmField
        val typeTwo = ConfigFactory(2)

        @JvmField
        val typeThree = ConfigFactory(3)

        @JvmField
        val typeFour = ConfigFactory(4)

        @JvmField
        val typeFive = ConfigFactory(5)

        @JvmField
        val typeSeven = ConfigFactory(7)

        @JvmField
        val typeEight = ConfigFactory(8)

        @JvmStatic
        fun register(owner: ConfigFactory, javaName: String): CipherSuiteEntry {
            // register always creates a fresh entry and overwrites any entry already stored under
            // javaName; owner is not used.
            val suite = CipherSuiteEntry(javaName)
            CipherSuiteEntry.instances[javaName] = suite
            return suite
        }

        @JvmStatic
        fun createDefault(): FacebookRequestErrorClassification {
            // Each code maps to a null subcode set, the same shape parseCodes produces for an item
            // that has no subcodes.
            val transientErrors = hashMapOf<Int, Set<Int>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )
            val loginRecoverableErrors = hashMapOf<Int, Set<Int>?>(
                102 to null,
                190 to null,
                412 to null
            )
            // The library's constructor is internal to Kotlin; its own default holds exactly these
            // transient and login-recoverable code sets.
            return FacebookRequestErrorClassification.defaultErrorClassification
        }

        @JvmStatic
        fun toLevel(severity: Severity?): Int {
            // A null severity gives -1, and any index other than 2, 3 or 4 falls through to 1.
            // Worked values: index 2 gives 3, 3 gives 4, 4 gives 2, while 1 and -1 both give 1.
            val index = if (severity == null) -1 else SeverityMapping.ORDER[severity.ordinal]
            if (index != 1) {
                if (index == 2) {
                    return 3
                }
                if (index == 3) {
                    return 4
                }
                if (index == 4) {
                    return 2
                }
            }
            return 1
        }

        // Matches a class name against the known prefixes and reads the trailing arity digits.
        @JvmStatic
        fun parseClassName(className: String, packageName: PackageName): KindWithArity? {
            // The first FunctionKind in values() order whose package matches and whose prefix
            // starts the name wins, so if one prefix begins another, the order of the enum
            // constants decides the result.
            var kind: FunctionKind? = null
            for (candidate in FunctionKind.values()) {
                if (candidate.packageName == packageName && className.startsWith(candidate.classNamePrefix)) {
                    kind = candidate
                    break
                }
            }
            if (kind != null) {
                // The rest of the name after the prefix must be one or more decimal digits. For
                // example, a name of the prefix followed by "12" gives arity 1*10+2 = 12. An empty
                // suffix or any other character, as in the prefix followed by "1a", leaves arity
                // null and the method returns null.
                val suffix = className.substring(kind.classNamePrefix.length)
                var arity: Int? = null
                if (suffix.length != 0) {
                    var value = 0
                    var valid = true
                    for (ch in suffix) {
                        val digit = ch - '0'
                        if (digit < 0 || digit >= 10) {
                            valid = false
                            break
                        }
                        // The value has no bound, so a digit run past the Int range wraps around.
                        value = value * 10 + digit
                    }
                    if (valid) {
                        arity = value
                    }
                }
                if (arity != null) {
                    return KindWithArity(kind, arity)
                }
            }
            return null
        }

        @JvmStatic
        fun parseCodes(json: JSONObject): HashMap<Int, Set<Int>?>? {
            // Returns null when "items" is missing or empty. Otherwise it returns a map that can
            // be empty if no item has a code.
            val items: JSONArray? = json.optJSONArray("items")
            if (items != null && items.length() != 0) {
                val codes = HashMap<Int, Set<Int>?>()
                for (i in 0 until items.length()) {
                    val item = items.optJSONObject(i)
                    if (item != null) {
                        // optInt gives 0 for a missing or non-numeric code, so such items are
                        // skipped. If a code repeats, the later item replaces the earlier one.
                        val code = item.optInt("code")
                        if (code != 0) {
                            val subcodesJson: JSONArray? = item.optJSONArray("subcodes")
                            val subcodes: HashSet<Int>?
                            if (subcodesJson != null && subcodesJson.length() > 0) {
                                subcodes = HashSet()
                                for (j in 0 until subcodesJson.length()) {
                                    val subcode = subcodesJson.optInt(j)
                                    // Zero subcodes are dropped, so an array holding only zeros
                                    // yields an empty set rather than null. Worked example: an
                                    // item with code 5 and subcodes [7, 0] becomes 5 -> {7}, while
                                    // code 5 with no subcodes becomes 5 -> null.
                                    if (subcode != 0) {
                                        subcodes.add(subcode)
                                    }
                                }
                            } else {
                                subcodes = null
                            }
                            codes[code] = subcodes
                        }
                    }
                }
                return codes
            }
            return null
        }
    }

    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    /**
     * This lookup and the other lookup overrides here return an empty collection for any name or
     * filter.
     */
    override fun getFunctions(name: SymbolName): Collection<*> = emptyList<Any?>()

    override fun getProperties(name: SymbolName): Collection<*> = emptyList<Any?>()

    override fun onEvent(code: Int, payload: Any?) {
        // Only event codes 6, 7 and 8 go past this check. For them, the payload must be null or a
        // Throwable, or the cast below throws ClassCastException.
        if (code != 6 && code != 7 && code != 8) {
            return
        }
        val error = payload as Throwable?
    }

    override fun getClassifiers(name: SymbolName): Collection<*> = emptyList<Any?>()

    override fun install(plugin: Any, client: ClientScope) {
        // The plugin must be a ConfigPlugin, such as one made by prepare, or this cast throws.
        val config = plugin as ConfigPlugin
        client.pipeline.intercept(ClientPhases.STATE, PluginInterceptor(config, null))
    }

    override fun substitute(key: TypeKey): SubstitutedType? = null

    override fun get(): Any? {
        // Builds DEFAULT, HIGHEST and VERY_LOW schedules with the numbers as given. Only VERY_LOW
        // uses the DEVICE_IDLE constraint, and the other two get the empty set.
        return when (type) {
            else -> {
                val clock = DeviceClock()
                val configs = HashMap<Priority2, PrioritySchedule>()
                val flags: Set<JobConstraint>? = Collections.emptySet<JobConstraint>()
                var settings: SchedulerSettings? = null
                if (flags != null) {
                    configs[Priority2.DEFAULT] = PrioritySchedule(30000L, 86400000L, flags)
                    if (flags != null) {
                        configs[Priority2.HIGHEST] = PrioritySchedule(1000L, 86400000L, flags)
                        if (flags != null) {
                            val idleFlags: Set<JobConstraint>? =
                                Collections.unmodifiableSet(HashSet(Arrays.asList(JobConstraint.DEVICE_IDLE)))
                            if (idleFlags != null) {
                                configs[Priority2.VERY_LOW] = PrioritySchedule(86400000L, 86400000L, idleFlags)
                                // This compares counts only, so adding a Priority2 constant
                                // without a schedule here sends control to
                                // IllegalStateHelper.raise. In that case settings is not assigned.
                                if (configs.keys.size >= Priority2.values().size) {
                                    HashMap<Any, Any>()
                                    settings = SchedulerSettings(clock, configs)
                                } else {
                                    IllegalStateHelper.raise("Not all priorities have been configured")
                                }
                            } else {
                                NullPointerHelper.raise("Null flags")
                            }
                        } else {
                            NullPointerHelper.raise("Null flags")
                        }
                    } else {
                        NullPointerHelper.raise("Null flags")
                    }
                } else {
                    NullPointerHelper.raise("Null flags")
                }
                settings
            }
        }
    }

    /**
     * ClientScope uses this key to link the install calls to ConfigPlugin.
     */
    override val key: PluginKey
        get() = ConfigPlugin.KEY

    override fun getMembers(filter: MemberFilter, name: SymbolName): Collection<*> = emptyList<Any?>()

    override fun create(container: ComponentLookup): Any {
        // Looks up the Executor registered under ExecutorQualifier in the container and wraps it
        // as a coroutine dispatcher. If the lookup returns something that is not an Executor, the
        // cast throws.
        val executor = container.get(QualifiedType(ExecutorQualifier::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    /**
     * Wraps the configuration block in a ConfigPlugin, which install later casts back and passes
     * to PluginInterceptor.
     */
    override fun prepare(block: (Any?) -> Unit): Any = ConfigPlugin(block)

    @Synchronized
    fun forJavaName(javaName: String): CipherSuiteEntry {
        val instances = CipherSuiteEntry.instances
        var suite = instances[javaName]
        if (suite == null) {
            suite = instances[
                if (javaName.startsWith("TLS_")) "SSL_" + javaName.substring(4)
                else if (javaName.startsWith("SSL_")) "TLS_" + javaName.substring(4)
                else javaName
            ]
            if (suite == null) {
                suite = CipherSuiteEntry(javaName)
            }
            instances[javaName] = suite
        }
        return suite
    }

    @Synchronized
    fun getDefaultErrorClassification(): FacebookRequestErrorClassification {
        if (defaultErrorClassification == null) {
            defaultErrorClassification = createDefault()
        }
        return defaultErrorClassification!!
    }

    @Synchronized
    fun getGlobalStore(): GlobalStore {
        synchronized(GlobalStore::class.java) {
            if (GlobalStore.instance == null) {
                GlobalStore.instance = GlobalStore()
            }
            return GlobalStore.instance!!
        }
    }

    @Synchronized
    fun getGlobalCache(): GlobalCache {
        synchronized(GlobalCache::class.java) {
            if (GlobalCache.instance == null) {
                GlobalCache.instance = GlobalCache()
            }
            return GlobalCache.instance!!
        }
    }

    override fun installHandler(client: ClientScope, handler: HookHandler) {
        val hook = handler as ResponseHook
        client.pipeline.intercept(ClientPhases.STATE, HandlerInterceptor(hook, null, 2))
    }

    /**
     * Returns false when CrashShield already lists this object, when any step throws (the error
     * goes to CrashShield.handleThrowable), or when the model gives no label or the label "none".
     * It returns true only for a real label other than "none".
     */
    fun hasPrediction(text: String): Boolean {
        val crashing = CrashShield.crashingObjects
        if (crashing.contains(this)) {
            return false
        }
        val contains: Boolean
        try {
            contains = crashing.contains(this)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            return false
        }
        var label: String? = null
        if (!contains) {
            try {
                // The model gets one row of 30 features, all zero, and the text as its only input.
                // Only the first returned label is read, and null falls back to "none".
                val features = FloatArray(30)
                for (i in 0 until 30) {
                    features[i] = 0.0f
                }
                val labels = ModelRunner.predict(1, arrayOf(features), arrayOf(text))
                label = if (labels != null) {
                    labels[0] ?: "none"
                } else {
                    "none"
                }
            } catch (e: Throwable) {
                try {
                    CrashShield.handleThrowable(this, e)
                } catch (e2: Throwable) {
                    CrashShield.handleThrowable(this, e2)
                    return false
                }
                return false
            }
        }
        return try {
            "none" != label
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            false
        }
    }
}
