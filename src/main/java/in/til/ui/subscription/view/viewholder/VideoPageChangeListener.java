package in.til.ui.subscription.view.viewholder;

import androidx.viewpager2.widget.ViewPager2;

import in.til.ui.subscription.model.pojo.PlanHeadingInfo;

import java.util.List;

import unnamed.PageChangeCallback;
import unnamed.TaskRunnable5;

/**
 * Records the pager position and, 500 ms later, runs a TaskRunnable5 (kind 11: play the video of
 * that page) for the newly selected video.
 */
public final class VideoPageChangeListener extends PageChangeCallback {
    public final PlanPageViewHolder2 holder;
    public final List videos;

    public VideoPageChangeListener(PlanPageViewHolder2 holder, List videos) {
        this.holder = holder;
        this.videos = videos;
    }

    @Override
    public final void onPageSelected(int position) {
        this.holder.setVideoPosition(position);

        // position must be a valid index into videos, so the list has to match the pager's item
        // count.
        PlanHeadingInfo.VideoData v = (PlanHeadingInfo.VideoData) videos.get(position);
        ((ViewPager2) holder.binding.videoCarousalPager).postDelayed(new TaskRunnable5(holder,
                position,v,11),500L);
    }
}
