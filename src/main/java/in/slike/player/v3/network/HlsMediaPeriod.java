/*
 * Exposes an HLS stream to the player as a MediaPeriod by building track groups from the tracker's
 * multivariant playlist: one group holds the variant formats and another the audio rendition
 * formats. Selection, seeking, buffering and loading calls only update in-memory position fields
 * and a list of selected formats. Those fields are shared: the seek, discard and re-evaluate calls
 * move bufferedPositionUs, and continueLoading derives nextLoadPositionUs from it. prepare must
 * run before continueLoading can report progress, and release returns everything to the unprepared
 * state.
 */
package in.slike.player.v3.network;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@UnstableApi
public final class HlsMediaPeriod implements MediaPeriod {

  private final HlsExtractorFactory extractorFactory;
  private final HlsPlaylistTracker playlistTracker;
  private final HlsDataSourceFactory dataSourceFactory;
  @Nullable private final TransferListener mediaTransferListener;
  @Nullable private final CmcdConfiguration cmcdConfiguration;
  private final DrmSessionManager drmSessionManager;
  private final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
  private final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
  private final Allocator allocator;
  private final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
  private final boolean allowChunklessPreparation;
  private final int metadataType;
  private final boolean useSessionKeys;
  private final PlayerId playerId;
  private final long timestampAdjusterInitializationTimeoutMs;

  private MediaPeriod.Callback callback;
  /**
   * Set by prepare and seekToUs and zeroed by release.
   */
  private long lastSeekPositionUs;
  private TrackGroupArray trackGroups;
  private List<Format> trackSelections;
  /**
   * Gates continueLoading; set only at the end of prepare and cleared by release.
   */
  private boolean prepared;
  private boolean isLoading;
  /**
   * Only increases, through discardBuffer and reevaluateBuffer, except in seekToUs and release,
   * which overwrite it.
   */
  private long bufferedPositionUs;
  private long nextLoadPositionUs;

  public HlsMediaPeriod(
      HlsExtractorFactory extractorFactory,
      HlsPlaylistTracker playlistTracker,
      HlsDataSourceFactory dataSourceFactory,
      @Nullable TransferListener mediaTransferListener,
      @Nullable CmcdConfiguration cmcdConfiguration,
      DrmSessionManager drmSessionManager,
      DrmSessionEventListener.EventDispatcher drmSessionEventDispatcher,
      LoadErrorHandlingPolicy loadErrorHandlingPolicy,
      MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher,
      Allocator allocator,
      CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
      boolean allowChunklessPreparation,
      int metadataType,
      boolean useSessionKeys,
      PlayerId playerId,
      long timestampAdjusterInitializationTimeoutMs) {
    this.extractorFactory = extractorFactory;
    this.playlistTracker = playlistTracker;
    this.dataSourceFactory = dataSourceFactory;
    this.mediaTransferListener = mediaTransferListener;
    this.cmcdConfiguration = cmcdConfiguration;
    this.drmSessionManager = drmSessionManager;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.mediaSourceEventDispatcher = mediaSourceEventDispatcher;
    this.allocator = allocator;
    this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
    this.allowChunklessPreparation = allowChunklessPreparation;
    this.metadataType = metadataType;
    this.useSessionKeys = useSessionKeys;
    this.playerId = playerId;
    this.timestampAdjusterInitializationTimeoutMs = timestampAdjusterInitializationTimeoutMs;
    
    // Starting from the empty array means getTrackGroups returns a non-null value even before
    // prepare.
    this.trackGroups = TrackGroupArray.EMPTY;
    this.trackSelections = new ArrayList<>();
  }

