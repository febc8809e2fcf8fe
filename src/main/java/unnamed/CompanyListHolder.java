package unnamed;

import android.widget.TextView;

/**
 * Row holder of company_list_item_view (MarketItemAdapter type 6): name, price and the two change
 * labels, filled in by the adapter when the row is created.
 */
public class CompanyListHolder extends ViewHolderBase {
    public TextView companyName;
    public TextView price;
    public TextView netChange;
    public TextView percentChange;
}
