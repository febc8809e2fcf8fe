/*
 * Sets or clears (with null) the preferred output device of an audio output. It records the choice
 * on the AudioOutputImpl, then passes it on to the output's receiver and track when they exist.
 * Both arguments must be of the cast types, or a ClassCastException is thrown.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioDeviceUtil {
    public static void setPreferredDevice(AudioOutput out, Object device) {
        AudioOutputImpl impl2 = (AudioOutputImpl) out;
        AudioDeviceInfo devInfo = (AudioDeviceInfo) device;

        if (devInfo == null) {
            impl2.preferredDevice = null;
        } else {
            impl2.preferredDevice = new AudioDeviceHolder(devInfo);
        }
        if (impl2.receiver != null) {
            impl2.receiver.setDevice(devInfo);
        }
        if (impl2.track != null) {
            AudioDeviceHelper.setPreferredDevice(impl2.track, impl2.preferredDevice);
        }
    }
}
