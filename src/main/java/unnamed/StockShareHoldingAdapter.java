/*
 * Renders one list row with a three-column header and a radio group of three options.
 * onCreateHolder inflates the row and stores a HoldingViewHolder as a keyed tag on the item view.
 * bindItemView reads that tag back, rebuilds the header and radio buttons on every bind, and
 * checks the button whose index equals selectedIndex. The row's plain tag holds the bound
 * BusinessObject, the adapter itself is the row's click listener, and checked changes go to a
 * CheckedChangeHandler built with this adapter.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;

public final class StockShareHoldingAdapter extends BaseFeedItemView {

    public int layoutId;
    /**
     * Labels for the three radio buttons, indexed by button id.
     */
    public static final String[] RADIO_LABELS = new String[]{"Calendar Spread", "Premium", "Discount"};
    /**
     * Column header texts; bindItemView always shows the first one in column two.
     */
    public static final String[] COLUMN_HEADERS = new String[]{"Spread\n(Rs)", "Premium\n(Rs)", "Discount\n(Rs)"};
    public HoldingViewHolder holder;
    /**
     * Index of the radio button to check on each bind, compared with button ids 0 to 2.
     */
    public int selectedIndex;
    public ValueChangedListener listener;
    public View sectionView;

    public void setOnValueChangedListener(ValueChangedListener listener) {
        this.listener = listener;
    }

    public StockShareHoldingAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int layoutViewType) {
        RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutId, parent);
        View layoutView = viewHolder.itemView;
        HoldingViewHolder newHolder = new HoldingViewHolder();
        newHolder.container = layoutView.findViewById(R.id.llParent);
        newHolder.radioGroup = layoutView.findViewById(R.id.parent_radio_group);
        // A keyed tag, so the plain setTag used for the model in bindItemView does not overwrite
        // the holder.
        viewHolder.itemView.setTag(R.id.view_stock_share_holding_item, newHolder);
        return viewHolder;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter adapterContext, View itemView, ViewGroup parent, Object model, Boolean selected) {
        if (itemView == null) {
            itemView = inflateAndTrackView(layoutId, parent);
        }
        // The holder field is replaced on every bind, so it refers to the row bound most recently.
        holder = (HoldingViewHolder) itemView.getTag(R.id.view_stock_share_holding_item);
        BusinessObject bo = (BusinessObject) model;
        itemView.setOnClickListener(this);
        itemView.setTag(bo);

        // Cleared first because rows are recycled; otherwise each bind would stack another header.
        holder.container.removeAllViews();

        sectionView = layoutInflater.inflate(R.layout.view_listitem_stock_three_column, null);
        TextView tvColumn1 = sectionView.findViewById(R.id.column1);
        TextView tvColumn2 = sectionView.findViewById(R.id.column2);
        TextView tvColumn3 = sectionView.findViewById(R.id.column3);

        AppUtilities.applyFontFamily(context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_BOLD, tvColumn1);
        SharedPreferences preferences = Utils.getmSettings();
        AppUtilities.applyFontFamily(context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_MEDIUM, tvColumn2);
        AppUtilities.applyFontFamily(context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_MEDIUM, tvColumn3);

        tvColumn1.setText("Commodities");
        tvColumn2.setText(COLUMN_HEADERS[0]);
        tvColumn3.setText("Chart\n(Day)");

        sectionView.setBackgroundColor(context.getColor(R.color.market_section_header));
        holder.container.addView(sectionView);
        holder.radioGroup.removeAllViews();
        // Buttons are rebuilt on each bind, with ids 0 to 2 equal to their label index.
        for (int i = 0; i < 3; i++) {
            RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.view_item_radiobutton, null, false);
            radioButton.setText(RADIO_LABELS[i]);
            radioButton.setId(i);
            if (selectedIndex == i) {
                radioButton.setChecked(true);
            }
            holder.radioGroup.addView(radioButton); // the RadioButtons are added to the radioGroup
        }
        // Setting a new handler replaces any listener left from an earlier bind.
        holder.radioGroup.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
    }

}
