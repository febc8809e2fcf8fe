/*
 * Data-binding class for a market-mood card. It looks up the root and nine child views once and
 * keeps eight of the children as fields. It binds no data: setVariable accepts the model id
 * without storing the value, and executeBindings only clears the dirty flags, so the views keep
 * what the layout gave them. The dirty-flag long is read and written under the instance lock. It
 * decides hasPendingBindings and is reset by invalidateAll before a rebind request.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;
import com.google.android.material.card.MaterialCardView;

public final class MarketMoodItemBinding2 extends DataBindingBase2 {
   /**
    * Maps layout view ids to the array slots filled by mapBindings. Slot 0, the root card, has no
    * id entry here.
    */
   public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
   public final MontserratRegularTextView highText;
   public final View highView;
   public final AppCompatImageView iIcon;
   public final MontserratRegularTextView lowText;
   public final View lowView;
   public final MontserratSemiBoldTextView mbHeading;
   public final MontserratRegularTextView midText;
   public final View midView;
   public long dirtyFlags;

   static {
      VIEW_INDEX_MAP.put(R.id.shark_strip, 1);
      VIEW_INDEX_MAP.put(R.id.mb_heading, 2);
      VIEW_INDEX_MAP.put(R.id.i_icon, 3);
      VIEW_INDEX_MAP.put(R.id.low_view, 4);
      VIEW_INDEX_MAP.put(R.id.low_text, 5);
      VIEW_INDEX_MAP.put(R.id.mid_view, 6);
      VIEW_INDEX_MAP.put(R.id.mid_text, 7);
      VIEW_INDEX_MAP.put(R.id.high_view, 8);
      VIEW_INDEX_MAP.put(R.id.high_text, 9);
   }

   public MarketMoodItemBinding2(DataBindingComponent component, View view) {
      super(view, 0, component);
      // Ten slots: the root at 0 and the nine mapped ids at 1 to 9. Each cast below must match the
      // view type in the layout, or a ClassCastException is thrown.
      Object[] views = mapBindings(component, view, 10, null, VIEW_INDEX_MAP);
      MontserratRegularTextView highTextView = (MontserratRegularTextView)views[9];
      View highBar = (View)views[8];
      AppCompatImageView infoIcon = (AppCompatImageView)views[3];
      MontserratRegularTextView lowTextView = (MontserratRegularTextView)views[5];
      View lowBar = (View)views[4];
      MontserratSemiBoldTextView heading = (MontserratSemiBoldTextView)views[2];
      MontserratRegularTextView midTextView = (MontserratRegularTextView)views[7];
      View midBar = (View)views[6];
      ConstraintLayout sharkStrip = (ConstraintLayout)views[1];
      View rootCard = (MaterialCardView)views[0];
      this.highText = highTextView;
      this.highView = highBar;
      this.iIcon = infoIcon;
      this.lowText = lowTextView;
      this.lowView = lowBar;
      this.mbHeading = heading;
      this.midText = midTextView;
      this.midView = midBar;
      // invalidateAll at the end of the constructor replaces this with 2, so the binding still
      // starts with a rebind pending.
      this.dirtyFlags = -1L;
      rootCard.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Only resets the flags and updates no view, so a pending rebind ends here with nothing
      // changed on screen.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any non-zero flag counts as a pending binding.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Value 2 marks a full refresh. setVariable adds no flag, so only this call or the
         // constructor makes the binding pending.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 458 is accepted and its value cast to the model, which throws on a wrong type. The
      // value is not kept and no flag is set. Any other id returns false.
      if (458 == variableId) {
         MBDataModel model = (MBDataModel)value;
         return true;
      }
      return false;
   }
}
