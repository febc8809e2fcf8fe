/*
 * Wraps one Android audio device so it can be passed around as a single final reference.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDeviceHolder {

    public final AudioDeviceInfo device;

    public AudioDeviceHolder(AudioDeviceInfo audioDeviceInfo) {
        device = audioDeviceInfo;
    }
}
