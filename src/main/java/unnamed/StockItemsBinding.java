/*
 * Declares a data-binding base for a stock item row: a LockTextView, a ConstraintLayout container
 * and an included key-value binding, with UIData and StockItemsGroup variables whose setters
 * concrete subclasses implement.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public abstract class StockItemsBinding extends DataBindingBase2 {
    public static final int DEFAULT_VALUE;
    public final LockTextView lockTextView;
    public final ConstraintLayout container;
    public final com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding titleView;
    public UIData uiData;
    public StockItemsGroup stockItemsGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    public StockItemsBinding(DataBindingComponent dataBindingComponent, View  view, LockTextView lockTextView, ConstraintLayout constraintLayout, com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding itemKeyValueBinding) {
        // Unlike FontTextBinding, this passes 1 rather than 0 as the middle DataBindingBase2
        // argument; the three views are kept as final fields.
        super(view, 1, dataBindingComponent);
        this.lockTextView=lockTextView;
        this.container=constraintLayout;
       this.titleView=itemKeyValueBinding;
    }

    public abstract void setUiData(UIData uiData);
    public abstract void  setStockItemsGroup(StockItemsGroup stockItemsGroup);

}
