/*
 * Reacts to bottom-sheet state changes for one of three owners chosen by kind. State 5 cancels a
 * BottomSheetDialog (kind 0) or is passed to a BaseBottomSheetDialog helper (kind 1); for any
 * other kind, states 3 and 4 update a quick-read page's arrow and header. onSlide does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.et.reader.activities.R;

import java.util.ArrayList;

public final class SheetStateListener extends BottomSheetStateCallback {
   public final int kind;
   public final Object target;

   public SheetStateListener(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   private final void onDialogSlide(View bottomSheet, float offset) {
   }

   private final void onBaseSheetSlide(View bottomSheet, float offset) {
   }

   private final void onQuickReadSlide(View bottomSheet, float offset) {
   }

   @Override
   public final void onSlide(View bottomSheet, float offset) {
      int kind = this.kind;
   }

   @Override
   public final void onStateChanged(View bottomSheet, int newState) {
      switch (this.kind) {
         case 0:
            if (newState == 5) {
               ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).cancel();
            }
            break;
         case 1:
            if (newState == 5) {
               BaseBottomSheetDialog._access$100((BaseBottomSheetDialog) this.target);
            }
            break;
         default:
            // The page adapter is picked from storyProgressViews by storyIndex, so storyIndex must
            // be a valid index when the state changes.
            QuickReadPagerAdapter a = (QuickReadPagerAdapter) this.target;
            ArrayList adapters = a.storyProgressViews;
            // State 3 shows the down arrow and state 4 the up arrow; headerStyle is set to the
            // same state number and the page is redrawn. Other states change nothing.
            if (newState != 3) {
               if (newState == 4) {
                  ((ImageView) bottomSheet.findViewById(R.id.up)).setImageResource(R.drawable.ic_uparrow_qr);
                  QuickReadsAdapter2 pageAdapter = (QuickReadsAdapter2) adapters.get(a.storyIndex);
                  pageAdapter.headerStyle = 4;
                  pageAdapter.notifyDataSetChanged();
               }
            } else {
               ((ImageView) bottomSheet.findViewById(R.id.up)).setImageResource(R.drawable.ic_downarrow_qr);
               QuickReadsAdapter2 pageAdapter = (QuickReadsAdapter2) adapters.get(a.storyIndex);
               pageAdapter.headerStyle = 3;
               pageAdapter.notifyDataSetChanged();
            }
      }
   }
}
