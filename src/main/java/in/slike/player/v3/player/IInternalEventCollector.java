/*
 * One listener contract that combines the Media3 player, text, metadata and analytics callbacks,
 * so a single collector object can be registered with each of those event sources. Several methods
 * have no @Override, so the compiler does not check them against a parent signature.
 */
package in.slike.player.v3.player;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

interface IInternalEventCollector extends Player.Listener, TextOutput, MetadataOutput, AnalyticsListener {
    /**
     * Redeclaring an inherited callback without a body makes it abstract in this interface. Any
     * class that implements it must then write its own handler and cannot rely on an inherited
     * default.
     */
    @Override
    void onCues(List<Cue> cues);

    @Override
    void onCues(CueGroup cueGroup);

    @Override
    void onMetadata(Metadata metadata);

    @Override
    void onSurfaceSizeChanged(int width, int height);

    @Override
    void onVolumeChanged(float volume);

    void onAudioSessionId(int audioSessionId);

    @Override
    void onAudioAttributesChanged(AudioAttributes audioAttributes);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onTimelineChanged(Timeline timeline, Object manifest, int reason);

    @Override
    void onPositionDiscontinuity(int reason);

    @Override
    void onRepeatModeChanged(int repeatMode);

    @Override
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerError(ExoPlaybackException error);

    @Override
    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
}
