package unnamed;

import android.view.View;

import com.et.reader.primehome.model.IndexDataResponseModel;

import java.util.ArrayList;

/**
 * Click on a company row of StockChartHeaderView's index list: opens the company's detail page on
 * the exchange of the index it was listed under (the first entry of the list).
 */
public final class ClickActionListener6 implements View.OnClickListener {
    public final StockChartHeaderView view;
    public final IndexDataResponseModel.CompanyDataModel item;
    public final ArrayList<IndexDataResponseModel.SearchListModel> list;
    public final int kind;

    public ClickActionListener6(StockChartHeaderView view, IndexDataResponseModel.CompanyDataModel item, ArrayList<IndexDataResponseModel.SearchListModel> list, int kind) {
        this.view = view;
        this.item = item;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        view.openCompanyDetail(item.getCompanyType(), item.getCompanyId(), list.get(0).getExchange());
    }
}
