/*
 * Routes an AudioTrack's output to the device in the given holder, or clears the preferred device
 * by passing null when the holder is null.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioDeviceHelper {
    public static void setPreferredDevice(AudioTrack track, AudioDeviceHolder deviceHolder) {
        AudioDeviceInfo audioDeviceInfo;
        if (deviceHolder == null) {
            audioDeviceInfo = null;
        } else {
            audioDeviceInfo = deviceHolder.device;
        }
        track.setPreferredDevice(audioDeviceInfo);
    }
}
