/*
 * Keeps one process-wide binding to TTSService and relays its playback events to every registered
 * TTSBindingCallback. The service reports through serviceCallback, which fans each event out to
 * serviceListeners. Playback commands go to the service as intents with action strings, started
 * through startForegroundService. ttsService, isBound and bindRequested are shared by all of these
 * paths and are reset together on stop or unbind. init must run before the activity lifecycle
 * hooks can show or hide the player fragment or stop the service once the last activity is
 * destroyed.
 */
package com.et.reader.tts

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.speech.tts.Voice

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.et.reader.application.ETApplication
import com.talrivo.NotificationPermissionChecker
import unnamed.PodcastPlayerHost as PodcastListener
import unnamed.TtsPlayerDialogFragment as TTSPlayerFragment

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object TTSPlayerManager {
    /**
     * Set only after the asynchronous bind connects, so until then the getters below return null
     * or their defaults.
     */
    private var ttsService: TTSService? = null
    private var isBound = false
    /**
     * Set when bindService is called, before any connection, so unbindService also releases a bind
     * that has not connected yet.
     */
    private var bindRequested = false
    /**
     * Rises when an activity is created and falls when one is destroyed.
     */
    internal val activityCount = AtomicInteger(0)

    /**
     * A concurrent set, so listeners can be added or removed while a callback loop iterates, and
     * adding the same listener twice keeps one entry.
     */
    private val serviceListeners = Collections.newSetFromMap(ConcurrentHashMap<TTSBindingCallback,Boolean>())

    /**
     * Every bindService and unbindService call passes this one object, because Android matches an
     * unbind to its bind by the connection instance.
     */
    private val serviceConnection: ServiceConnection = object: ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            binder: IBinder
        ) {
            // The cast holds only while the service hands back its own local TTSBinder in the same
            // process.
            val ttsBinder = binder as TTSService.TTSBinder
            ttsService = ttsBinder.getService()
            isBound = true
            ttsService?.setTTSBindingCallback(serviceCallback)
            // Sends the state that existed before binding, so every listener registered while the
            // bind was pending is brought up to date.
            val current = ttsService?.getCurrentPlayableAndState()
            val currentPlayable = current?.first
            for (callback in serviceListeners) {
                callback.onCurrentPlayableUpdated(currentPlayable, current?.second)
            }
        }

        // Android calls this when the service is lost unexpectedly; listeners are not told here.
        override fun onServiceDisconnected(name: ComponentName) {
            ttsService = null
            isBound = false
        }

    }

    /**
     * A listener registered while the service is not running gets no snapshot now and hears
     * nothing until a later bind connects. If the service is already bound, only this new listener
     * receives the current state.
     */
    fun registerStatusListener(context: Context, listener: TTSBindingCallback) {
        serviceListeners.add(listener)
        if (TTSService.isRunning) {
            if (!isBound) {
                bindToService(context)
            }else {
                val current = ttsService?.getCurrentPlayableAndState()
                val currentPlayable = current?.first
                listener.onCurrentPlayableUpdated(currentPlayable, current?.second ?: null)
            }
        }
    }

    /**
     * Throws NullPointerException when given null.
     */
    fun init(application: Application?) {
        if (application == null) {
            throw NullPointerException("application is null")
        }
        application.registerActivityLifecycleCallbacks(object:
            Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
               // The service is stopped once the last created activity is destroyed, unless it is being
               // recreated, as on a rotation.
               if (activityCount.decrementAndGet() <= 0 && !activity.isChangingConfigurations) {
                   stopService(activity)
               }
            }
            // For example, two created activities give a count of 2; destroying one leaves 1 and
            // the service keeps running.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityCount.incrementAndGet()
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                if (activity !is PodcastListener) {
                    return
                }
                // Posting defers the work to a later main-looper message, after this resume
                // callback has returned.
                val handler = Handler(activity.mainLooper)
                handler.post {
                    if (TTSService.isRunning) {
                        TTSPlayerFragment.showPlayerFragment(activity as AppCompatActivity)
                    }else {
                        (activity as PodcastListener).notifyPodcastStopped()
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (TTSService.isRunning) {
                    if (activity is PodcastListener) {
                        TTSPlayerFragment.hidePlayerFragment(activity as AppCompatActivity)
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        })
    }

    /**
     * The application context keeps the binding from depending on the calling activity's lifetime,
     * and BIND_AUTO_CREATE creates the service when it is not running.
     */
    private fun bindToService(context: Context) {
        val intent = Intent(context, TTSService::class.java)
        bindRequested = true
        context.applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private val serviceCallback = object: TTSBindingCallback {
        override fun onCurrentPlayableUpdated(
            playable: TTSPlayable?,
            state: TTSService.State?
        ) {
            for (callback in serviceListeners) {
                callback.onCurrentPlayableUpdated(playable, state)
            }
        }

        // Each listener first gets STOPPED with the last playable and then onServiceStopped; after
        // that all binding state is cleared. An IllegalArgumentException is ignored when the
        // connection is already unbound, as after unregisterStatusListener.
        override fun onServiceStopped() {
            val current = ttsService?.currentPlayable
            for (callback in serviceListeners) {
                callback.onCurrentPlayableUpdated(current, TTSService.State.STOPPED)
                callback.onServiceStopped()
            }
            ttsService = null
            isBound = false
            bindRequested = false
            try {
                ETApplication.getInstance().applicationContext.unbindService(serviceConnection)
            }catch (e: IllegalArgumentException) {}
        }

        override fun updateProgress(
            playable: TTSPlayable?,
            currentPos: Int,
            length: Int
        ) {
            for (callback in serviceListeners) {
                callback.updateProgress(playable, currentPos, length)
            }
        }

    }



    /**
     * Removing the last listener releases the binding, even while playback continues.
     */
    fun unregisterStatusListener(context: Context, listener: TTSBindingCallback) {
        serviceListeners.remove(listener)
        if (serviceListeners.isEmpty()) {
            unbindService(context)
        }
    }

    private fun unbindService(context: Context) {
        if (isBound || bindRequested) {
            try {
                context.applicationContext.unbindService(serviceConnection)
            } catch (e: IllegalArgumentException) {
                // Service was not registered
            }

            ttsService = null
            isBound = false
            bindRequested = false
        }
    }

    /**
     * Returns null while not bound.
     */
    fun getCurrentPlayableAndState(): Pair<TTSPlayable?, TTSService.State>? {
        return ttsService?.getCurrentPlayableAndState()
    }


    fun getCurrentPlayableId(): String? {
        return ttsService?.currentPlayable?.id
    }

    @JvmOverloads
    @SuppressLint("MissingPermission")
    fun speak(activity: AppCompatActivity, playable: TTSPlayable?, speed: Float = 1.0f) {
        NotificationPermissionChecker(activity) { granted ->
            if (granted == true) {
                if (!isBound) {
                    bindToService(activity)
                }
                val intent = Intent(activity, TTSService::class.java)
                intent.action = "com.et.tts.action.SPEAK"
                intent.putExtra("extra_item", playable)
                intent.putExtra("extra_speech_rate", speed)
                ContextCompat.startForegroundService(activity, intent)
                TTSPlayerFragment.showPlayerFragment(activity)
            }
        }.checkPermission()
    }

    /**
     * Acts as a toggle. With the same id, PLAYING pauses, PAUSED resumes, and any other state
     * speaks from the start. A different id, or no snapshot yet because the bind has not
     * connected, also speaks.
     */
    fun startPlayback(activity: AppCompatActivity, playable: TTSPlayable) {
        if (!isBound) {
            bindToService(activity)
        }
        val current = ttsService?.getCurrentPlayableAndState()
        if (playable.id == current?.first?.id) {
            if (current.second == TTSService.State.PLAYING) {
                pause(activity)
            }else if (current.second == TTSService.State.PAUSED) {
                resume(activity)
            }else {
                speak(activity,playable, 1.0f)
            }
        }else {
            speak(activity,playable,1.0f)
        }
    }

    @SuppressLint("MissingPermission")
    fun resume(activity: AppCompatActivity) {
        NotificationPermissionChecker(activity) { granted ->
            if (granted == true) {
                if (!isBound) {
                    bindToService(activity)
                }
                val intent = Intent(activity, TTSService::class.java)
                intent.action = "com.et.tts.action.RESUME"
                ContextCompat.startForegroundService(activity, intent)
            }
        }.checkPermission()

    }

    /**
     * The intent is sent only while bound; otherwise the call does nothing.
     */
    fun pause(context: Context) {
        if (isBound) {
            val intent = Intent(context, TTSService::class.java)
            intent.action = "com.et.tts.action.PAUSE"
            ContextCompat.startForegroundService(context, intent)
        }
    }

    /**
     * Sends a STOP action for the service to handle, which differs from stopService below.
     */
    fun stopPlayer(context: Context) {
        val intent = Intent(context, TTSService::class.java)
        intent.action = "com.et.tts.action.STOP"
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * Ends the service directly through Context.stopService, without sending any action.
     */
    fun stopService(context: Context) {
        val intent = Intent(context, TTSService::class.java)
        context.stopService(intent)
    }

    /**
     * Unlike pause, this is sent whether or not the manager is bound.
     */
    fun changeSpeechRate(context: Context, speechRate: Float) {
        val intent = Intent(context, TTSService::class.java)
        intent.action = "com.et.tts.action.PLAYBACK_SPEED"
        intent.putExtra("extra_speech_rate", speechRate)
        ContextCompat.startForegroundService(context, intent)

    }

    /**
     * The voice is identified by its name string in the extra.
     */
    fun changeVoice(context: Context, voiceName: String) {
        val intent = Intent(context, TTSService::class.java)
        intent.action = "com.et.tts.action.CHANGE_VOICE"
        intent.putExtra("extra_voice_name", voiceName)
        ContextCompat.startForegroundService(context, intent)

    }

    /**
     * Returns null until the service is connected.
     */
    fun getAvailableVoices(): List<Voice>? {
        return ttsService?.getAvailableVoices()
    }

    /**
     * Falls back to 1.0 while the service is not connected.
     */
    fun getCurrentSpeechRate(): Float {
        return ttsService?.getCurrentSpeechRate() ?: 1.0f
    }

}
