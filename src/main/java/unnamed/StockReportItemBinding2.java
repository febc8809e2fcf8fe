/*
 * Abstract data-binding base for a stock report list item. It keeps two included layout bindings
 * and a RecyclerView as final views. The report, listener, chart data and position are bound
 * variables whose setters a subclass implements.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.models.StockReportFeed;

public abstract class StockReportItemBinding2 extends DataBindingBase2 {
    public static final int INITIAL_STATE;

    public final com.et.reader.activities.databinding.LayoutProgressSrPlusBinding titleBinding;

    public final com.et.reader.activities.databinding.NoInternetLayoutNewBinding detailBinding;

    public StockReportClickListener2 listener;

    public StockReportFeed stockReport;

    public Avatar chartData;

    /**
     * The item's index within the list, set through setPosition.
     */
    public int position;

    public final RecyclerView recyclerView;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Stores the two include bindings and the RecyclerView as given; 2 and the component go to the
     * base class.
     */
    public StockReportItemBinding2(DataBindingComponent component, View view, com.et.reader.activities.databinding.LayoutProgressSrPlusBinding progressBinding2, com.et.reader.activities.databinding.NoInternetLayoutNewBinding noInternetBinding, RecyclerView recyclerView) {
        super(view, 2, component);
        titleBinding = progressBinding2;
        this.detailBinding = noInternetBinding;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(StockReportClickListener2 cardViewListener);

    public abstract void setStockReport(StockReportFeed stockResponse);

    public abstract void setPosition(int position);

    public abstract void setChartData(Avatar avatar);
}
