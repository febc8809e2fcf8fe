package in.til.ui.subscription.view.viewholder;

import androidx.viewpager2.widget.ViewPager2;

import in.til.ui.subscription.model.pojo.PlanHeadingInfo;

import java.util.List;

import unnamed.PageChangeCallback;
import unnamed.ScrollRunnable;

/**
 * Records the pager position and, 500 ms later, runs a ScrollRunnable for the newly selected
 * video.
 */
public final class VideoPageChangeListener extends PageChangeCallback {
    public final PlanHeadingViewHolder2 holder;
    public final List videos;

    public VideoPageChangeListener(PlanHeadingViewHolder2 holder, List videos) {
        this.holder = holder;
        this.videos = videos;
    }

    @Override
    public final void onPageSelected(int position) {
        this.holder.pagerPosition = position;

        // position must be a valid index into videos, so the list has to match the pager's item
        // count.
        PlanHeadingInfo.VideoData v = (PlanHeadingInfo.VideoData) videos.get(position);
        ((ViewPager2) holder.binding.viewPager).postDelayed(new ScrollRunnable(holder,
                position,v,11),500L);
    }
}
