/*
 * Data-binding class for a stock change row: it holds three bound inputs (percent text, change
 * value and a positive flag) and on rebind updates only the views whose inputs changed. The
 * divider is hidden when the flag is true, and the change text view gets an arrow icon, colors and
 * a "value (percent%)" label derived from the change value. setVariable stores an input, sets its
 * dirty bit and requests a rebind; executeBindings takes and clears the bits under the lock, then
 * applies them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

import java.util.regex.Pattern;

public final class StockChangeBinding extends DataBindingBase2 {
   public static final SparseIntArray sViewIds;
   public final View divider;
   public final MontserratMediumTextView changeTextView;
   public String percentText;
   public String changeValue;
   public Boolean isPositive;
   /**
    * Bit 1 is percentText, 2 changeValue, 8 isPositive and 16 full invalidation; read and reset
    * under synchronized(this).
    */
   public long dirtyFlags;

   public StockChangeBinding(DataBindingComponent bindingComponent, View root) {
      super(root, 0, bindingComponent);
      // Six slots: 0 is the root ConstraintLayout, 1 and 2 hold the change text and divider, which
      // have no entry in sViewIds, and 3 to 5 hold the ids listed there.
      Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 6, null, sViewIds);
      MontserratMediumTextView addWatlist = (MontserratMediumTextView)bindings[5];
      View divider = (View)bindings[2];
      MontserratMediumTextView stockName = (MontserratMediumTextView)bindings[3];
      MontserratMediumTextView changeText = (MontserratMediumTextView)bindings[1];
      MontserratBoldTextView stockValue = (MontserratBoldTextView)bindings[4];

      this.divider = divider;
      this.changeTextView = changeText;
      this.dirtyFlags = -1L;

      this.divider.setTag((Object)null);

      ConstraintLayout localConstraintLayoutBinding = (ConstraintLayout)bindings[0];
      localConstraintLayoutBinding.setTag((Object)null);

      this.changeTextView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long checkFlags;
      synchronized(this) {
         // Copying then clearing the flags inside the lock means a setVariable call made during
         // the rebind sets fresh bits for the next pass.
         checkFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String percentStr = this.percentText;
      String changeStr = this.changeValue;
      boolean isPositiveChange = false;
      int dividerVisibility = 0;
      Boolean booleanIsPositive = this.isPositive;
      // Mask 24 is isPositive (8) plus invalidate (16), so the divider is recomputed only when the
      // flag changed or everything is invalid.
      long checkFlags0 = checkFlags & 24L;
      if (checkFlags0 != 0L) {
         // safeUnbox turns the Boolean into a primitive before it picks the divider state.
         isPositiveChange = safeUnbox(booleanIsPositive);
         if (checkFlags0 != 0L) {
            if (isPositiveChange) {
               checkFlags |= 64L;
            } else {
               checkFlags |= 32L;
            }
         }

         if (isPositiveChange) {
            // 8 is View.GONE; otherwise visibility stays 0, View.VISIBLE. Example: isPositive =
            // true hides the divider.
            dividerVisibility = 8;
         }
      }

      long checkFlags1 = checkFlags & 24L;
      if (checkFlags1 != 0L) {
         this.divider.setVisibility(dividerVisibility);
      }

      // Mask 19 is percentText (1) plus changeValue (2) plus invalidate (16), so the label is
      // rebuilt when either string changes.
      long checkFlags2 = checkFlags & 19L;
      if (checkFlags2 != 0L) {
         MontserratMediumTextView changeTextView = this.changeTextView;
         Pattern pattern = EtPageViews.stylePattern;

         // An empty or null change value leaves the text view as it was; a value that is not a
         // number makes the parse throw NumberFormatException.
         if (!TextUtils.isEmpty(changeStr)) {
            // Only strictly positive values get the green up arrow; zero and negatives take the
            // red down arrow branch.
            if (Float.parseFloat(changeStr) > 0.0F) {
               changeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_green, 0, 0, 0);
               changeTextView.setCompoundDrawablePadding(4);

               Context context = changeTextView.getContext();
               changeTextView.setTextColor(context.getColor(R.color.positive_text_color_009b2c));
            } else {
               changeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_red, 0, 0, 0);
               changeTextView.setCompoundDrawablePadding(4);

               Context mtContext = changeTextView.getContext();
               changeTextView.setTextColor(mtContext.getColor(R.color.negative_text_color));
            }

            Context context = changeTextView.getContext();
            SharedPreferences prefs = AppPreferences.prefs;
            // The background color comes from AppHelpers.getChangeColor applied to the raw string,
            // alongside the text color set above.
            changeTextView.setBackgroundColor(context.getColor(AppHelpers.getChangeColor(changeStr)));

            String formatVal = AppHelpers.formatDoubleAbs(
               AppHelpers.roundTwoDecimals(Double.parseDouble(changeStr)));
            String changePercentage;

            // Example: if formatVal is "1.25", percent "0.8" gives "1.25 (0.8%)", and empty
            // percent text gives "1.25 (0.00%)".
            if (!TextUtils.isEmpty(percentStr)) {
               changePercentage = StringHelpers.concatFour(formatVal, " (", percentStr, "%)");
            } else {
               changePercentage = formatVal.concat(" (0.00%)");
            }

            changeTextView.setText(changePercentage);
         }
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 16 marks every binding dirty, so the next executeBindings passes both masks.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Each known id stores its value, sets its own dirty bit, notifies observers and requests a
      // rebind; unknown ids return false.
      if (471 == variableId) {
         this.percentText = (String)value;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(471);
         super.requestRebind();
         return true;
      } else if (64 == variableId) {
         this.changeValue = (String)value;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(64);
         super.requestRebind();
         return true;
      } else if (364 == variableId) {
         ((Integer)value).intValue();
         // Id 364 is accepted after unboxing its value, which is not kept; a null or non-Integer
         // value throws before this return.
         return true;
      } else if (314 == variableId) {
         this.isPositive = (Boolean)value;
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(314);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   static {
      // Maps three view ids to slots 3 to 5 of mapBindings.
      SparseIntArray ids = new SparseIntArray();
      ids.put(R.id.stock_name, 3);
      ids.put(R.id.stock_value, 4);
      ids.put(R.id.add_watchlist, 5);
      sViewIds = ids;
   }
}
