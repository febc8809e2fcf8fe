/*
 * Receives player statuses for one carousel page in a PlanPageViewHolder2. It mirrors playback
 * into that page's PlanVideoProgressView and keeps the last reported position per video id in the
 * holder's viewCache. On status 14 it advances the header's ViewPager2. The starting position
 * comes from a LongHolder supplied by the creator, and the VideoViewHolder is told to hide its
 * thumbnail on status 6. Statuses not listed, including -10, do nothing.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;

import in.til.ui.subscription.databinding.AiPlanHeaderBinding;
import in.til.ui.subscription.view.adapter.VideoViewHolder;

import org.jetbrains.annotations.NotNull;

import unnamed.LongHolder;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3.SlikePlayer2;

public final class PlayerStatusListener implements IMediaStatus {
  public final LongHolder state;

  public final VideoViewHolder adapter;
  public final PlanVideoProgressView itemView;
  public final PlanPageViewHolder2 holder;

  public PlayerStatusListener(PlanPageViewHolder2 holder, PlanVideoProgressView itemView, LongHolder state, VideoViewHolder adapter) {
    this.holder = holder;
    this.itemView = itemView;
    this.state = state;
    this.adapter = adapter;
  }

  @Override
  public final void onStatus(int status, @NotNull Status playerStatus) {
    HashMap viewCache = holder.viewCache;
    AiPlanHeaderBinding binding = holder.binding;
    switch (status) {
      case -10:
        break;
      // Draws the saved start position without animation, then mutes the holder's player if one is
      // set.
      case 2:
          // The progress view may be null; the updates are skipped, but other work in the branch
          // still runs.
          if (itemView != null) {
            itemView.updateProgress(state.value, playerStatus.duration,
                false);
          }
          SlikePlayer2 pageChangeListener =
                    holder.pageChangeListener;
          if (pageChangeListener != null) {
            pageChangeListener.mute(true);
        }
        break;
      case 5:
        // Keyed by video id and overwritten on every status 5, so the map holds the latest
        // position.
        viewCache.put(playerStatus.id, playerStatus.position);
        if (itemView != null) {
          itemView.updateProgress(playerStatus.position, playerStatus.duration, true);
        }

        break;
      case 6:
        if (itemView != null) {
          itemView.setProgressIndicatorVisibility(true);
        }
        // The thumbnail is hidden whether or not a progress view exists.
        adapter.setThumbVisible(false);
        break;
      case 14:
        // Removes the id's entry and fills the bar by passing duration as the position, which
        // gives 10000.
        viewCache.remove(playerStatus.id);
        if (itemView != null) {
          itemView.updateProgress(playerStatus.duration, playerStatus.duration, true);
        }
        RecyclerView.Adapter pagerAdapter =
            ((ViewPager2) binding.videoCarousalPager).getAdapter();
        if (pagerAdapter != null) {
          int itemCount = pagerAdapter.getItemCount();
          // A check for zero items avoids modulo by zero on an empty pager.
          if (itemCount  > 0) {
            int currentItem = ((ViewPager2) binding.videoCarousalPager).getCurrentItem();
            int nextPage = currentItem + 1;
            // Wraps around. For example, with 3 pages and currentItem 2, (2+1)%3 = 0 goes back to
            // the first page.
            nextPage %= itemCount;
            ((ViewPager2) binding.videoCarousalPager).setCurrentItem(nextPage, true);
          }
        }
    }
  }
}
