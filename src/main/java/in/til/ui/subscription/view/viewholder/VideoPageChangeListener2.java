/*
 * On each page selection, records the new position in a holder shared with the creator, looks up
 * that page's video and schedules a delayed task on the owner's video pager.
 */
package in.til.ui.subscription.view.viewholder;

import in.til.ui.subscription.model.pojo.PlanHeadingInfo;

import java.util.List;

import unnamed.IntValue2;
import unnamed.PageChangeCallback;
import unnamed.TaskRunnable5;

public final class VideoPageChangeListener2 extends PageChangeCallback {
   /**
    * Written on every selection, so readers see the latest page index before the delayed task
    * runs.
    */
   public final IntValue2 positionHolder;
   public final UnlockBankOfferViewHolder owner;
   public final List videos;

   public VideoPageChangeListener2(IntValue2 positionHolder, UnlockBankOfferViewHolder owner, List videos) {
      this.positionHolder = positionHolder;
      this.owner = owner;
      this.videos = videos;
   }

   @Override
   public final void onPageSelected(int position) {
      this.positionHolder.value = position;
      // A position outside the videos list throws IndexOutOfBoundsException here.
      PlanHeadingInfo.VideoData video = (PlanHeadingInfo.VideoData) this.videos.get(position);
      // Each selection posts its own task; tasks posted for earlier selections are not cancelled
      // here.
      UnlockBankOfferViewHolder owner = this.owner;
      // The page update runs after a short delay.
      owner.binding.videoPager.postDelayed(new TaskRunnable5(owner, position, video, 12), 500L);
   }
}
