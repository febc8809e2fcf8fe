/*
 * Binds one data row of the mutual fund portfolio tables from a String array of column texts. The
 * first three entries fill column1 to column3, and column4 is shown only when the array has
 * exactly four entries. The holder is built once in onCreateHolder and read back by tag key in
 * onGetViewCalled.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class AssetAllocationItemView extends BaseItemView{

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_asset_allocation;

    public AssetAllocationItemView(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder mViewHolder = new ThisViewHolder(holder.itemView);
        // This key must match the one read in onGetViewCalled, or the cast there gets no holder.
        holder.itemView.setTag(R.id.view_asset_allocation_item, mViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object dataObject, Boolean doShowWidgetAtThisIndex) {
        if(convertView == null){
            convertView = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_asset_allocation_item);
        // The cast needs a String array of at least three entries. Any other type throws
        // ClassCastException, and a shorter array throws ArrayIndexOutOfBoundsException.
        String[] columnValues = (String[]) dataObject;
        mViewHolder.column1.setText(columnValues[0]);
        mViewHolder.column2.setText(columnValues[1]);
        mViewHolder.column3.setText(columnValues[2]);
        // A three-entry array hides column4, and a four-entry array shows its last entry there.
        // column4 is set either way because the view may be recycled from a row of the other
        // width.
        if (columnValues.length == 4){
            mViewHolder.column4.setVisibility(View.VISIBLE);
            mViewHolder.column4.setText(columnValues[3]);
        } else{
            mViewHolder.column4.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the four column TextViews and applies the regular font once per created holder.
     */
    public class ThisViewHolder extends BaseViewHolder{
       TextView column1, column2, column3, column4;

        public ThisViewHolder(View itemView) {
            column1 = (TextView) itemView.findViewById(R.id.column1);
            column2 = (TextView) itemView.findViewById(R.id.column2);
            column3 = (TextView) itemView.findViewById(R.id.column3);
            column4 = (TextView) itemView.findViewById(R.id.column4);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, column1);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, column2);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, column3);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, column4);
        }
    }
}
