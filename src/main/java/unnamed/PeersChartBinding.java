package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the peers stock-performance card: the chart WebView and its title, the row of
 * selected-stock chips under it, the error area and message, the period spinner header and the
 * performance table. loading is true while the error text shows in place of the chart;
 * selectedPrd is the selected chart period (-1 when there is not enough data).
 */
public abstract class PeersChartBinding extends DataBindingBase2 {
    public final WebView webView;
    public final TextView titleView;
    public final LinearLayout chartContainer;
    public final TextView errorText;
    public final ViewGroup layoutError;
    public final PeersChartHeader layoutPeersChart;
    public final StockPerformanceTable layoutStockPerformance;

    protected Boolean mLoading;
    protected Integer mSelectedPrd;

    protected PeersChartBinding(Object bindingComponent, View root, int localFieldCount, WebView webView,
                                TextView titleView, LinearLayout chartContainer, TextView errorText,
                                ViewGroup layoutError, PeersChartHeader layoutPeersChart,
                                StockPerformanceTable layoutStockPerformance) {
        super(root, localFieldCount, bindingComponent);
        this.webView = webView;
        this.titleView = titleView;
        this.chartContainer = chartContainer;
        this.errorText = errorText;
        this.layoutError = layoutError;
        this.layoutPeersChart = layoutPeersChart;
        this.layoutStockPerformance = layoutStockPerformance;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(Boolean loading);

    public Integer getSelectedPrd() {
        return mSelectedPrd;
    }

    public abstract void setSelectedPrd(Integer selectedPrd);

    /** The chart header: the period spinner and the more-options button. */
    public static final class PeersChartHeader {
        public final Spinner chipspinner;
        public final ImageView ivMoreOptions;

        public PeersChartHeader(Spinner chipspinner, ImageView ivMoreOptions) {
            this.chipspinner = chipspinner;
            this.ivMoreOptions = ivMoreOptions;
        }
    }

    /** The stock performance table. */
    public static final class StockPerformanceTable {
        public final RecyclerView stockRecyclerView;

        public StockPerformanceTable(RecyclerView stockRecyclerView) {
            this.stockRecyclerView = stockRecyclerView;
        }
    }
}
