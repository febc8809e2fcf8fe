/*
 * Mutable holder for a rich push message, its MediaPlayer, and start and pause positions.
 */
package unnamed;

import android.media.MediaPlayer;

import com.seldelix.entity.notifications.GrxRichPushMessage;

public final class RichPushPlayerState {
   public GrxRichPushMessage pushMessage;
   public MediaPlayer mediaPlayer;
   public int startPosition;
   public int pausePosition;
}
