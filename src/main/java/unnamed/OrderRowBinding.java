/*
 * Binds six string properties of an order row to their text views through per-property dirty bits.
 * Each setter stores its value, sets one bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears the whole mask under that same lock, then refreshes only
 * the views whose bits were set. Bit 64 is the "everything" bit: the constructor sets it through
 * invalidateAll, so the first pass fills every view. The side label is the one view whose colors
 * change with its value. setVariable routes the same numeric ids that the setters report to the
 * matching setter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class OrderRowBinding extends DataBindingBase2 {
   /**
    * Maps five view ids to slots 7–11 of the twelve-slot array that mapBindings builds in the
    * constructor.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public final MontserratRegularTextView brokerageText;
   public final View horizontalDivider;
   public final MontserratRegularTextView quantityText;
   public final MontserratBoldTextView priceText;
   public final MontserratSemiBoldTextView sideText;
   public final MontserratRegularTextView symbolText;
   public final MontserratMediumTextView targetText;
   public final View verticalDivider;
   /**
    * Bits 1, 2, 4, 8, 16 and 32 mark symbol, target, side, price, brokerage and quantity as
    * changed, and bit 64 marks everything. The field starts at -1 (all bits set), and the
    * constructor then replaces that with 64.
    */
   public long dirtyFlags = -1L;
   public String price;
   public String quantity;
   public String target;
   public String symbol;
   public String brokerage;
   public String side;

   static {
      viewIdToIndex.put(R.id.price_text, 7);
      viewIdToIndex.put(R.id.horizontal_divider, 8);
      viewIdToIndex.put(R.id.vertical_divider, 9);
      viewIdToIndex.put(R.id.target_text, 10);
      viewIdToIndex.put(R.id.brokerage_text, 11);
   }

   public OrderRowBinding(DataBindingComponent bindingComponent, View root) {
      super(root, 0, bindingComponent);
      // Slots 0–6 hold the root LinearLayout and the six text views, and slots 8 and 9 hold the
      // two dividers.
      Object[] bindings = mapBindings(bindingComponent, root, 12, null, viewIdToIndex);
      this.quantityText = (MontserratRegularTextView)bindings[6];
      this.symbolText = (MontserratRegularTextView)bindings[3];
      this.horizontalDivider = (View)bindings[8];
      this.priceText = (MontserratBoldTextView)bindings[2];
      this.brokerageText = (MontserratRegularTextView)bindings[4];
      this.sideText = (MontserratSemiBoldTextView)bindings[1];
      this.targetText = (MontserratMediumTextView)bindings[5];
      this.verticalDivider = (View)bindings[9];
      this.quantityText.setTag((Object)null);
      this.symbolText.setTag((Object)null);
      this.priceText.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.brokerageText.setTag((Object)null);
      this.sideText.setTag((Object)null);
      this.targetText.setTag((Object)null);
      this.setRootTag(root);
      // Sets only bit 64, which matches every mask in executeBindings, so the first bind pass
      // writes all six views, even values that are still null.
      this.invalidateAll();
   }

   public void setSymbol(String symbol) {
      this.symbol = symbol;
      // The lock pairs with the read-and-clear in executeBindings, so a bit set while a pass is
      // running is either seen by that pass or kept for the next one.
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Reports the same id that setVariable matches for symbol.
      this.notifyPropertyChanged(366);
      super.requestRebind();
   }

   public void setTarget(String target) {
      this.target = target;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(370);
      super.requestRebind();
   }

   public void setSide(String side) {
      this.side = side;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(367);
      super.requestRebind();
   }

   public void setPrice(String price) {
      this.price = price;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(359);
      super.requestRebind();
   }

   public void setBrokerage(String brokerage) {
      this.brokerage = brokerage;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(363);
      super.requestRebind();
   }

   public void setQuantity(String quantity) {
      this.quantity = quantity;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(349);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copies the mask and zeroes it in one locked step, so setters that run during the view
         // updates below leave fresh bits for a later pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String symbol = this.symbol;
      String target = this.target;
      String side = this.side;
      String price = this.price;
      String brokerage = this.brokerage;
      String quantity = this.quantity;
      // Each mask is one property bit plus 64. For example, after only setPrice the mask is 8: 8 &
      // 72 is non-zero, so the price view is refreshed, while 8 & 65 is 0, so the symbol view is
      // skipped.
      long dirtyFlagsSymbol = dirtyFlags & 65L;
      long dirtyFlagsTarget = dirtyFlags & 66L;
      long dirtyFlagsSide = dirtyFlags & 68L;
      long dirtyFlagsPrice = dirtyFlags & 72L;
      long dirtyFlagsBrokerage = dirtyFlags & 80L;
      // 96 is the quantity bit (32) plus the invalidate-all bit (64).
      if ((dirtyFlags & 96L) != 0L) {
         TextStyleUtils.setLazyText(this.quantityText, quantity);
      }

      if (dirtyFlagsSymbol != 0L) {
         TextStyleUtils.setLazyText(this.symbolText, symbol);
      }

      if (dirtyFlagsPrice != 0L) {
         TextStyleUtils.setLazyText(this.priceText, price);
      }

      if (dirtyFlagsBrokerage != 0L) {
         TextStyleUtils.setLazyText(this.brokerageText, brokerage);
      }

      if (dirtyFlagsSide != 0L) {
         this.sideText.setText(side);
         // The comparison ignores case and is called on the literal, so a null side just falls
         // through to the last branch.
         if ("Buy".equalsIgnoreCase(side)) {
            this.sideText.setTextColor(this.sideText.getContext().getColor(R.color.color_009060));
            this.sideText.setBackgroundColor(this.sideText.getContext().getColor(R.color.color_eefff9));
         } else if ("Sell".equalsIgnoreCase(side)) {
            this.sideText.setTextColor(this.sideText.getContext().getColor(R.color.color_ed193b));
            this.sideText.setBackgroundColor(this.sideText.getContext().getColor(R.color.color_fed4d1));
         } else {
            this.sideText.setTextColor(this.sideText.getContext().getColor(R.color.color_727272));
            this.sideText.setBackgroundColor(this.sideText.getContext().getColor(R.color.color_d9d9d9));
         }
      }

      if (dirtyFlagsTarget != 0L) {
         TextStyleUtils.setLazyText(this.targetText, target);
      }

   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns the mask instead of OR-ing into it; bit 64 already makes every view refresh, so
         // any other pending bits no longer matter.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Stays true from construction until the first executeBindings, because invalidateAll
         // leaves bit 64 set.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (366 == variableId) {
         this.setSymbol((String)variable);
      } else if (370 == variableId) {
         this.setTarget((String)variable);
      } else if (367 == variableId) {
         this.setSide((String)variable);
      } else if (359 == variableId) {
         this.setPrice((String)variable);
      } else if (363 == variableId) {
         this.setBrokerage((String)variable);
      } else {
         if (349 != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setQuantity((String)variable);
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound here, so a field change never asks for a rebind.
      return false;
   }
}
