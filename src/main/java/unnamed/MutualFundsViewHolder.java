/*
 * Holds the views of a mutual-funds item, found by id in the given item view and cast to their
 * widget types. The constructor also styles the views: it gives the spinner a border background
 * and sets up the pager so a neighbouring page shows in its right padding. The getters hand these
 * views to whatever binds data to the item.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.library.controls.HeightWrappingViewPager;

public final class MutualFundsViewHolder extends ViewHolderBase {
   public final LinearLayout parentLayout;
   public final HorizontalScrollView horizontalScroll;
   public final Spinner contextualSpinner;
   public final ProgressBar progressBar;
   public final LinearLayout dotsContainer;
   public final RadioGroup radioGroup;
   public final HeightWrappingViewPager pager;

   public MutualFundsViewHolder(View itemView) {
      super();
      View parentView = itemView.findViewById(R.id.ll_parent);
      this.parentLayout = (LinearLayout) parentView;
      View scrollView = itemView.findViewById(R.id.horizScroll);
      this.horizontalScroll = (HorizontalScrollView) scrollView;
      TextView titleView = (TextView) itemView.findViewById(R.id.tv_title);
      View spinnerView = itemView.findViewById(R.id.mf_contextual_spinner);
      this.contextualSpinner = (Spinner) spinnerView;
      View progressView = itemView.findViewById(R.id.top_mf_pager_progress_bar);
      this.progressBar = (ProgressBar) progressView;
      // The spinner is dereferenced without a null check, so the layout must contain this id or
      // construction throws. The pager, unlike the spinner, is guarded.
      this.contextualSpinner.setBackgroundResource(R.drawable.border_black_1dp);
      // The progressView local is reused here for the dots container and no longer refers to the
      // progress bar.
      progressView = itemView.findViewById(R.id.ll_mf_pager_dots_container);
      this.dotsContainer = (LinearLayout) progressView;
      View radioView = itemView.findViewById(R.id.parent_radio_group);
      this.radioGroup = (RadioGroup) radioView;
      HeightWrappingViewPager pagerView = (HeightWrappingViewPager) itemView.findViewById(R.id.pagerTabsMutualFunds);
      this.pager = pagerView;
      // The pager may be absent from the layout. Each pager setting is therefore skipped when
      // findViewById returned null.
      if (pagerView != null) {
         // With clipping to padding off, the page content draws into the padding set below instead
         // of being cut at it.
         pagerView.setClipToPadding(false);
      }

      pagerView = this.pager;
      if (pagerView != null) {
         // These are 80 pixels of right padding. Together with the unclipped padding, this leaves
         // part of the next page visible at the right edge.
         pagerView.setPadding(0, 0, 80, 0);
      }

      pagerView = this.pager;
      if (pagerView != null) {
         // This adds a 20 pixel gap between adjacent pages.
         pagerView.setPageMargin(20);
      }

   }

   public final LinearLayout getParentLayout() {
      return this.parentLayout;
   }

   public final LinearLayout getDotsContainer() {
      return this.dotsContainer;
   }

   public final ProgressBar getProgressBar() {
      return this.progressBar;
   }

   public final RadioGroup getRadioGroup() {
      return this.radioGroup;
   }

   public final Spinner getContextualSpinner() {
      return this.contextualSpinner;
   }

   public final HeightWrappingViewPager getPager() {
      return this.pager;
   }
}
