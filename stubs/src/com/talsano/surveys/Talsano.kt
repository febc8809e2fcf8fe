package com.talsano.surveys

import android.app.Application
import com.talsano.surveys.targeting.CurrentScreensStore
import com.talsano.surveys.traits.UserTrait

/**
 * Stand-in entry object of the survey SDK: it keeps what the host app reports (screens entered
 * and left, events, user traits) and shows no survey. Calls made before [init] are ignored.
 */
object Talsano {

    private var application: Application? = null
    private var testMode: Boolean = false
    private val currentScreensStore = CurrentScreensStore()
    private val userTraits: MutableMap<String, String> = LinkedHashMap()
    private val events: MutableList<Pair<String, Map<String, String>>> = ArrayList()
    private val eventListeners: MutableList<TalsanoEventListener> = ArrayList()

    /** Keeps at most this many reported events, dropping the oldest. */
    private const val MAX_EVENTS = 100

    @JvmStatic
    @JvmOverloads
    fun init(application: Application, testMode: Boolean = false) {
        this.application = application
        this.testMode = testMode
    }

    @JvmStatic
    fun isInitialized(): Boolean = application != null

    @JvmStatic
    fun enterScreen(screenName: String) {
        if (!isInitialized()) return
        currentScreensStore.addScreen(screenName)
    }

    @JvmStatic
    fun leaveScreen(screenName: String) {
        if (!isInitialized()) return
        currentScreensStore.removeScreen(screenName)
    }

    @JvmStatic
    @JvmOverloads
    fun invokeEvent(eventName: String, properties: Map<String, String> = emptyMap()) {
        if (!isInitialized()) return
        synchronized(events) {
            events.add(eventName to HashMap(properties))
            while (events.size > MAX_EVENTS) {
                events.removeAt(0)
            }
        }
    }

    @JvmStatic
    fun setUserTraits(traits: List<UserTrait?>) {
        if (!isInitialized()) return
        synchronized(userTraits) {
            for (trait in traits) {
                if (trait == null) continue
                val value = trait.value
                if (value == null) {
                    userTraits.remove(trait.name)
                } else {
                    userTraits[trait.name] = value
                }
            }
        }
    }

    /**
     * Registers a listener for survey display, answer, completion and close callbacks. Listeners
     * stay registered for the life of the process.
     */
    @JvmStatic
    fun addEventListener(listener: TalsanoEventListener) {
        synchronized(eventListeners) {
            eventListeners.add(listener)
        }
    }

    /** Forgets the user traits and reported events, as when the signed-in user's data is reset. */
    @JvmStatic
    fun reset() {
        synchronized(userTraits) {
            userTraits.clear()
        }
        synchronized(events) {
            events.clear()
        }
    }

    /** The user traits set so far. */
    @JvmStatic
    fun getUserTraits(): Map<String, String> = synchronized(userTraits) { HashMap(userTraits) }
}