  @Override
  public void prepare(Callback callback, long positionUs) {
    // The callback is kept past release, and prepare calls onPrepared on it before returning, so
    // preparation completes synchronously.
    this.callback = callback;
    this.lastSeekPositionUs = positionUs;
    
    // This local list shadows the trackGroups field until it is wrapped at the end of the method.
    List<TrackGroup> trackGroups = new ArrayList<>();
    
    // Add video track group if available
    if (playlistTracker.getMultivariantPlaylist() != null) {
      List<Format> videoFormats = new ArrayList<>();
      for (HlsMultivariantPlaylist.Variant variant : playlistTracker.getMultivariantPlaylist().variants) {
        // Variants without a format are skipped; three variants of which one has no format give a
        // single group of two formats.
        if (variant.format != null) {
          videoFormats.add(variant.format);
        }
      }
      if (!videoFormats.isEmpty()) {
        // Every variant goes into one shared group, so they are offered as alternatives of one
        // track rather than as separate tracks.
        trackGroups.add(new TrackGroup(videoFormats.toArray(new Format[0])));
      }
    }
    
    // Add audio track group if available
    if (playlistTracker.getMultivariantPlaylist() != null) {
      List<Format> audioFormats = new ArrayList<>();
      for (HlsMultivariantPlaylist.Rendition rendition : playlistTracker.getMultivariantPlaylist().audios) {
        if (rendition.format != null) {
          audioFormats.add(rendition.format);
        }
      }
      if (!audioFormats.isEmpty()) {
        trackGroups.add(new TrackGroup(audioFormats.toArray(new Format[0])));
      }
    }
    
    this.trackGroups = new TrackGroupArray(trackGroups.toArray(new TrackGroup[0]));
    
    // Notify callback that we're prepared
    prepared = true;
    callback.onPrepared(this);
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    // Preparation errors are the tracker's primary playlist refresh errors, since prepare itself
    // does no I/O.
    playlistTracker.maybeThrowPrimaryPlaylistRefreshError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return trackGroups;
  }

  /**
   * This is the live list, so callers see it cleared by the next selectTracks or by release.
   */
  public List<Format> getTrackSelections() {
    return trackSelections;
  }

  @Override
  public long selectTracks(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Update track selections
    trackSelections.clear();
    for (ExoTrackSelection selection : selections) {
      if (selection != null) {
        // Only the first format of each selection is recorded and null slots are dropped, so list
        // positions need not match selection indices.
        trackSelections.add(selection.getFormat(0));
      }
    }
    
    // Handle stream selection
    for (int i = 0; i < streams.length; i++) {
      // A stream that cannot be retained is nulled and flagged for reset; no replacement stream is
      // created, so the slot stays null.
      if (streams[i] != null && !mayRetainStreamFlags[i]) {
        streams[i] = null;
        streamResetFlags[i] = true;
      }
    }
    
    // The position is returned unchanged because no stream needs an adjusted start.
    return positionUs;
  }

  /**
   * discardBuffer raises bufferedPositionUs to positionUs when that is larger; with buffered
   * 4,000,000 and position 3,000,000 it stays 4,000,000.
   */
  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    // Only update our internal position tracking
    bufferedPositionUs = Math.max(bufferedPositionUs, positionUs);
  }

  /**
   * C.TIME_UNSET tells the player there is no pending discontinuity.
   */
  @Override
  public long readDiscontinuity() {
    // No discontinuity to report
    return C.TIME_UNSET;
  }

  @Override
  public long seekToUs(long positionUs) {
    // Update our position tracking
    lastSeekPositionUs = positionUs;
    // Seeking overwrites rather than raises these fields, so a backward seek moves the buffered
    // and next-load positions back too.
    bufferedPositionUs = positionUs;
    nextLoadPositionUs = positionUs;
    return positionUs;
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    // No adjustment is applied
    return positionUs;
  }

  @Override
  public long getNextLoadPositionUs() {
    return nextLoadPositionUs;
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    // Returns true only on the first call after prepare; isLoading is never cleared on success, so
    // later calls return false until release.
    if (prepared && !isLoading) {
      isLoading = true;
      try {
        // For buffered 2,500,000 µs the next load position becomes 3,500,000 µs.
        nextLoadPositionUs = bufferedPositionUs + 1_000_000; // 1 second ahead
        return true;
      } catch (Exception e) {
        isLoading = false;
        return false;
      }
    }
    return false;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public long getBufferedPositionUs() {
    return bufferedPositionUs;
  }

  /**
   * Unlike seekToUs this never lowers bufferedPositionUs.
   */
  @Override
  public void reevaluateBuffer(long positionUs) {
    // Update our buffered position based on the current position
    if (positionUs > bufferedPositionUs) {
      bufferedPositionUs = positionUs;
    }
  }

  /**
   * Clears the selection list in place, so references from getTrackSelections see it empty; a new
   * prepare call is needed before continueLoading returns true again.
   */
  public void release() {
    // Reset state
    prepared = false;
    isLoading = false;
    trackGroups = TrackGroupArray.EMPTY;
    trackSelections.clear();
    bufferedPositionUs = 0;
    lastSeekPositionUs = 0;
    nextLoadPositionUs = 0;
  }
}
