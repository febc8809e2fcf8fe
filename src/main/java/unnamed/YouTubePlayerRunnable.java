/*
 * Runnable that, for kind 0, walks the owner's network listeners and restores each player view. A
 * player that is not ready is initialised. A ready player with a saved video id and an HTML5
 * player error gets its video reloaded or cued at the saved second. Any other kind does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class YouTubePlayerRunnable implements Runnable {
   public final int kind;
   public final AlarmSchedulerBase owner;

   public YouTubePlayerRunnable(AlarmSchedulerBase owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AlarmSchedulerBase owner = this.owner;
      switch (kind) {
         case 0:
            // Assumes the owner's listeners list is an ArrayList of PlayerNetworkListener; any
            // other element type fails at iteration.
            for (PlayerNetworkListener listener : (ArrayList<PlayerNetworkListener>) owner.listeners) {
               YouTubePlayerLayout playerView = listener.playerView;
               if (!playerView.isPlayerReady) {
                  // An unready player is initialised and skipped; its saved video is not restored
                  // in this pass.
                  playerView.initializer.invoke();
                  continue;
               }
               PlaybackResumeState resumer = playerView.playbackResumer;
               PlayerController player = playerView.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();
               String videoId = resumer.videoId;
               // No saved video, so there is nothing to restore and the error stays as it is.
               if (videoId == null) {
                  continue;
               }
               boolean isPlaying = resumer.isPlaying;
               // For example, playing with an HTML_5_PLAYER error calls loadOrCueVideo with
               // canLoad at the saved second, while paused with the same error only cues the video
               // there.
               if (isPlaying && resumer.error == PlayerErrorType.HTML_5_PLAYER) {
                  PlayerUtils.loadOrCueVideo(player, resumer.canLoad, videoId, resumer.currentSecond);
               } else if (!isPlaying && resumer.error == PlayerErrorType.HTML_5_PLAYER) {
                  float currentSecond = resumer.currentSecond;
                  ((WebPlayerController) player).cueVideo(videoId, currentSecond);
               }
               // Cleared for every ready player that has a video id, whatever the error was, so a
               // later run does not restore the same video again.
               resumer.error = null;
            }
            return;
         default:
            // Listeners take no action for this event.
            return;
      }
   }
}
