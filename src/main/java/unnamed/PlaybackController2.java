/*
 * Declares a player control contract over androidx.media3 types. It covers transport calls,
 * playlist edits by index, audio and video output settings, listener registration and state
 * queries. The interface has no fields, so all state and any call-order rules belong to the
 * implementing class.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;

import android.os.Looper;
import android.view.Surface;

import java.util.List;

public interface PlaybackController2{

	long getCurrentBufferedPosition();

	/**
	 * setAudioAttributes
	 * 		
	 */
	void setAudioAttributes(androidx.media3.common.AudioAttributes audioAttrs,boolean handleFocus);
	
	/**
	 * Returns a CueGroup, the same type as getCueGroup.
	 */
	CueGroup getDeviceInfo();
	
	boolean isShuffleModeEnabled();

	int getNextMediaItemIndex();
	
	boolean hasNextMediaItem();
	
	
	/**
	 * Takes a playlist index plus a position in the same long form that the position getters
	 * return.
	 */
	void seekTo(final int mediaItemIndex, final long positionMs);
	
	boolean isLoading();


	int getRepeatModeValue();

	
	void prepare();
	
	MediaItem getMediaItemAt(final int index);
	
	long getContentDuration();
	
	void addAnalyticsListener(PlayerEventListener2 listener);

	/**
	 * seekToPrevious
	 * 
	 */
	void seekToPrevious();

	
	
	/**
	 * getPlaybackState
	 * 
	 */
	int getPlaybackState();

	
	/**
	 * The increment is a long, matching what getSeekBackIncrement returns.
	 */
	void setSeekBackIncrement(long seekBackIncrementMs);
	
	/**
	 * pause
	 * 
	 */
	void pause();
	
	long getContentPosition();

	int getPeriodCount();

	boolean isPlayingLive();

	void clearVideoOutput();
	
	boolean isDeviceMuted();
	
	/**
	 * Returns Object, so callers must know the implementation's concrete type to use the result.
	 */
	Object getPlaybackSnapshot();
	
	void setVideoScalingMode(int videoScalingMode);
	
	void seekToNextMediaItem();

	/**
	 * Moves a single item; moveMediaItems takes a range and a target index instead.
	 */
	void moveMediaItem(final int currentIndex, final int newIndex);
	
	/**
	 * Raw List parameters accept any element type at compile time; the implementation decides what
	 * it can use.
	 */
	void setMediaSources(final List mediaSources);
	
	void addMediaSources(final List mediaSources);
	
	void setPlaybackSpeed(float playbackSpeed);

	MediaItem getCurrentMediaItem();
	
	long getBufferedPosition();
	
	void resumePlayback();

	/**
	 * The item comes before the index here, while insertMediaSources takes the index first.
	 */
	void insertMediaItem(MediaItem mediaItem, int index);
	void replaceMediaItems(int fromIndex, int toIndex, List mediaItems);
	Timeline2 getCurrentTracks();

	long getCurrentLiveOffset();

	/**
	 * setVolume
	 * 
	 */
	void setVolume(final float audioVolume);

	
	void setMediaMetadata(androidx.media3.common.MediaMetadata mediaMetadata);
	
	
	void removeMediaItem(int index);

	void setAudioSessionId(int id);
	
	
	void stop();
	
	androidx.media3.common.MediaMetadata getPlaylistMetadata();

	
	/**
	 * Takes the same int command codes that setCommandEnabled switches on or off.
	 */
	boolean isCommandAvailable(int command);

	void clearVideoSurface();
	
	androidx.media3.common.AudioAttributes getAudioAttributes();

	void moveMediaItems(int fromIndex, int toIndex, int newIndex);
	void setPauseAtEndOfMediaItems(boolean value);

	/**
	 * release
	 * 
	 */
	void releasePlayer();
	
	
	long getTotalBufferedDuration();
	
	void setCommandEnabled(int command, boolean enabled);

	/**
	 * setrepeatcount
	 * 
	 * @param repeatCount
	 */
	void setRepeatCount(final int repeatCount);
	
	
	int getMediaItemCount();
	

	
	/**
	 * Returns the parameters type that setTrackSelectionParameters accepts.
	 */
	androidx.media3.common.TrackSelectionParameters getTrackSelector();

	
	void setVideoSurface(Surface surface);

	void seekToMediaItem(int parameterIndex);

	int getCurrentMediaItemIndex();
	
	void seekToPreviousMediaItem();

	void clearMediaItems();


	/**
	 * isPlaying
	 * 
	 */
	boolean isPlaying();	

	/**
	 * play
	 * 
	 */
	void play();
	
	boolean isSeekable();

	int getVideoScalingMode();
	
	
	/**
	 * The start index and position arrive with the list, so playback can begin there without a
	 * separate seek call.
	 */
	void setMediaItemsWithStartPosition(List mediaItems,int startIndex,long startPosition);
	
	PlaybackParameters2 getListenerRegistry();
	
	Looper getApplicationLooper();
	/**
	 * Analytics listeners have an add and remove pair that both use PlayerEventListener2.
	 */
	void removeAnalyticsListener(PlayerEventListener2 listener);
	
	void setTrackSelectionParameters(androidx.media3.common.TrackSelectionParameters parameters);

	void setMediaItemWithPosition(MediaItem mediaItem, long startPositionMs);
	
	int getAudioSessionId();
	
	PlaybackException getPlayerError();
	
	
	
	/**
	 * Takes PlaybackParameters2, the same type that getListenerRegistry returns.
	 */
	void addListener(PlaybackParameters2 listener);
	
	
	PlayerError getAudioComponent();
	
	long getCurrentPosition();
	
	int getPlaybackType();
	

	void prepareFromStart();
	
	float getVolume();
	
	
	long getDuration();
	void removeMediaItemsRange(int fromIndex, int toIndex);

	void setShuffleEnabled(boolean shuffleEnabled);

	/**
	 * setPlayWhen ready
	 */
	void setPlayWhenReady(boolean value);
	

	void setRepeatMode(int repeatMode);
	

	boolean isPlayingAd();
	
	boolean isPlaybackSuppressed();
	
	int getCurrentPeriodIndex();
	
	void addMediaItem(MediaItem mediaItem);
	CueGroup getCueGroup();

	boolean isCurrentMediaItemLive();

	int getRendererCount();
	/**
	 * Also returns Object, like getPlaybackSnapshot.
	 */
	Object getVideoComponent();
	
	void insertMediaSources(int index, List mediaSources);

	androidx.media3.common.MediaMetadata getMediaMetadata();

	void swapMediaItems(int firstIndex, int secondIndex);

	long getSeekBackIncrement();

	long getSeekForwardIncrement();

	long getMaxSeekToPreviousPosition();

	void seekToDefaultPosition();
}
