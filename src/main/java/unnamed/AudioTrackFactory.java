/*
 * Builds the platform AudioTrack for a media3 DefaultAudioSink from the sink's track config,
 * session id and optional Context. Tunneling requests get their own fixed attributes; other
 * requests reuse the attributes the caller passes in. Offload and Context are only set on API
 * levels that support them.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

public final class AudioTrackFactory implements androidx.media3.exoplayer.audio.DefaultAudioSink.AudioTrackProvider {
    @Override
    public final AudioTrack getAudioTrack(androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig config, androidx.media3.common.AudioAttributes attributesHolder, int sessionId, Context context) {
        int sampleRate = config.sampleRate;
        int channelMask = config.channelConfig;
        int encoding = config.encoding;
        int utilValue = androidx.media3.common.util.Util.SDK_INT;
        AudioFormat format = (new android.media.AudioFormat.Builder()).setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
        AudioAttributes attributes;
        // Tunneling ignores attributesHolder and builds attributes from fixed content type, flag
        // and usage values.
        if (config.tunneling) {
            attributes = (new android.media.AudioAttributes.Builder()).setContentType(3).setFlags(16).setUsage(1).build();
        } else {
            attributes = attributesHolder.getAudioAttributesV21().audioAttributes;
        }

        android.media.AudioTrack.Builder builder = (new android.media.AudioTrack.Builder()).setAudioAttributes(attributes);
        builder = builder.setAudioFormat(format).setTransferMode(1).setBufferSizeInBytes(config.bufferSize).setSessionId(sessionId);
        // setOffloadedPlayback exists only from Android Q, so older devices skip it and never
        // request offload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setOffloadedPlayback(config.offload);
        }

        // setContext needs API 34 and a non-null Context; otherwise the track is built without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null) {
            builder.setContext(context);
        }

        return builder.build();
    }
}
