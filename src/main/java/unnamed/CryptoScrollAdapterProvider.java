package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.et.reader.models.CryptoCurrencyResponse;
import com.et.reader.views.item.CryptoBechmarksHorizontalItemView;

import java.util.List;

/**
 * Builds the crypto widget's horizontal benchmark cards, one per search result. Every position
 * uses the same view type, and a new card view is created on each call.
 */
public final class CryptoScrollAdapterProvider implements ItemViewProvider {
    public final CryptoMarketsWidget widget;
    public final List<CryptoCurrencyResponse.CryptoSearchresult> results;

    public CryptoScrollAdapterProvider(CryptoMarketsWidget widget, List<CryptoCurrencyResponse.CryptoSearchresult> results) {
        this.widget = widget;
        this.results = results;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * The scroller passes the item position as the first argument.
     */
    @Override
    public View inflateView(int position, View convertView, ViewGroup parent) {
        CryptoBechmarksHorizontalItemView view = new CryptoBechmarksHorizontalItemView(this.widget.getContext());
        view.setNavigationControl(this.widget.navigationControl);
        view.setPosition(position);
        return view.getPopulatedView(convertView, parent, this.results.get(position));
    }
}
