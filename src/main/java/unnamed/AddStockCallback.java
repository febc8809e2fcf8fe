package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.et.reader.activities.R;
import com.et.reader.market.model.HomeEquityModelItem;
import com.et.reader.market.views.StockMoverItemView;

/**
 * The watchlist result for a stock mover row's add button: the progress view is hidden, and the
 * button shows checked (tag_save 0) after an add (action 1) or the add icon (tag_save 1) after a
 * removal. A failure shows its message as a toast.
 */
public final class AddStockCallback implements StockMoverItemView.WatchlistAction {
    public final View progressView;
    public final StockMoverAdapter adapter;
    public final View addButton;
    public final HomeEquityModelItem item;

    public AddStockCallback(View progressView, StockMoverAdapter adapter, View addButton, HomeEquityModelItem item) {
        this.progressView = progressView;
        this.adapter = adapter;
        this.addButton = addButton;
        this.item = item;
    }

    @Override
    public void onSuccess(int action) {
        progressView.setVisibility(View.GONE);
        AppCompatImageView button = (AppCompatImageView) addButton;
        if (action == 1) {
            button.setImageResource(R.drawable.button_checked_on);
            button.setTag(R.string.tag_save, 0);
        } else {
            button.setImageResource(R.drawable.add_to_my_stuff);
            button.setTag(R.string.tag_save, 1);
        }
    }

    @Override
    public void onFailure(int action, String message) {
        progressView.setVisibility(View.GONE);
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
