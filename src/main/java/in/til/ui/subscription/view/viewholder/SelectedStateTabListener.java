package in.til.ui.subscription.view.viewholder;

import android.view.View;

import unnamed.TabListener;
import unnamed.Tab;

/**
 * Mirrors tab selection onto PlanVideoPlayerView custom views. A null tab, a missing custom view
 * or any other view type is ignored.
 */
public final class SelectedStateTabListener implements TabListener {
   /**
    * Reselecting keeps the current state, so nothing changes.
    */
   @Override
   public final void onTabReselected(Tab tab) {
   }

   @Override
   public final void onTabSelected(Tab tab) {
      if (tab != null) {
         View customView = tab.customView;
         PlanVideoPlayerView playerView;
         if (customView instanceof PlanVideoPlayerView) {
            playerView = (PlanVideoPlayerView) customView;
         } else {
            playerView = null;
         }

         if (playerView != null) {
            playerView.setSelectedState(true);
         }
      }

   }

   @Override
   public final void onTabUnselected(Tab tab) {
      View customView;
      if (tab != null) {
         customView = tab.customView;
      } else {
         customView = null;
      }

      PlanVideoPlayerView playerView;
      if (customView instanceof PlanVideoPlayerView) {
         playerView = (PlanVideoPlayerView) customView;
      } else {
         playerView = null;
      }

      if (playerView != null) {
         playerView.setSelectedState(false);
      }

   }
}
