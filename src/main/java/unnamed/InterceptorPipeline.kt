package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Runs interceptors grouped into ordered phases. Each interceptor is an [InterceptorFunction]
 * registered for one [PipelineStage].
 */
public abstract class InterceptorPipeline<TSubject : Any, TContext : Any>(vararg initialPhases: PipelineStage) {

    init {
        io.ktor.util.Attributes(concurrent = true)
    }

    /**
     * List of phases set up for this pipeline in their ascending order.
     *
     * A phase entry is a [PipelineStage] instance or a [PhaseEntry] instance
     * once interceptors or a relation were attached to it.
     */
    public val phases: ArrayList<Any> = arrayListOf<Any>(*initialPhases)

    /**
     * Number of interceptors registered in all phases.
     */
    public var size: Int = 0

    /**
     * Aggregated list of interceptors for all phases, `null` if phases changed and the list was not
     * yet rebuilt.
     */
    @Volatile
    private var interceptors: List<InterceptorFunction<TSubject, TContext>>? = null

    /**
     * `true` once [interceptors] has been handed out to an execution.
     */
    public var interceptorsQuantity: Boolean = false

    /**
     * Phase whose own interceptor list is used directly as [interceptors], if any.
     */
    public var interceptorsListPhases: PipelineStage? = null

    /**
     * Executes the interceptors of all phases for a given [context] and [subject], building the
     * aggregated interceptor list first if needed.
     */
    @Suppress("UNCHECKED_CAST")
    public suspend fun execute(context: Any, subject: Any): Any {
        val callContext = coroutineContext
        // The flattened list is reused until addInterceptor resets it to null.
        val interceptors = interceptors ?: if (size == 0) {
            val list = emptyList<InterceptorFunction<TSubject, TContext>>()
            this.interceptors = list
            this.interceptorsQuantity = false
            this.interceptorsListPhases = null
            list
        } else if (size == 1) {
            var result: List<InterceptorFunction<TSubject, TContext>>? = null
            for (i in 0..phases.lastIndex) {
                val entry = phases[i] as? PhaseEntry<TSubject, TContext>
                if (entry != null && entry.interceptors.isNotEmpty()) {
                    // The only non-empty phase list is shared until it gets modified
                    entry.copyOnWrite = true
                    this.interceptors = entry.interceptors
                    this.interceptorsQuantity = false
                    this.interceptorsListPhases = entry.phase
                    result = entry.interceptors
                    break
                }
            }
            // No non-empty phase was found, so the list is built by concatenation instead.
            if (result != null) {
                result
            } else {
                val list = ArrayList<InterceptorFunction<TSubject, TContext>>()
                for (i in 0..phases.lastIndex) {
                    val entry = phases[i] as? PhaseEntry<TSubject, TContext>
                    if (entry != null) {
                        list.addAll(entry.interceptors)
                    }
                }
                this.interceptors = list
                this.interceptorsQuantity = false
                this.interceptorsListPhases = null
                list
            }
        } else {
            // Interceptors are concatenated in phase order, each phase's own order kept.
            val list = ArrayList<InterceptorFunction<TSubject, TContext>>()
            for (i in 0..phases.lastIndex) {
                val entry = phases[i] as? PhaseEntry<TSubject, TContext>
                if (entry != null) {
                    list.addAll(entry.interceptors)
                }
            }
            this.interceptors = list
            this.interceptorsQuantity = false
            this.interceptorsListPhases = null
            list
        }

        // From here on this list belongs to a running execution; addInterceptor skips its in-place
        // appends while this is true and rebuilds instead.
        interceptorsQuantity = true

        val isSfgEnabled = !KtorInternalFlags.isSfgDisabled
        val isDebugEnabled = isDebugEnabled()

        val callInterceptors = if (!isSfgEnabled || isDebugEnabled) {
            ItemFlow(context, interceptors, subject, callContext)
        } else {
            ContinuationRunner(subject, context, interceptors)
        }

        return callInterceptors.execute(subject)
    }

    /**
     * Returns `true` if debug is enabled
     */
    public abstract fun isDebugEnabled(): Boolean

