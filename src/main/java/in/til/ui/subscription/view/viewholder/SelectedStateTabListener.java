/*
 * Mirrors tab selection onto tabs whose custom view is a PlanVideoPlayerView: selecting such a tab
 * sets its selected state and unselecting clears it. Reselection, and tabs with no or another kind
 * of custom view, change nothing.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class SelectedStateTabListener implements OnTabSelectedListener {
   @Override
   public final void onTabReselected(Tab tab) {
   }

   @Override
   public final void onTabSelected(Tab tab) {
      // A null tab or a custom view of another type leaves nothing to update.
      if (tab != null) {
         View customView = tab.getCustomView();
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

   /**
    * Unlike onTabSelected, a null tab is folded into a null view, which the type check then
    * rejects.
    */
   @Override
   public final void onTabUnselected(Tab tab) {
      View customView;
      if (tab != null) {
         customView = tab.getCustomView();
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
