/*
 * Keeps ConfigLoader's isInBackground flag in step with lifecycle events. init registers this
 * observer, ON_STOP sets the flag true and ON_START sets it false.
 */
package `in`.slike.player.v3

import android.util.Log

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.f
import androidx.lifecycle.n

import `in`.slike.player.v3core.ConfigLoader

class AppVisibilityTracker : LifecycleObserver {
    fun init() {
        // The flag is not updated until init has run.
        n.i.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(f.a_2.ON_STOP)
    fun onEnterBackground() {
        Log.d("hut", "onEnterBackground: ")
        ConfigLoader.get().isInBackground = true
    }

    @OnLifecycleEvent(f.a_2.ON_START)
    fun onEnterForeground() {
        Log.d("hut", "onEnterForeground: ")
        ConfigLoader.get().isInBackground = false
    }
}
