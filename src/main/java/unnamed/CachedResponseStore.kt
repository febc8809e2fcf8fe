/*
 * Keeps one lazily loaded SessionConfig in an atomic slot, filled either by a coroutine launched
 * at construction or by a blocking load on first read. Every accessor goes through getOrLoadState,
 * so it waits until some state exists, and submitRequest passes a replacement state to
 * requestRunner.
 */
package unnamed

import android.hardware.power.SessionConfig

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CachedResponseStore(
    private val context: CoroutineContext,
    private val clock: TimeSource2,
    private val requestRunner: FlowDataHolder
) : ConfigSink {

    /**
     * Null until the background load or a blocking read stores a state; nothing here resets it to
     * null.
     */
    private val cachedState = AtomicReference<SessionConfig?>()

    init {
        val scope = CoroutineScope(context)
        scope.launch {
            val state = requestRunner.collectData(this@CachedResponseStore)
            cachedState.set(state)
        }
    }

    fun getOrLoadState(): SessionConfig {
        if (cachedState.get() == null) {
            val state = runBlocking(EmptyCoroutineContext) {
                requestRunner.collectData(this@CachedResponseStore)
            }
            // Stores this state only while the slot is still empty; if another load got there
            // first, that state is kept.
            while (!cachedState.compareAndSet(null, state)) {
                if (cachedState.get() != null) break
            }
        }
        return cachedState.get()!!
    }

    fun isCooldownElapsed(): Boolean {
        val lastFetchTime = getOrLoadState().lastFetchTime
        val cooldownLimit = getOrLoadState().cooldownLimit
        // If either value is missing, the cooldown counts as elapsed; for example, lastFetchTime
        // 100, now 130 and cooldownLimit 60 give elapsed 30, so false.
        if (lastFetchTime != null && cooldownLimit != null) {
            val elapsed = clock.now().timestamp - lastFetchTime
            if (elapsed < cooldownLimit) {
                return false
            }
        }
        return true
    }

    fun getCooldownSeconds(): Int? = getOrLoadState().cooldownSeconds

    fun getRatio(): Double? = getOrLoadState().ratio

    fun getEnabled(): Boolean? = getOrLoadState().enabled

    suspend fun submitRequest(state: SessionConfig) {
        try {
            requestRunner.update { state }
        } catch (e: IOException) {
            e.toString()
        }
    }
}
