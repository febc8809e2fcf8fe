/*
 * Handles player statuses for one video in an UnlockBankOfferViewHolder carousel, updating that
 * video's PlanVideoPlayerView and the holder's shared progressMap. Status 2 draws the starting
 * position from the shared LongHolder and mutes the holder's player. Status 5 records and shows
 * live progress. Status 6 reveals the bar and hides the thumbnail. Status 14 clears the entry,
 * fills the bar, and moves the pager on by one page, wrapping. Any other status, including -10, is
 * ignored.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import in.til.ui.subscription.databinding.VideoCarouselBinding;
import in.til.ui.subscription.view.adapter.VideoViewHolder;

import org.jetbrains.annotations.NotNull;

import unnamed.LongHolder;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3.SlikePlayer2;

public final class VideoPlayerStatusListener implements IMediaStatus {
  public final UnlockBankOfferViewHolder holder;
  public final LongHolder state;

  public final VideoViewHolder adapter;

  public final PlanVideoPlayerView playerView;

  public VideoPlayerStatusListener(
      UnlockBankOfferViewHolder holder,
      PlanVideoPlayerView playerView,
      LongHolder state,
      VideoViewHolder adapter) {

    this.holder = holder;
    this.playerView = playerView;
    this.state = state;
    this.adapter = adapter;
  }

  @Override
  public final void onStatus(int status, @NotNull Status playerStatus) {
    switch (status) {
      case -10:
        break;
      // Shows the stored start position without animation; the mute only happens once a player is
      // set on the holder.
      case 2:
          // A null player view skips only the drawing; the mute still runs.
          if (this.playerView != null) {
            playerView.updateProgress(state.value, playerStatus.duration,
                false);
          }

          SlikePlayer2 actionListener = holder.actionListener;
          if (actionListener != null) {
            actionListener.mute(true);
        }
        break;
      case 5:
        // The latest position per id replaces any earlier one.
        holder.progressMap.put(playerStatus.id, playerStatus.position);
        if (this.playerView != null) {
            this.playerView.updateProgress(playerStatus.position, playerStatus.duration, true);
        }

        break;
      case 6:
        if (this.playerView != null) {
          this.playerView.setProgressIndicatorVisibility(true);
        }
        // The thumbnail is hidden even when there is no player view.
        adapter.setThumbVisible(false);
        break;
      case 14:
        HashMap progressMap = holder.progressMap;
        VideoCarouselBinding binding = holder.binding;
        // Forgets the finished id, then passes duration as position so the bar reads full (10000).
        progressMap.remove(playerStatus.id);
        if (this.playerView != null) {
            playerView.updateProgress(playerStatus.duration, playerStatus.duration, true);
        }

        RecyclerView.Adapter pagerAdapter =
            binding.videoCarousalPager.getAdapter();
        if (pagerAdapter != null) {
          int itemCount = pagerAdapter.getItemCount();
          // An empty or missing adapter means no page change, and no modulo by zero.
          if (itemCount  > 0) {
            int nextPage =
                binding.videoCarousalPager.getCurrentItem() + 1;
            // Wraps from last to first. For example, with 4 pages at index 3, (3+1)%4 = 0.
            nextPage %= itemCount ;
            binding.videoCarousalPager.setCurrentItem(nextPage, true);
          }
        }
    }
  }
}
