package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View tag of a StockMoverAdapter row (view_company_list_item): the company, price and change
 * texts, the add-to-watchlist button and its progress indicator.
 */
public final class StockMoverHolder {
    public AppCompatTextView companyName;
    public AppCompatTextView volume;
    public AppCompatTextView tradePrice;
    public AppCompatTextView percentChange;
    public AppCompatTextView change;
    public AppCompatTextView dateTime;
    public AppCompatImageView addButton;
    public ProgressBar progressBar;
}
