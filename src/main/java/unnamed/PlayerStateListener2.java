/*
 * Relays ExoPlayer events to a VideoPlayerManager2 and to the ad player and listeners attached to
 * it. On the ready state it marks the manager prepared, applies muting, signals the attached ad
 * player on the main thread and refreshes the video size. At end of playback, every listener gets
 * a posted callback and the manager is released unless autoPlay is set. On an error, every
 * listener gets notifyError and the manager is always released. Track and size changes read format
 * data, and a size change also refreshes the manager's video size.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Format;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import java.util.ArrayList;

public final class PlayerStateListener2 implements androidx.media3.common.Player.Listener {
   public final boolean autoPlay;
   public final VideoPlayerManager2 holder;

   public PlayerStateListener2(VideoPlayerManager2 holder, boolean autoPlay) {
      this.holder = holder;
      this.autoPlay = autoPlay;
   }

   @Override
   public final void onIsPlayingChanged(boolean isPlaying) {
   }

   // State 3 is ready, state 4 is ended.
   @Override
   public final void onPlaybackStateChanged(int state) {
      VideoPlayerManager2 manager = this.holder;
      // State events that arrive after release are dropped, which leaves the released manager
      // untouched.
      if (!manager.released) {
         if (state == 3) {
            manager.prepared = true;
            ExoPlayer player = manager.player;
            // player.verifyThread(): application-thread check internal to ExoPlayerImpl
            Format format = player.getVideoFormat();
            DataCache cache = PlayerHelper.getDataCache(manager.context);
            if (format != null) {
               cache.getCachedSize();
               manager.player.getDuration();
            } else {
               manager.player.getDuration();
               cache.getCachedSize();
            }

            // A pending mute request takes priority over the global default and is cleared once
            // applied; without one, muteByDefault from the registry config mutes the player.
            if (manager.muteRequested) {
               manager.setMuted(manager.mutedValue);
               manager.muteRequested = false;
            } else if (PlayerRegistry.INSTANCE.getConfig().muteByDefault) {
               manager.setMuted(true);
            }

            WrapperHolder2 surface = manager.surface;
            if (surface != null) {
               // The paused flag is set synchronously here, while the AdPlayerTask itself runs
               // later on the main looper.
               ImaVideoAdPlayer adPlayer = (ImaVideoAdPlayer)surface.target;
               adPlayer.isPaused = true;
               (new Handler(Looper.getMainLooper())).post(new AdPlayerTask(adPlayer, 4));
            }

            manager.updateVideoSize();
            return;
         }

         if (state == 4) {
            manager.prepared = false;
            // Each listener's ad player state, its current ad and whether it has started, is read
            // now and passed to an AdCallbackTask posted to the main looper.
            for (AdStateListener callback : (ArrayList<AdStateListener>)manager.listeners) {
               ImaVideoAdPlayer adPlayer = ((AdStateListener)callback).adPlayer;
               boolean hasStarted = adPlayer.hasStarted;
               AdMediaInfo currentAd = adPlayer.currentAd;
               (new Handler(Looper.getMainLooper())).post(new AdCallbackTask(adPlayer, currentAd, hasStarted, 0));
            }

            // With autoPlay set the manager is kept after playback ends; otherwise it is released
            // here.
            if (!this.autoPlay) {
               manager.release();
            }
         }
      }
   }

   @Override
   public final void onPlayerError(androidx.media3.common.PlaybackException error) {
      // Unlike state changes, errors are handled even after release: prepared is cleared, every
      // listener gets notifyError, and then the manager is released.
      error.getMessage();
      VideoPlayerManager2 manager = this.holder;
      manager.prepared = false;
      for (AdStateListener callback : (ArrayList<AdStateListener>)manager.listeners) {
         ((AdStateListener)callback).notifyError();
      }

      manager.release();
   }

   @Override
   public final void onTracksChanged(androidx.media3.common.Tracks tracks) {
      DataCache cache = PlayerHelper.getDataCache(this.holder.context);
      cache.getCachedSize();
      cache.getTrackInfo();
      // Walks every track group in order, handling only video groups (type 2) and audio groups
      // (type 1) and skipping the rest.
      java.util.Iterator<androidx.media3.common.Tracks.Group> iterator = tracks.getGroups().listIterator(0);

      while(iterator.hasNext()) {
         androidx.media3.common.Tracks.Group group = iterator.next();
         androidx.media3.common.TrackGroup trackGroup = group.getMediaTrackGroup();
         androidx.media3.common.TrackGroup formatsGroup = group.getMediaTrackGroup();
                  int length = group.length;
         int type = trackGroup.type;
         if (type == 2) {
            boolean adaptive = group.isAdaptiveSupported();
            // A video group holding other than exactly one track is treated as an adaptive
            // rendition set.
            if (length != 1) {
               new StringBuilder(" \u2014 ADAPTIVE HLS/DASH  adaptiveSupported=").append(adaptive)
                     .append("  (actual playing rendition \u2192 see STATE_READY / onVideoSizeChanged)");
            }

            // For video, the height of every format in the group is read; a single-track group
            // also reads track 0's height when that track is selected.
            for (int i = 0; i < length; i++) {
               int dimension = formatsGroup.getFormat(i).height;
            }

            if (length == 1 && group.isTrackSelected(0)) {
               int dimension = formatsGroup.getFormat(0).height;
            }

            continue;
         }

         if (type == 1) {
            // For audio, the bitrate is read only for tracks that are currently selected.
            for (int i = 0; i < length; i++) {
               if (group.isTrackSelected(i)) {
                  int bitrate = formatsGroup.getFormat(i).bitrate;
               }
            }
         }
      }
   }

   @Override
   public final void onVideoSizeChanged(androidx.media3.common.VideoSize size) {
      // Sizes with a zero or negative side are ignored, so nothing runs until real dimensions
      // arrive.
      if (size.width > 0 && size.height > 0) {
         VideoPlayerManager2 manager = this.holder;
         ExoPlayer player = manager.player;
         Format format;
         // The format is read only while a player exists; with no player the format stays null and
         // the bitrate step is skipped.
         if (player != null) {
            // player.verifyThread(): application-thread check internal to ExoPlayerImpl
            format = player.getVideoFormat();
         } else {
            format = null;
         }

         DataCache cache = PlayerHelper.getDataCache(manager.context);
         if (format != null) {
            int bitrate = format.bitrate;
            if (bitrate > 0) {
               // Bitrate is expressed in kilobits by integer division: 2,500,000 becomes 2500kbps.
               new StringBuilder().append(bitrate / 1000).append("kbps");
            }
         }

         cache.getCachedSize();
         manager.updateVideoSize();
      }
   }
}
