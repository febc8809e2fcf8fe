/*
 * Binds an Insight item into its data-binding layout inside a list. Each bind stores the binding
 * in holder, copies the adapter position from a view tag into the insight, and shows the candle,
 * chart web view and graph frame only when the insight has a non-empty graph URL. It then either
 * loads the chart or pairs showChart true with a no-internet title. It also formats the timestamp,
 * shows the arrow only when a menu option exists, and attaches click listeners and a
 * JavaScript-enabled web view client. showErrorState reuses the holder from the last bind to
 * switch the title to an error message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.et.reader.activities.R;
import com.et.reader.myet.model.response.GraphData;
import com.et.reader.myet.model.response.Insight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class InsightGraphBinder extends BaseItemView {

    /**
     * This is reset on every bind and is null when the view holder's binding is not an
     * ItemInsightBinding. showErrorState reads it, so it always reflects the most recently bound
     * item.
     */
    public ItemInsightBinding holder;

    // Constructor
    public InsightGraphBinder(Context context) {
        super(context);
    }

    // Override - bindItem

    @Override
    public final void bind(Object data, ItemHolder2 viewHolder) {
        ItemInsightBinding binding = null;
        androidx.databinding.ViewDataBinding dataBinding = viewHolder.binding;
        if (dataBinding instanceof ItemInsightBinding) {
            binding = (ItemInsightBinding) dataBinding;
        }
        // A binding of another type leaves holder null, and everything below the null check is
        // skipped.
        this.holder = binding;

        Insight insight = null;
        if (data instanceof Insight) {
            insight = (Insight) data;
        }

        View itemView = viewHolder.itemView;
        if (itemView != null) {
            // The tag holds the adapter position as text, and only a numeric tag updates the
            // insight: "7" sets position 7, while "abc" gives null from toIntOrNull and is
            // skipped.
            Object tagNull = itemView.getTag(R.string.key_view_adapter_position);
            if (tagNull != null && StringsKt.toIntOrNull(tagNull.toString()) != null && insight != null) {
                insight.setAdapterPosition(Integer.parseInt(tagNull.toString()));
            }
        }

        ItemInsightBinding h = this.holder;
        if (h != null) {
            View smartAlertCandle = h.smartAlertCandle;
            WebView chartWV = h.chartWebview;
            h.setInsight(insight);

            // Three identical checks follow, so the candle, chart and graph frame are either all
            // visible or all gone, and visible only for a non-null, non-empty graph URL.
            int visibility = View.GONE;
            if (insight != null) {
                GraphData graphData = insight.getGraphData();
                if (graphData != null) {
                    String graphURL = graphData.getGraphURL();
                    if (graphURL != null && !TextUtils.isEmpty(graphURL)) {
                        visibility = View.VISIBLE;
                    }
                }
            }
            smartAlertCandle.setVisibility(visibility);

            visibility = View.GONE;
            if (insight != null) {
                GraphData graphData = insight.getGraphData();
                if (graphData != null) {
                    String graphURL = graphData.getGraphURL();
                    if (graphURL != null && !TextUtils.isEmpty(graphURL)) {
                        visibility = View.VISIBLE;
                    }
                }
            }
            chartWV.setVisibility(visibility);

            View graphCover = h.graphFrame;
            visibility = View.GONE;
            if (insight != null) {
                GraphData graphData = insight.getGraphData();
                if (graphData != null) {
                    String graphURL = graphData.getGraphURL();
                    if (graphURL != null && !TextUtils.isEmpty(graphURL)) {
                        visibility = View.VISIBLE;
                    }
                }
            }
            graphCover.setVisibility(visibility);

            if (insight != null) {
                GraphData graphData = insight.getGraphData();
                if (graphData != null) {
                    String graphURL = graphData.getGraphURL();
                    // This block skips a null or empty URL, so only a real graph reaches the
                    // connectivity check below.
                    if (graphURL != null && !TextUtils.isEmpty(graphURL)) {
                        // The suffix begins with "&", so it extends an existing query string. For
                        // example, "...?id=5" becomes
                        // "...?id=5&height=150&whitebg=1&channel=etmainandroid".
                        String url = graphURL.concat("&height=150&whitebg=1&channel=etmainandroid");
                        // When offline, showChart is set true with the no-internet title and the
                        // web view is not loaded. When online, showChart is set false and the
                        // chart loads, with "&darktheme=true" appended in night theme.
                        if (!AppUtilities.isNetworkConnected(AppContextProvider2.getAppContext())) {
                            h.setShowChart(Boolean.TRUE);
                            h.titleText.setText(getContext().getString(R.string.no_internet_connection));
                        } else {
                            h.setShowChart(Boolean.FALSE);
                            if (AppUtilities.isNightTheme(getContext())) {
                                chartWV.loadUrl(url.concat("&darktheme=true"));
                            } else {
                                chartWV.loadUrl(url);
                            }
                        }
                    }
                }
            }

            String dateNow = "";
            // A missing or empty timestamp leaves the headline empty. Otherwise it is read as
            // epoch milliseconds, and a non-numeric value falls back to 0, which formats the epoch
            // instant instead of leaving the headline blank. Locale.UK keeps the month names in
            // English whatever the device locale is.
            if (!TextUtils.isEmpty(insight != null ? insight.getTimeStamp() : null)) {
                long timeNow = 0L;
                if (insight != null) {
                    String text = insight.getTimeStamp();
                    if (text != null) {
                        Long longText = StringsKt.toLongOrNull(text);
                        if (longText != null) {
                            timeNow = longText;
                        }
                    }
                }
                dateNow = new SimpleDateFormat("MMM dd, hh:mm aa", Locale.UK).format(new Date(timeNow));
            }
            h.setHeadline(dateNow);

            ItemInsightBinding h1 = this.holder;
            if (h1 != null) {
                String menuOption = insight == null ? null : insight.getMenuOption();
                // The arrow shows only for a non-null, non-empty menu option.
                h1.setShowArrow(!(menuOption == null || menuOption.length() == 0));
            }

            h.setActionHandler(new ViewIdApplier(4));
            h.setViewModel(new IndexedViewListener(4));

            // All three listeners share one class, and the last argument tells them apart: 0 for
            // the candle, 1 for the display name and 2 for the arrow.
            smartAlertCandle.setOnClickListener(new InsightClickListener7(insight, this, 0));
            h.displayNameView.setOnClickListener(new InsightClickListener7(insight, this, 1));

            WebSettings ws = chartWV.getSettings();
            ws.setJavaScriptEnabled(true);
            chartWV.setWebViewClient(new WebViewClientAdapter(this, 9));

            ItemInsightBinding h2 = this.holder;
            if (h2 != null) {
                View arrowView = h2.arrow;
                // The layout may not contain an arrow, so it is null-checked before the listener
                // is attached.
                if (arrowView != null) {
                    arrowView.setOnClickListener(new InsightClickListener7(insight, this, 2));
                }
            }
        }
    }

    // Override - getLayoutId

    @Override
    public int getLayoutId() {
        return R.layout.view_three_item_with_graph;
    }

    /**
     * Does nothing until a bind has stored an ItemInsightBinding. It always sets showChart true,
     * then picks the no-internet text or the generic error text by current connectivity.
     */
    public static final void showErrorState(InsightGraphBinder view) {
        ItemInsightBinding binding = view.holder;
        if (binding == null) {
            return;
        }
        binding.setShowChart(Boolean.TRUE);

        Context context = AppContextProvider2.getAppContext();
        if (!AppUtilities.isNetworkConnected(context)) {
            binding.titleText.setText(view.getContext().getString(R.string.No_internet_connection));
        } else {
            binding.titleText.setText(view.getContext().getString(R.string.Oops_Something_went_wrong));
        }
    }
}
