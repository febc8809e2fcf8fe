/*
 * Runs article playback as a started and bound foreground service. A TextToSpeech engine speaks
 * the chunks of a TTSPlayable, and control comes from start-command intents, the media session
 * callback, the notification actions and audio-focus changes. onCreate builds the engine
 * asynchronously; a playable that arrives first is spoken from the engine's init callback.
 * speakPlayable queues every chunk at once. Pausing stops the engine, and resuming rebuilds a
 * trimmed playable starting at charOffset and queues it again. State changes are pushed to a
 * single TTSBindingCallback and to the media session and notification through updatePlaybackState.
 */
package com.et.reader.tts

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.et.reader.activities.R
import com.talrivo.PodcastManager

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.core.os.BundleCompat
import unnamed.TtsPlaybackCallback
import unnamed.TtsProgressListener

/**
 * Registered as the focus listener through audioFocusRequest, so onAudioFocusChange is called for
 * every focus change of that request.
 */
class TTSService : Service() ,
    AudioManager.OnAudioFocusChangeListener {
    /**
     * Stays null until the coroutine in onCreate runs. Every use is null-safe, so calls made
     * before then do nothing.
     */
    var textToSpeech: TextToSpeech? = null
    /**
     * Sets the engine language and filters the voices offered to clients by language code.
     */
    val locale = Locale.ENGLISH
    var playbackState = State.IDLE
    /**
     * resumePlayback replaces this with a trimmed copy, so it may hold fewer chunks than the
     * original. Their startIndex values still refer to positions in the original text.
     */
    var currentPlayable: TTSPlayable? = null
    /**
     * Pushed to the engine once init succeeds and whenever an intent brings a different value. It
     * is also reported as the media session's playback speed.
     */
    var speechRate: Float = 1.0f
    // Position in the original text from which playback resumes
    var charOffset: Int = 0
    var audioManager: AudioManager? = null
    var audioFocusRequest: AudioFocusRequest? = null
    // Set while a transient focus loss pauses playback, so focus is kept for the regain callback
    private var pausedForTransientLoss = false
    lateinit var mediaSession: MediaSessionCompat
    lateinit var playbackStateBuilder: PlaybackStateCompat.Builder
    lateinit var metadataBuilder: MediaMetadataCompat.Builder
    var notificationManager: NotificationManager? = null
    /**
     * Dispatchers.Main is not immediate, so the launched block runs only after onCreate has
     * returned.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    val sessionCallback = TtsPlaybackCallback(this)
    val progressListener = TtsProgressListener(this, 1)

    /**
     * Holds only one listener; a new one replaces the old.
     */
    var listener: TTSBindingCallback? = null
    val binder = TTSBinder()

    /**
     * Playback states reported to TTSBindingCallback listeners.
     */
    enum class State {
        IDLE, INITIALIZING, READY, PLAYING, PAUSED, STOPPED, ERROR
    }

    /**
     * Handed to bound clients so they can reach this service directly.
     */
    inner class TTSBinder : Binder() {
        fun getService(): TTSService = this@TTSService
    }

    /**
     * Pushes the current playable and state to the new callback right away, if a playable is set.
     */
    fun setTTSBindingCallback(callback: TTSBindingCallback?) {
        listener = callback
        notifyListener()
    }

    fun getCurrentPlayableAndState(): Pair<TTSPlayable?, State> = Pair(currentPlayable, playbackState)

    fun getCurrentSpeechRate(): Float = speechRate

    /**
     * Matches language codes case-insensitively. Returns an empty list while the engine is
     * missing.
     */
    fun getAvailableVoices(): List<Voice> {
        val allVoices = textToSpeech?.voices ?: emptySet<Voice>()
        return allVoices.filter { it.locale.language.equals(locale.language, true) }
    }

    /**
     * Nothing is sent while no playable is set, so states reached before that are not delivered.
     */
    fun notifyListener() {
        listener?.let {
            currentPlayable?.let { playable ->
                it.onCurrentPlayableUpdated(playable, playbackState)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        playbackState = State.INITIALIZING
        notifyListener()
        // The speech engine is set up asynchronously
        scope.launch {
            textToSpeech = TextToSpeech(this@TTSService) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val voices = textToSpeech?.voices
                        ?.filter { it.locale.language.contains(locale.language) }
                    textToSpeech?.language = locale
                    // Prefers the first network voice for the language. Without one, the engine
                    // keeps the voice chosen by setting the language.
                    voices?.firstOrNull { v -> v.isNetworkConnectionRequired }?.let {
                        textToSpeech?.voice = it
                    }
                    playbackState = State.READY
                    notifyListener()
                    textToSpeech?.setSpeechRate(speechRate)
                    // Speaks a playable whose start command arrived before the engine was ready.
                    currentPlayable?.let { speakPlayable(it) }
                } else {
                    playbackState = State.ERROR
                    notifyListener()
                }
            }
            textToSpeech?.setOnUtteranceProgressListener(progressListener)
        }
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The same request object is used for every request and abandon call, which lets the
        // abandon calls match it.
        audioFocusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
                .setOnAudioFocusChangeListener(this).build()

        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel id must match the one passed to both notification builders below.
        notificationManager?.createNotificationChannel(
            NotificationChannel(
                "com.et.reader.activities.tts_playback_channel",
                "Article Playback",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setShowBadge(false)
                setBypassDnd(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        )
        mediaSession = MediaSessionCompat(this, "TTSService").apply {
            setCallback(sessionCallback)
            isActive = true
        }
        playbackStateBuilder = PlaybackStateCompat.Builder().apply {
            // These are the controls the session advertises; sessionCallback receives them.
            setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP)
        }
        metadataBuilder = MediaMetadataCompat.Builder()
        // 0 is PlaybackStateCompat.STATE_NONE. The call also posts the foreground notification.
        updatePlaybackState(0)
    }


    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    /**
     * Each chunk gets an utterance id such as "a1_chunk_0", "a1_chunk_1". The first chunk flushes
     * anything already queued, which is how a resume or voice change replaces earlier speech. A
     * null item does nothing, not even a focus request.
     */
    fun speakPlayable(item: TTSPlayable?) {
        item?.let {
            currentPlayable = item
            audioFocusRequest?.let { audioManager?.requestAudioFocus(it) }
            PodcastManager.stopPodcastIfRunning(this)
            item.textChunks.forEachIndexed { index, textChunk ->
                val utteranceId: String = "${item.id}_chunk_$index"
                val playMode =
                    if (index == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
                val bundle = Bundle().apply {
                    putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
                }
                val params = bundle
                textToSpeech?.speak(
                    textChunk.text,
                    playMode,
                    params,
                    utteranceId
                )
            }
        }
    }

    /**
     * Acts only while the engine is speaking; otherwise state and focus stay as they are. stop()
     * drops the whole queue, so playback can continue only through resumePlayback. 2 is
     * PlaybackStateCompat.STATE_PAUSED.
     */
    fun pausePlayback() {
        if (textToSpeech?.isSpeaking == true) {
            textToSpeech?.stop()
            playbackState = State.PAUSED
            notifyListener()
            updatePlaybackState(2)
                if (!pausedForTransientLoss) {
                audioFocusRequest?.let {
                    audioManager?.abandonAudioFocusRequest(it)
                }
                }
            }
        }


    // Restarts speech from charOffset, inside the chunk that contains it
    fun resumePlayback() {
        // Example: chunks [0,852) and [852,1800) with charOffset 900 give chunk 1 trimmed by
        // substring(48), with startIndex 900. The list becomes that chunk plus the ones after it,
        // and utterance indices restart at 0 in the trimmed list.
        audioFocusRequest?.let { audioManager?.requestAudioFocus(it) }
        currentPlayable?.let { playable ->
            val startIndex =
                playable.textChunks.indexOfFirst { charOffset in it.startIndex..it.endIndex }
            // An offset outside every chunk speaks nothing, but focus has already been requested.
            if (startIndex == -1) return
            val resumedChunk = playable.textChunks[startIndex].copy(
                text = playable.textChunks[startIndex].text.substring(
                    charOffset - playable.textChunks[startIndex].startIndex
                ), startIndex = charOffset
            )
            val updatedChunks =
                listOf(resumedChunk) + playable.textChunks.drop(startIndex + 1)
            val updatedPlayable = playable.copy(textChunks = updatedChunks)
            currentPlayable = updatedPlayable
            speakPlayable(updatedPlayable)
        }
    }

    /**
     * 1 is PlaybackStateCompat.STATE_STOPPED. The listener hears onServiceStopped only if the
     * engine exists, and notifyListener is not called. Focus is abandoned later in onDestroy.
     */
    fun stopPlayback() {
        textToSpeech?.apply {
            stop()
            playbackState = State.STOPPED
            updatePlaybackState(1)
            listener?.onServiceStopped()
        }
        stopSelf()
        isRunning = false
    }

    /**
     * The flag is set only for the synchronous pausePlayback call, so a transient loss keeps focus
     * and a later GAIN resumes playback. A full LOSS pauses and abandons focus. Other codes, such
     * as ducking, are ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                pausedForTransientLoss = true
                pausePlayback()
                pausedForTransientLoss = false
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                if (playbackState == State.PAUSED) {
                    resumePlayback()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                pausePlayback()
            }
        }
    }

    /**
     * shutdown releases the engine, but the field is not cleared.
     */
    override fun onDestroy() {
        textToSpeech?.apply {
            stop()
            shutdown()
        }
        audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        mediaSession.release()
        isRunning = false
        super.onDestroy()
    }

    /**
     * Runs when the app's task is removed. The engine is shut down here, and stopSelf leads to
     * onDestroy, which releases the media session.
     */
    override fun onTaskRemoved(id: Intent?) {
        super.onTaskRemoved(id)
        textToSpeech?.apply {
            stop()
            shutdown()
        }
        audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        isRunning = false
        stopSelf()
    }

    companion object {
        /**
         * Process-wide flag, set in onStartCommand and cleared on stop, destroy and task removal.
         * parseChunkIndex turns "a1_chunk_3" into 3, and null or non-numeric input into -1.
         */
        var isRunning = false
        // Utterance ids end with "_chunk_<index>"
        fun parseChunkIndex(id: String?) =
            id?.substringAfterLast("_")?.toIntOrNull() ?: -1
    }


    /**
     * The notification's label and play/pause action follow the playbackState field, not the state
     * argument. Both service PendingIntents use request code 0, but their intents differ by
     * action, so they stay separate.
     */
    fun updatePlaybackState(state: Int) {
        playbackStateBuilder.setState(
            state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, speechRate
        )
        mediaSession.setPlaybackState(playbackStateBuilder.build())
        currentPlayable?.let { playable ->
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, playable.title)
            mediaSession.setMetadata(metadataBuilder.build())
        }
        val isPlaying = playbackState == State.PLAYING

        val playPausePI = PendingIntent.getService(
            this, 0, Intent(this, TTSService::class.java).apply {
                // These action strings are the ones onStartCommand dispatches on.
                action = if (isPlaying) "com.et.tts.action.PAUSE" else "com.et.tts.action.RESUME"
            }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val stopPI = PendingIntent.getService(
            this, 0, Intent(this, TTSService::class.java).apply {
                action = "com.et.tts.action.STOP"
            }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val contentPI = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val title = currentPlayable?.title.orEmpty()
        val body = if (isPlaying) "Playing" else "Paused"

        val notification = NotificationCompat.Builder(this, "com.et.reader.activities.tts_playback_channel").apply {
            setSmallIcon(R.drawable.et_transpent_icon)
            setContentTitle(title)
            setContentText(body)
            setContentIntent(contentPI)
            setPriority(Notification.PRIORITY_DEFAULT)
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setOngoing(true)
            setShowWhen(false)
            // Dismissing the notification sends the same STOP intent as the Stop action.
            setDeleteIntent(stopPI)
            addAction(
                if (isPlaying) R.drawable.exo_icon_pause else R.drawable.exo_icon_play,
                if (isPlaying) "Pause" else "Play",
                playPausePI
            )
            addAction(R.drawable.exo_icon_stop, "Stop", stopPI)
            @Suppress("DEPRECATION") setStyle(
                MediaStyle().setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0, 1)
            )
        }.build()

        // Uses the same id as onStartCommand, so it replaces the "Preparing..." notification.
        startForeground(1001, notification)
    }

    /**
     * Every start command first posts a placeholder foreground notification, and any failure there
     * is swallowed, then dispatches on the action.
     */
    override fun onStartCommand(i: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        try {
            val notification = NotificationCompat.Builder(this, "com.et.reader.activities.tts_playback_channel").apply {
                setSmallIcon(R.drawable.et_transpent_icon)
                setContentTitle(currentPlayable?.title ?: "Article Playback")
                setContentText("Preparing...")
                setPriority(Notification.PRIORITY_DEFAULT)
                setOngoing(true)
                setShowWhen(false)
            }.build()
            startForeground(
                1001, notification
            )
        } catch (_: Exception) {
        }
        when (i?.action) {
            "com.et.tts.action.SPEAK" -> {
                // A missing extra sets currentPlayable to null, and speakPlayable then does
                // nothing.
                val data: TTSPlayable? = i.extras?.let {
                    BundleCompat.getParcelable(it, "extra_item", TTSPlayable::class.java)
                }
                this.currentPlayable = data
                val newSpeed = i.getFloatExtra("extra_speech_rate", 1f)
                // The rate is applied before speaking, so the newly queued chunks use it.
                if (newSpeed != speechRate) {
                    speechRate = newSpeed
                    textToSpeech?.setSpeechRate(speechRate)
                }
                // If the engine is not built yet, nothing is queued here and the init callback
                // speaks currentPlayable later.
                speakPlayable(this.currentPlayable)
            }

            "com.et.tts.action.PAUSE" -> {
                pausePlayback()
            }

            "com.et.tts.action.RESUME" -> {
                if (playbackState == State.PAUSED) {
                    resumePlayback()
                }
            }

            "com.et.tts.action.STOP" -> {
                stopPlayback()
            }

            "com.et.tts.action.CHANGE_VOICE" -> {
                i.getStringExtra("extra_voice_name")?.let { voiceName ->
                    val newVoice = textToSpeech?.voices?.find { it.name == voiceName }
                    newVoice?.let {
                        textToSpeech?.voice = it
                        // Re-queues from charOffset with QUEUE_FLUSH so the new voice takes effect
                        // at once.
                        if (playbackState == State.PLAYING) {
                            resumePlayback()
                        }
                    }
                }
            }
            "com.et.tts.action.PLAYBACK_SPEED" -> {
                // A missing extra counts as 1f, so such an intent resets the rate.
                val newSpeed = i.getFloatExtra("extra_speech_rate", 1f)
                if (newSpeed != speechRate) {
                    speechRate = newSpeed
                    textToSpeech?.setSpeechRate(speechRate)
                }
                if (playbackState == State.PLAYING) { resumePlayback() }
            }
            else -> {}
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }
}