    /**
     * Adds [interceptor] to this pipeline at the end of the specified [phase].
     * The phase must already exist in this pipeline.
     */
    @Suppress("UNCHECKED_CAST")
    public fun addInterceptor(
        phase: PipelineStage,
        interceptor: InterceptorFunction<TSubject, TContext>,
    ) {
        // The phase must already be registered; this lookup also turns a bare phase into an entry.
        val phaseEntry = findPhaseEntry(phase)
            ?: throw PhaseException("Phase $phase was not registered for this pipeline", 1)

        val interceptors = interceptors

        // Appending to the cached list in place saves a rebuild, allowed only while it is mutable
        // and not yet handed to an execution.
        if (phases.isNotEmpty() && interceptors != null && !interceptorsQuantity && CollectionChecks.isMutableList(interceptors)) {
            val lastInterceptorPhase = interceptorsListPhases
            // The cached list is this phase's own list, so a single add updates both.
            if (lastInterceptorPhase == phase) {
                (interceptors as MutableList<InterceptorFunction<TSubject, TContext>>).add(interceptor)
                size++
                return
            }

            // Adding to the last phase keeps the flattened order, so the interceptor goes at the
            // end of both lists; an earlier phase would need a mid-list insert, hence the rebuild
            // path.
            if (phase === phases.last() || indexOfPhase(phase) == phases.lastIndex) {
                val lastInterceptorPhaseList = findPhaseEntry(phase)!!
                // The phase list may be shared as the cached list, so it is copied before writing.
                if (lastInterceptorPhaseList.copyOnWrite) {
                    lastInterceptorPhaseList.interceptors = lastInterceptorPhaseList.interceptors.toMutableList()
                    lastInterceptorPhaseList.copyOnWrite = false
                }
                lastInterceptorPhaseList.interceptors.add(interceptor)
                (interceptors as MutableList<InterceptorFunction<TSubject, TContext>>).add(interceptor)
                size++
                return
            }
        }

        if (phaseEntry.copyOnWrite) {
            phaseEntry.interceptors = phaseEntry.interceptors.toMutableList()
            phaseEntry.copyOnWrite = false
        }
        phaseEntry.interceptors.add(interceptor)
        size++

        this.interceptors = null
        interceptorsQuantity = false
        interceptorsListPhases = null
    }

    /**
     * Finds a phase entry in a pipeline, replacing a bare phase with a new entry.
     */
    public fun findPhaseEntry(phase: PipelineStage): PhaseEntry<TSubject, TContext>? {
        // Phases are matched by identity; a bare phase is replaced in place by an entry with the
        // DEFAULT relation.
        for (i in phases.indices) {
            val entry = phases[i]
            if (entry === phase) {
                val newEntry = PhaseEntry<TSubject, TContext>(phase, PhaseRelations.DEFAULT)
                phases[i] = newEntry
                return newEntry
            }
            if (entry is PhaseEntry<*, *> && entry.phase === phase) {
                @Suppress("UNCHECKED_CAST")
                return entry as PhaseEntry<TSubject, TContext>
            }
        }
        return null
    }

    /**
     * Searches an index of a phase entry in a pipeline.
     */
    public fun indexOfPhase(phase: PipelineStage): Int {
        // Matches by identity, not equals; -1 when absent.
        for (i in phases.indices) {
            val entry = phases[i]
            if (entry === phase || entry is PhaseEntry<*, *> && entry.phase === phase) {
                return i
            }
        }
        return -1
    }

    public fun containsPhase(phase: PipelineStage): Boolean {
        phases.forEach { entry ->
            if (entry === phase || entry is PhaseEntry<*, *> && entry.phase === phase) {
                return true
            }
        }
        return false
    }

    /**
     * Inserts [phase] after [reference] and after any phases already placed after [reference].
     */
    public fun addPhaseAfter(reference: PipelineStage, phase: PipelineStage) {
        // An already-registered phase is left where it is.
        if(containsPhase(phase))
            return
        var beforeIndex = indexOfPhase(reference)
        if (beforeIndex == -1) {
            throw PhaseException("Phase $reference was not registered for this pipeline", 1)
        }
        // Skips past phases already placed after reference: with A, B (after A) and adding C after
        // A, the result is A, B, C.
        var afterIndex = beforeIndex + 1
        if(afterIndex <= phases.lastIndex){
            while (true) {
                // The scan stops at the first bare phase or entry without a relation.
                val phaseEntry = phases[afterIndex] as? PhaseEntry<*, *> ?: break
                val relation = phaseEntry.cache ?: break
                if (relation is ReflectiveMemberCache) {
                    if (relation.parent != null && relation.parent === reference) {
                        beforeIndex = afterIndex
                    }
                }
                if (afterIndex == phases.lastIndex) break
                afterIndex++
            }
        }
        phases.add(beforeIndex + 1, PhaseEntry<TSubject, TContext>(phase, ReflectiveMemberCache(reference)))
    }
}
