/*
 * Pauses the video player held by an UnlockBankOfferViewHolder when certain lifecycle events
 * arrive. The holder builds this observer in its constructor, and each event reads the holder's
 * player field afresh, so it acts on whatever player is set at that moment.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import in.slike.player.v3.SlikePlayer2;

public final class BankOfferLifecycleObserver implements LifecycleEventObserver {
  public final UnlockBankOfferViewHolder holder;

  public BankOfferLifecycleObserver(UnlockBankOfferViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onStateChanged(
      LifecycleOwner source,
      Event event) {
    int ordinal = event.ordinal();
    UnlockBankOfferViewHolder holder = this.holder;

    // Branches on the raw enum ordinal. Ordinals 3 and 2 both pause the player, and every other
    // event does nothing.
    switch (ordinal) {
      case 3:
        {
          SlikePlayer2 actionListener = holder.actionListener;
          // The player may not be assigned yet; in that case the event is ignored.
          if (actionListener != null) {
            actionListener.pause();
          }
          break;
        }
      case 2:
        {
          SlikePlayer2 actionListener = holder.actionListener;
          if (actionListener != null) {
            actionListener.pause();
            return;
          }
          break;
        }
      default:
        break;
    }
  }
}
