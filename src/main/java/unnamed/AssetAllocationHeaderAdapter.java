/*
 * Builds and binds the header row shown above three portfolio tables: asset allocation, top
 * sectors and top holdings. createViewHolder inflates the layout, gathers its seven text views
 * into a holder, sets bold type and Montserrat fonts, and stores the holder as a tag on the item
 * view. bindItemView reads that tag back and picks the title, column headings and column count by
 * the type of the bound object. Only asset allocation also shows a formatted composition date. The
 * holder field is replaced on every bind.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.MutualFundPortfolio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AssetAllocationHeaderAdapter extends BaseFeedItemView {
    public final int layoutId;
    public AssetAllocationHeaderHolder holder;

    public AssetAllocationHeaderAdapter(Context context) {
        super(context, 0);
        this.layoutId = R.layout.view_header_asset_allocation;
    }

    @Override
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View view, ViewGroup viewGroup, Object obj, Boolean flag) {
        if (view == null) {
            view = this.inflateAndTrackView(this.layoutId, viewGroup);
        }
        // The holder comes from the tag written in createViewHolder under this same key. An object
        // of none of the three types below leaves every text view as it was.
        this.holder = (AssetAllocationHeaderHolder) view.getTag(R.id.view_header_asset_allocation_item);
        if (obj instanceof MutualFundPortfolio.AssetAllocation) {
            this.holder.label.setText("Asset Allocation");
            String compositionDate = ((MutualFundPortfolio.AssetAllocation) obj).getCompositionDate();
            // A null or empty composition date hides both date views.
            if (!TextUtils.isEmpty(compositionDate)) {
                try {
                    // Reads the stored timestamp and rewrites it as day/month/year. In the input
                    // pattern, SS is read as milliseconds. parse(String) may stop before the end
                    // of the text, so trailing characters do not fail the parse. Text that does
                    // not match from the start throws ParseException.
                    String formatted = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:SS.0", Locale.ENGLISH).parse(compositionDate));
                    String string = "" + formatted;
                    if (!TextUtils.isEmpty(string)) {
                        this.holder.dateAsOnText.setVisibility(View.VISIBLE);
                        this.holder.currentDate.setVisibility(View.VISIBLE);
                        // The "as on" label is shown but given empty text, so only the date string
                        // itself is visible.
                        this.holder.dateAsOnText.setText("");
                        this.holder.currentDate.setText(string);
                    } else {
                        this.holder.dateAsOnText.setVisibility(View.GONE);
                        this.holder.currentDate.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    // An unparsable timestamp hides the date row instead of showing raw text.
                    this.holder.dateAsOnText.setVisibility(View.GONE);
                    this.holder.currentDate.setVisibility(View.GONE);
                }
            } else {
                this.holder.dateAsOnText.setVisibility(View.GONE);
                this.holder.currentDate.setVisibility(View.GONE);
            }
            this.holder.column1.setText("Asset");
            this.holder.column2.setText("Allocation\n(%)");
            this.holder.column3.setText("Value in(Cr)");
            // The asset table uses three columns, so the fourth heading is hidden.
            this.holder.column4.setVisibility(View.GONE);
        } else if (obj instanceof MutualFundPortfolio.TopSector) {
            this.holder.label.setText("Top 5 Sectors");
            this.holder.dateAsOnText.setVisibility(View.GONE);
            this.holder.currentDate.setVisibility(View.GONE);
            this.holder.column1.setText("Sectors");
            this.holder.column2.setText("Allocation\n(%)");
            this.holder.column3.setText("Value in(Cr)");
            this.holder.column4.setVisibility(View.GONE);
        } else if (obj instanceof MutualFundPortfolio.TopHolding) {
            this.holder.label.setText("Top 10 Holdings");
            this.holder.dateAsOnText.setVisibility(View.GONE);
            this.holder.currentDate.setVisibility(View.GONE);
            this.holder.column1.setText("Company");
            this.holder.column2.setText("Type");
            this.holder.column3.setText("Allocation\n(%)");
            this.holder.column4.setVisibility(View.VISIBLE);
            this.holder.column4.setText("Value in(Cr)");
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
        // Each view gets its own one-element array so that applyFontFamily, which takes an array,
        // can give each view a different font.
        TextView[] labelViews = new TextView[1];
        TextView[] dateLabelViews = new TextView[1];
        TextView[] dateViews = new TextView[1];
        TextView[] firstColumnViews = new TextView[1];
        TextView[] secondColumnViews = new TextView[1];
        TextView[] thirdColumnViews = new TextView[1];
        TextView[] fourthColumnViews = new TextView[1];
        androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder = this.inflateViewHolder(this.layoutId, viewGroup);
        View view = createViewHolder.itemView;
        AssetAllocationHeaderHolder holder = new AssetAllocationHeaderHolder();
        TextView textView = (TextView) view.findViewById(R.id.label);
        holder.label = textView;
        labelViews[0] = textView;
        holder.dateAsOnText = (TextView) view.findViewById(R.id.dateAsOnText);
        dateLabelViews[0] = holder.dateAsOnText;
        holder.currentDate = (TextView) view.findViewById(R.id.currentDate);
        dateViews[0] = holder.currentDate;
        TextView textView2 = (TextView) view.findViewById(R.id.column1);
        holder.column1 = textView2;
        firstColumnViews[0] = textView2;
        TextView textView3 = (TextView) view.findViewById(R.id.column2);
        holder.column2 = textView3;
        secondColumnViews[0] = textView3;
        TextView textView4 = (TextView) view.findViewById(R.id.column3);
        holder.column3 = textView4;
        thirdColumnViews[0] = textView4;
        TextView textView5 = (TextView) view.findViewById(R.id.column4);
        holder.column4 = textView5;
        fourthColumnViews[0] = textView5;
        // The title and the four column headings are bold. The two date views keep their normal
        // style.
        textView.setTypeface(null, Typeface.BOLD);
        textView2.setTypeface(null, Typeface.BOLD);
        textView3.setTypeface(null, Typeface.BOLD);
        textView4.setTypeface(null, Typeface.BOLD);
        textView5.setTypeface(null, Typeface.BOLD);
        SharedPreferences preferences = AppPreferences.prefs;
        // Bold for the title, regular for the date label and date, semibold for each column
        // heading.
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_BOLD, labelViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, dateLabelViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, dateViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, firstColumnViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, secondColumnViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, thirdColumnViews);
        AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_SEMIBOLD, fourthColumnViews);
        // bindItemView reads the holder back with this key. A view without this tag would give a
        // null holder there.
        createViewHolder.itemView.setTag(R.id.view_header_asset_allocation_item, holder);
        return createViewHolder;
    }
}
