/*
 * Abstract data binding for a stock report section. It holds the included error layout, a Lottie
 * loading animation and a RecyclerView, and declares setters for the section's bindable variables,
 * which subclasses implement. The base constructor receives the root view, the value 1 and the
 * binding component.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.models.StockReportFeed;

public abstract class StockReportItemBinding3 extends DataBindingBase2 {
    public static final int INITIAL_STATE = 0;
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding dataSource;
    public final LottieAnimationView loadingView;
    public final RecyclerView recyclerView;
    /**
     * Bindable variable values. The setters for each of them are declared abstract below.
     */
    public int tabIndex;
    public String sectionTitle;
    public Avatar quote;
    public StockReportFeed stockReport;
    public StockReportClickListener2 report;

    public StockReportItemBinding3(DataBindingComponent component, View contentView, com.et.reader.activities.databinding.GenericErrorLayoutBinding dataSource, LottieAnimationView loadingView, RecyclerView recyclerView) {
        super(contentView, 1, component);
        this.dataSource = dataSource;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    public abstract void setQuote(Avatar avatar);

    public abstract void setReport(StockReportClickListener2 stockReportClickListener);

    public abstract void setSectionTitle(String sectionTitle);

    public abstract void setStockReport(StockReportFeed stockReportFeed);

    public abstract void setTabIndex(int tabIndex);
}
