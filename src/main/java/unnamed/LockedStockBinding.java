/*
 * Abstract data-binding base for a locked stock row. It holds the lock text view, the container
 * and an included key-value pair binding, and leaves the setters for its two variables, UI data
 * and stock group, to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public abstract class LockedStockBinding extends DataBindingBase2 {
   public static final int DEFAULT_VALUE;
   public UIData uiData;
   public StockItemsGroup stockGroup;
   public final LockTextView lockText;
   public final ConstraintLayout container;
   public final com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding rootBinding;

   static {
      DEFAULT_VALUE = 0;
   }

   public LockedStockBinding(DataBindingComponent component, View view, LockTextView lockText, ConstraintLayout container, com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding rootBinding) {
      // The 1 is one observed local field; the three views are supplied already resolved by the
      // subclass.
      super(view, 1, component);
      this.lockText = lockText;
      this.container = container;
      this.rootBinding = rootBinding;
   }

   public abstract void setUiData(UIData uiData);

   public abstract void setStockGroup(StockItemsGroup stockGroup);
}
