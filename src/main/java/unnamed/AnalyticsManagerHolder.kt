package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Holds the id of the signed-in user as the analytics side learns it. A screen registers an
 * observer on it after sign-in or sign-out (SuspendTask2 kinds 27, 28); the observer
 * (DispatchingObserver kinds 12, 13) waits for a non-empty id, syncs the user and removes itself.
 */
class AnalyticsManagerHolder private constructor() {

    class UserStore {
        @JvmField
        val userIdData = SettableLiveData<String>()
    }

    private val userStore = UserStore()

    fun getUserStore(): UserStore = userStore

    /** Observes the user id for as long as the owner lives. */
    fun register(owner: LifecycleOwner, observer: Observer<Any?>) {
        userStore.userIdData.observe(owner, observer)
    }

    companion object {
        @JvmField
        val instance = AnalyticsManagerHolder()
    }
}
