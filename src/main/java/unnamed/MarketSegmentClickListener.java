package unnamed;

import android.view.View;

/**
 * The BSE/NSE switch of StockChartHeaderView: kind 0 is the NSE tab and 1 the BSE tab. Tapping the
 * segment already shown does nothing; otherwise the segment changes, the host is told, the cached
 * lists of that segment are drawn again and the chart is reloaded.
 */
public final class MarketSegmentClickListener implements View.OnClickListener {
    public final StockChartHeaderView view;
    public final int kind;

    public MarketSegmentClickListener(StockChartHeaderView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        String segment = kind == 0 ? "nse" : "bse";
        if (segment.equalsIgnoreCase(view.currentSegment)) {
            return;
        }
        view.binding.setMarketSegment(segment);
        if (view.stockDetailListener != null) {
            view.stockDetailListener.switchMarket(segment);
        }
        view.currentSegment = segment;
        com.et.reader.primehome.model.IndexDataResponseModel indexData = kind == 0 ? view.indexDataSecondary : view.indexDataPrimary;
        if (indexData != null) {
            view.renderIndexList(indexData.getSearchListData());
        }
        com.et.reader.primehome.model.PageResponseModel pageData = kind == 0 ? view.pageDataSecondary : view.pageDataPrimary;
        if (pageData != null) {
            view.renderPageList(pageData.getCompanyPageModelList());
        }
        view.loadChart();
    }
}
