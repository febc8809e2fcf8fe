package in.slike.player.v3.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;

/**
 * Gathers the player, text, metadata, audio, video and analytics callbacks into one listener type.
 * Redeclaring these methods without a body makes them abstract here, so every implementation must
 * provide them even where a parent interface supplies a default.
 */
interface IInternalEventCollector extends Player.EventListener, TextOutput, MetadataOutput, AudioListener, VideoListener, AnalyticsListener {
    @Override
    void onCues(List<Cue> cues);

    @Override
    void onMetadata(Metadata metadata);

    @Override
    void onSurfaceSizeChanged(int width, int height);

    @Override
    void onVolumeChanged(float volume);

    @Override
    void onAudioSessionId(int audioSessionId);

    @Override
    void onAudioAttributesChanged(AudioAttributes audioAttributes);

    @Override
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    @Override
    void onTimelineChanged(Timeline timeline, Object manifest, int reason);

    @Override
    void onPositionDiscontinuity(int reason);

    @Override
    void onRepeatModeChanged(int repeatMode);

    @Override
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    @Override
    void onPlayerError(ExoPlaybackException error);

    @Override
    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
}
