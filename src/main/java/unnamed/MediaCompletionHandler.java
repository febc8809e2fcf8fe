/*
 * Listens for MediaPlayer completion and walks every value in PlayerCommands.playerStates,
 * checking entries against the finished player.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Collection;
import java.util.Objects;

public final class MediaCompletionHandler implements MediaPlayer.OnCompletionListener {
   public final RadioPlayer playbackHost;

   public MediaCompletionHandler(RadioPlayer playbackHost) {
      this.playbackHost = playbackHost;
   }

   @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Null entries are skipped; for an entry whose mode is not 0, a null player makes
        // requireNonNull throw NullPointerException.
        for (PlayerStateEntry targetPlayer : (Collection<PlayerStateEntry>) PlayerCommands.playerStates.values()) {
            if (targetPlayer != null) {
                switch (targetPlayer.mode) {
                    case 0:
                        continue;
                    default:
                        Objects.requireNonNull(mediaPlayer);
                        continue;
                }
            }
        }
    }
}
