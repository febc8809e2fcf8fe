/*
 * Fills one header row for a mutual fund portfolio's tables and picks the title and column
 * captions by the runtime type of the data object: asset allocation, top sectors or top holdings.
 * onCreateHolder inflates the layout and stores a ThisViewHolder on the item view under a tag key,
 * and onGetViewCalled reads it back by the same key, so the two keys must stay equal. Only the
 * asset allocation variant shows an "as on" date, which comes from the model's composition date
 * and is shown as day/month/year. Holdings get a fourth column and the other two variants hide it.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.MutualFundPortfolio;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AssetAllocationHeaderItemView extends BaseItemView{

    /**
     * Holder of the row being bound. Each onGetViewCalled call overwrites it, so it only refers to
     * the last bound row.
     */
    private ThisViewHolder mViewHolder;
    /**
     * The same layout is used by both the holder-creation path and the plain inflate path.
     */
    private int mLayoutId = R.layout.view_header_asset_allocation;

    public AssetAllocationHeaderItemView(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder mViewHolder = new ThisViewHolder(holder.itemView);
        // Stores the holder under its own tag key so onGetViewCalled can get it from a recycled
        // view without repeating the findViewById lookups.
        holder.itemView.setTag(R.id.view_header_asset_allocation_item, mViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object dataObject, Boolean doShowWidgetAtThisIndex) {
        // When no view is passed in, a new one is inflated from the same layout. Binding still
        // expects the holder tag to be found on it.
        if(convertView == null){
            convertView = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_header_asset_allocation_item);

        // Each branch sets the visibility of the date and column4 views itself, because a recycled
        // row may last have shown another variant. For example, a holdings row leaves column4
        // visible, and the other two branches hide it again.
        if (dataObject instanceof MutualFundPortfolio.AssetAllocation){
            mViewHolder.label.setText("Asset Allocation");
            MutualFundPortfolio.AssetAllocation assetAllocation = (MutualFundPortfolio.AssetAllocation) dataObject;
            String compositionDate = assetAllocation.getCompositionDate();
            // A null or empty composition date hides both date views, so a reused row shows no
            // date left over from earlier.
            if (TextUtils.isEmpty(compositionDate)) {
                mViewHolder.dateAsOnText.setVisibility(View.GONE);
                mViewHolder.currentDate.setVisibility(View.GONE);
            } else {
                try {
                    // Parses the stored timestamp with the pattern yyyy-MM-dd HH:mm:SS.0 and
                    // writes only its date part as dd/MM/yyyy. Locale.ENGLISH keeps both steps
                    // independent of the device locale.
                    String currentDate = String.format("%s",
                            new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:SS.0", Locale.ENGLISH).parse(compositionDate)));
                    if (!TextUtils.isEmpty(currentDate)) {
                        mViewHolder.dateAsOnText.setVisibility(View.VISIBLE);
                        mViewHolder.currentDate.setVisibility(View.VISIBLE);
                        mViewHolder.dateAsOnText.setText("as on");
                        mViewHolder.currentDate.setText(currentDate);
                    } else {
                        mViewHolder.dateAsOnText.setVisibility(View.GONE);
                        mViewHolder.currentDate.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    // Text that does not match the parse pattern hides the date instead of failing
                    // the bind.
                    mViewHolder.dateAsOnText.setVisibility(View.GONE);
                    mViewHolder.currentDate.setVisibility(View.GONE);
                }
            }
            mViewHolder.column1.setText("Asset");
            mViewHolder.column2.setText("Allocation\n(%)");
            mViewHolder.column3.setText("Value in(Cr)");
            mViewHolder.column4.setVisibility(View.GONE);
        }else if (dataObject instanceof MutualFundPortfolio.TopSector){
            mViewHolder.label.setText("Top 5 Sectors");
            mViewHolder.dateAsOnText.setVisibility(View.GONE);
            mViewHolder.currentDate.setVisibility(View.GONE);
            mViewHolder.column1.setText("Sectors");
            mViewHolder.column2.setText("Allocation\n(%)");
            mViewHolder.column3.setText("Value in(Cr)");
            mViewHolder.column4.setVisibility(View.GONE);
        }else if (dataObject instanceof MutualFundPortfolio.TopHolding){
            mViewHolder.label.setText("Top 10 Holdings");
            mViewHolder.dateAsOnText.setVisibility(View.GONE);
            mViewHolder.currentDate.setVisibility(View.GONE);
            mViewHolder.column1.setText("Company");
            mViewHolder.column2.setText("Type");
            mViewHolder.column3.setText("Allocation\n(%)");
            mViewHolder.column4.setVisibility(View.VISIBLE);
            mViewHolder.column4.setText("Value in(Cr)");
        }
        return convertView;
    }

    /**
     * Looks up the header's views once. It gives the label and the four captions a bold typeface
     * style, then applies named fonts through Utils.setFont: bold for the label, regular for the
     * date texts and semibold for the captions.
     */
    public class ThisViewHolder extends BaseViewHolder{
        TextView label, dateAsOnText, currentDate, column1, column2, column3, column4;

        public ThisViewHolder(View itemView) {
            label = (TextView) itemView.findViewById(R.id.label);
            dateAsOnText = (TextView) itemView.findViewById(R.id.dateAsOnText);
            currentDate = (TextView) itemView.findViewById(R.id.currentDate);

            column1 = (TextView) itemView.findViewById(R.id.column1);
            column2 = (TextView) itemView.findViewById(R.id.column2);
            column3 = (TextView) itemView.findViewById(R.id.column3);
            column4 = (TextView) itemView.findViewById(R.id.column4);
            label.setTypeface(null, Typeface.BOLD);

            column1.setTypeface(null, Typeface.BOLD);
            column2.setTypeface(null, Typeface.BOLD);
            column3.setTypeface(null, Typeface.BOLD);
            column4.setTypeface(null, Typeface.BOLD);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, label);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, dateAsOnText);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, currentDate);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, column1);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, column2);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, column3);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, column4);
        }
    }
}
