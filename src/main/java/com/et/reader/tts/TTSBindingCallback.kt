/*
 * Declares the callbacks that carry text-to-speech playback state, progress and service stops.
 */
package com.et.reader.tts

interface TTSBindingCallback {
    fun onCurrentPlayableUpdated(playable: TTSPlayable?, state: TTSService.State?)
    fun onServiceStopped()
    fun updateProgress(playable: TTSPlayable?, currentPos: Int, length: Int)
}
