/*
 * Renders the scheme-information card of a mutual fund factsheet as a vertical list of key/value
 * rows. createViewHolder attaches a LinearLayoutHolder2 to each item view under a keyed tag.
 * bindItemView reads that holder back, clears its container and adds one row per non-empty scheme
 * field. Numeric strings are cut to two decimal places. createInfoRow builds each row from a
 * two-column layout in the Montserrat regular font.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.MutualFundFactSheetModel;

public final class MutualFundSchemeInfoAdapter extends BaseFeedItemView {
    /**
     * Points at the holder of the view bound most recently and is overwritten on every
     * bindItemView call.
     */
    public LinearLayoutHolder2 viewHolder;
    /**
     * Chooses the layout that is inflated. The type argument of createViewHolder is not used for
     * this.
     */
    public int viewType;

    public MutualFundSchemeInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = this.inflateViewHolder(this.viewType, parent);
        View itemView = holder.itemView;
        LinearLayoutHolder2 schemeInfoHolder = new LinearLayoutHolder2();
        schemeInfoHolder.container = (LinearLayout) itemView.findViewById(R.id.llParent);
        // The holder uses a keyed tag, so it survives bindItemView putting the item into the
        // view's unkeyed tag.
        holder.itemView.setTag(R.id.view_item_mutual_fund_factsheet_scheme_info, schemeInfoHolder);
        return holder;
    }

    @Override
    public void bindItemView(MultiTypeAdapter adapter, View convertView, ViewGroup parent, Object object, Boolean flag) {
        View view = convertView;
        if (convertView == null) {
            view = this.inflateAndTrackView(this.viewType, parent);
        }

        // The holder is read back under the same key it was stored with in createViewHolder.
        this.viewHolder = ((LinearLayoutHolder2) view.getTag(R.id.view_item_mutual_fund_factsheet_scheme_info));
        BusinessObject item = (BusinessObject) object;
        view.setOnClickListener(this);
        // The unkeyed tag carries the bound item, apart from the keyed holder tag.
        view.setTag(item);
        view.setOnClickListener(this);
        MutualFundFactSheetModel.MutualFundScheme scheme = (MutualFundFactSheetModel.MutualFundScheme) item;
        // Clears rows from the previous bind so a reused view does not accumulate duplicates or
        // keep them for a scheme without full detail.
        viewHolder.container.removeAllViews();
        // A null scheme, or one without full detail, leaves the container empty after the clear
        // above.
        if (scheme != null && scheme.getSchemesFullDetail() != null) {
            MutualFundFactSheetModel.schemesFullDetailObject schemesFullDetailObject = scheme.getSchemesFullDetail();
            // Rows are added only for non-empty fields, in this fixed order.
            if (schemesFullDetailObject != null) {
                if (!TextUtils.isEmpty(schemesFullDetailObject.getAMCName())) {
                    viewHolder.container.addView(createInfoRow("Fund House", schemesFullDetailObject.getAMCName()));
                }
                if (!TextUtils.isEmpty(schemesFullDetailObject.getFundTypeName())) {
                    viewHolder.container.addView(createInfoRow("Scheme Type", schemesFullDetailObject.getFundTypeName()));
                }
                if (!TextUtils.isEmpty(schemesFullDetailObject.getPrimaryObjective())) {
                    viewHolder.container.addView(createInfoRow("Scheme Class", schemesFullDetailObject.getPrimaryObjective()));
                }
                if (!TextUtils.isEmpty(schemesFullDetailObject.getSecondaryObjective())) {
                    viewHolder.container.addView(createInfoRow("Scheme Category", schemesFullDetailObject.getSecondaryObjective()));
                }
                if (!TextUtils.isEmpty(schemesFullDetailObject.getQuarterAUM())) {
                    String OAUM = schemesFullDetailObject.getQuarterAUM();
                    // If the AUM has a '.' and at least two digits after it, it is cut to two
                    // decimals; otherwise it is shown as it is. For "1234.5678", index 4 gives an
                    // end of 7 and the length is 9, so the value shows as "1234.56". For "12.5",
                    // the end of 5 exceeds the length of 4, so it stays "12.5". "1500" has no '.'
                    // and is unchanged.
                    int index = OAUM.indexOf('.');
                    int length = OAUM.length();
                    int AUMNO = 3 + index;
                    if (index >= 0 && length >= AUMNO) {
                        OAUM = OAUM.substring(0, AUMNO);
                        viewHolder.container.addView(createInfoRow("AUM(Rs Cr)", OAUM));
                    } else {
                        viewHolder.container.addView(createInfoRow("AUM(Rs Cr)", OAUM));
                    }
                }
                if (!TextUtils.isEmpty(scheme.getExpenseRatio())) {
                    // The expense ratio is read from the scheme itself, not from the detail
                    // object, and a percent sign is added, so "1.2" shows as "1.2%".
                    viewHolder.container.addView(createInfoRow("Expense Ratio", scheme.getExpenseRatio() + "%"));
                }
                if (!TextUtils.isEmpty(schemesFullDetailObject.getMinimumInitialInvestment())) {
                    String initialInvestment = schemesFullDetailObject.getMinimumInitialInvestment();
                    // This uses the same two-decimal rule as the AUM. For "500.0", the end of 6
                    // exceeds the length of 5, so the value stays whole. For "500.125", the end of
                    // 6 fits within the length of 7, so it shows as "500.12".
                    final int minInitialInvestment = 3 + initialInvestment.indexOf('.');
                    int length = initialInvestment.length();
                    if (initialInvestment.indexOf('.') >= 0 && minInitialInvestment <= length) {
                        initialInvestment = initialInvestment.substring(0, minInitialInvestment);
                        viewHolder.container.addView(createInfoRow("Min. Initial Inv", initialInvestment));
                    } else {
                        viewHolder.container.addView(createInfoRow("Min. Initial Inv", initialInvestment));
                    }
                }
                if (!TextUtils.isEmpty(schemesFullDetailObject.getMinimumSubsequentInvestment())) {
                    String subsequentInvestment = schemesFullDetailObject.getMinimumSubsequentInvestment();
                    final int minSubsequentInvestment = 3 + subsequentInvestment.indexOf('.');
                    int length = subsequentInvestment.length();
                    // This follows the same rule: the string is cut at two digits after the first
                    // '.' only when both digits exist.
                    if (subsequentInvestment.indexOf('.') >= 0 && minSubsequentInvestment <= length) {
                        subsequentInvestment = subsequentInvestment.substring(0, minSubsequentInvestment);
                        viewHolder.container.addView(createInfoRow("Min. Subsequent Inv", subsequentInvestment));
                    } else {
                        viewHolder.container.addView(createInfoRow("Min. Subsequent Inv", subsequentInvestment));
                    }
                }
            }
        }
    }

    /**
     * Builds one key/value row. The row is inflated without a parent, so the layout's root
     * parameters are not applied, and addView later gives the row the container's default
     * parameters.
     */
    public View createInfoRow(
            String keyHead, String valueHead) {

        // These are one-element arrays because applyFontFamily takes an array of TextViews.
        TextView[] value = new TextView[1];
        TextView[] key = new TextView[1];

        View convertView = layoutInflater.inflate(R.layout.view_listitem_stock_two_column, null);
        TextView key_tv = convertView.findViewById(R.id.key);
        TextView value_tv = convertView.findViewById(R.id.value);
        key[0] = key_tv;
        value[0] = value_tv;

        SharedPreferences preferences = Utils.getmSettings();
        AppUtilities.applyFontFamily(context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_REGULAR, key);
        AppUtilities.applyFontFamily(context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_REGULAR, value);

        // The texts are set after the font is applied, and each row shows the given label beside
        // its value.
        key_tv.setText(keyHead);
        value_tv.setText(valueHead);

        return convertView;
    }
}
