package unnamed;

import android.view.View;

import com.et.reader.constants.Constants;

/**
 * Click on one of the three global currency header fields: kind 0 opens the continent picker,
 * kind 1 the currency picker and kind 2 the days picker.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final GlobalCurrencyHeaderAdapter adapter;
    public final GlobalCurrencyHeaderAdapter.HeaderViewHolder holder;
    public final int kind;

    public HeaderClickListener(GlobalCurrencyHeaderAdapter adapter, GlobalCurrencyHeaderAdapter.HeaderViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.showOptionsDialog(Constants.ARR_CONTINENT, "Continent", this.holder).show();
                return;
            case 1:
                this.adapter.showOptionsDialog(Constants.ARR_CURRENCYCODE, "Currency", this.holder).show();
                return;
            default:
                this.adapter.showOptionsDialog(Constants.ARR_DAYS, "Days", this.holder).show();
                return;
        }
    }
}
