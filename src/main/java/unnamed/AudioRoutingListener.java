/*
 * Forwards the audio device the platform routes to into the host's delegate, used as a media3
 * AudioCapabilitiesReceiver, each time routing changes.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {

    public final ClientServices host;

    public AudioRoutingListener(ClientServices rendererImpl) {
        this.host = rendererImpl;
    }

    @Override
    public void onRoutingChanged(AudioRouting audioRouting) {

        // Nothing is forwarded while the host has no routing listener set, or when no device is
        // routed.
        if (host.routingChangedListener == null) {
            return;
        }

        AudioDeviceInfo deviceInfo = audioRouting.getRoutedDevice();

        if (deviceInfo == null) {
            return;
        }

        ((androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver) host.delegate).setRoutedDevice(deviceInfo);

    }
}
