/*
 * Feed item view for the forex global currency header, whose continent, currency and day fields
 * each open a choice dialog. createViewHolder inflates the row, finds the three text views, sets
 * their fonts and stores them in a holder tagged on the item view. bindItemView reads that holder
 * back, wires the click listeners and fills the texts from constant arrays indexed by forexData.
 * showOptionsDialog builds a single-choice dialog without showing it; the preselected row follows
 * the tab fields and the OK button hands the choice to OptionSelectedListener.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.views.item.market.ForexGlobalCurrencyHeaderView;

import androidx.appcompat.app.AlertDialog;
import com.et.reader.models.BusinessObject;

public final class GlobalCurrencyHeaderAdapter extends BaseFeedItemView {
    /**
     * Holds the current tab indices; when it is null, the header texts and the dialog preselection
     * are left unchanged.
     */
    public ForexCurrencyView forexData;
    public HeaderViewHolder headerHolder;
    public int viewType;
    public ForexGlobalCurrencyHeaderView.OnGlobalCurrencyHeaderChangeListener valueChangeListener;
    /**
     * Preselected dialog row, starting at 0; it keeps its last value whenever forexData is null or
     * the title matches none of the three fields.
     */
    public int selectedIndex;
    public Object selectedData;
    public String selectedCurrency;
    public String selectedDays;
    public String selectedContinent;

    @Override
    public final void bindItemView(MultiTypeAdapter objectTypeParams, View view, ViewGroup context, Object input, Boolean visible) {
        // A recycled view is reused as is; only a missing one is inflated.
        if (view == null) {
            view = inflateAndTrackView(this.viewType, context);
        }
        // Expects the holder that createViewHolder stored under this id.
        this.headerHolder = (HeaderViewHolder) view.getTag(R.id.view_forex_global_currency_header_item);
        BusinessObject businessObject = (BusinessObject) input;
        view.setOnClickListener(this);
        setHeaderDataNClick(this.headerHolder);
        // The plain tag now carries the business object, separate from the keyed holder tag.
        view.setTag(businessObject);
    }

    public void setOnGlobalCurrencyValueChange(ForexGlobalCurrencyHeaderView.OnGlobalCurrencyHeaderChangeListener gCValueListener) {
        this.valueChangeListener = gCValueListener;
    }

    public final AlertDialog showOptionsDialog(Object dataArray, String title, HeaderViewHolder holder) {
        if (this.forexData != null) {
            ForexCurrencyView stockForexCurrency = (ForexCurrencyView) this.selectedData;
            // Titles match case-insensitively: Continent reads selectedTab, Currency reads
            // pendingTab and Days reads pageIndex; any other title keeps the old index.
            if (title.equalsIgnoreCase("Continent")) {
                this.selectedIndex = stockForexCurrency.selectedTab;
            } else if (title.equalsIgnoreCase("Currency")) {
                this.selectedIndex = stockForexCurrency.pendingTab;
            } else if (title.equalsIgnoreCase("Days")) {
                this.selectedIndex = stockForexCurrency.pageIndex;
            }
        }
        AlertDialog.Builder listSelectionDialogFragment = new AlertDialog.Builder(this.context);
        listSelectionDialogFragment.setTitle(title);
        int intValue = this.selectedIndex;
        // Row taps do nothing: the choice is read only when OK is pressed.
        android.content.DialogInterface.OnClickListener itemClickListener = (dialog, which) -> { };
        listSelectionDialogFragment.setSingleChoiceItems((CharSequence[]) dataArray, intValue, itemClickListener);
        // The OK handler receives this adapter, the holder and the title.
        OptionSelectedListener okListener = new OptionSelectedListener(0, this, holder, title);
        listSelectionDialogFragment.setPositiveButton("OK", okListener);
        android.content.DialogInterface.OnClickListener cancelListener = (dialog, which) -> { };
        listSelectionDialogFragment.setNegativeButton("Cancel", cancelListener);
        // The dialog is returned unshown, and the caller decides when to display it.
        return listSelectionDialogFragment.create();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(final ViewGroup context, int viewType) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = inflateViewHolder(this.viewType, context);
        View view = viewHolder.itemView;
        final HeaderViewHolder stockScreenerViewHolder = new HeaderViewHolder();
        TextView globalCurrencyText = (TextView) view.findViewById(R.id.forex_currency_globalcurrency);
        stockScreenerViewHolder.continentText = (TextView) view.findViewById(R.id.forex_globalcurrency_continent_text);
        stockScreenerViewHolder.dayText = (TextView) view.findViewById(R.id.forex_globalcurrency_day_text);
        stockScreenerViewHolder.currencyText = (TextView) view.findViewById(R.id.forex_globalcurrency_currency_text);
        SharedPreferences preferences = Utils.getmSettings();
        Utils.setFont(this.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_BOLD, globalCurrencyText);
        Utils.setFont(this.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD, stockScreenerViewHolder.continentText);
        Utils.setFont(this.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD, stockScreenerViewHolder.dayText);
        Utils.setFont(this.context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD, stockScreenerViewHolder.currencyText);
        // The holder is keyed by the header item id so bindItemView can find it without repeating
        // the lookups.
        viewHolder.itemView.setTag(R.id.view_forex_global_currency_header_item, stockScreenerViewHolder);
        return viewHolder;
    }

    private void setHeaderDataNClick(final HeaderViewHolder holder) {
        // The index passed to each listener marks the field: 0 for continent, 1 for currency and 2
        // for days.
        holder.continentText.setOnClickListener(new HeaderClickListener(this, holder, 0));

        holder.currencyText.setOnClickListener(new HeaderClickListener(this, holder, 1));

        holder.dayText.setOnClickListener(new HeaderClickListener(this, holder, 2));

        ForexCurrencyView headerData = this.forexData;
        if (headerData != null) {
            // Each tab field indexes its constant array directly, so a pageIndex of 2 shows
            // ARR_DAYS[2]; an index past an array's end throws.
            this.selectedDays = Constants.ARR_DAYS[headerData.pageIndex];
            this.selectedCurrency = Constants.ARR_CURRENCYCODE[headerData.pendingTab];
            this.selectedContinent = Constants.ARR_CONTINENT[headerData.selectedTab];
            holder.dayText.setText(this.selectedDays);
            holder.currencyText.setText(this.selectedCurrency);
            holder.continentText.setText(this.selectedContinent);
        }
    }

    public GlobalCurrencyHeaderAdapter(Context context, int viewType) {
        super(context, viewType);
    }

    /**
     * The three tappable header fields, looked up once in createViewHolder.
     */
    public static final class HeaderViewHolder {
        public TextView continentText;
        public TextView dayText;
        public TextView currencyText;
    }
}
