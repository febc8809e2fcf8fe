/*
 * Draws a commodity table header made of a three-column caption row and a radio group that
 * switches between Calendar Spread, Premium and Discount. Each bind rebuilds both parts:
 * populateView inflates a new caption row into llParent and then refills the radio group, checking
 * the button at mSelectedIndex. When the user picks a button, the change handler stores the index,
 * relabels the second caption through the cached headerView and passes the index to the registered
 * OnValueChangedListener. arrRadioItems and arrColumns are parallel arrays, so a radio index picks
 * the matching caption.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class CommodityCalendarHeaderItemView extends BaseItemView{

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_commodity_chart_header;
    private static final String[] arrRadioItems = {"Calendar Spread","Premium","Discount"};
    /**
     * Second-column captions, indexed the same way as arrRadioItems.
     */
    private static final String[] arrColumns = {"Spread\n(Rs)","Premium\n(Rs)","Discount\n(Rs)"};
    /**
     * The caption row most recently built by getListItemHeading. updateColumnName edits only this
     * row, which belongs to the last bound header.
     */
    private View headerView;
    /**
     * Index of the checked radio button. It is kept across rebinds so the rebuilt group and
     * caption show the same choice, and it starts on the first item.
     */
    private int mSelectedIndex = 0;

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /**
     * While no listener is set, the change handler records nothing in mSelectedIndex and leaves
     * the caption as it is.
     */
    private OnValueChangedListener listener;
    public interface OnValueChangedListener {

        public void onPeriodValueChanged(int index);
    }

    public CommodityCalendarHeaderItemView(Context context) {
        super(context);
    }

    private View getListItemHeading(String item1, String item2, String item3) {
        // Inflated with no parent. The row is attached only when populateView adds it to llParent.
        headerView = mInflater.inflate(R.layout.view_listitem_stock_three_column,null);
        TextView column1 = (TextView) headerView.findViewById(R.id.column1);
        TextView column2 = (TextView) headerView.findViewById(R.id.column2);
        TextView column3 = (TextView) headerView.findViewById(R.id.column3);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, column1);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, column2);
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, column3);
        column1.setText(item1);
        column2.setText(item2);
        column3.setText(item3);
        headerView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.market_section_header));
        return headerView;
    }

    private void populateRedioGroup(){
        // Old buttons are removed first so repeated binds do not stack duplicate buttons.
        mViewHolder.radioGroup.removeAllViews();
        RadioButton rb1;
        for (int i = 0; i < arrRadioItems.length; i++){
            rb1 = (RadioButton) mInflater.inflate(R.layout.view_item_radiobutton,null,false);
            rb1.setText(arrRadioItems[i]);
            // The button id equals its array index, so checkedId in the change handler indexes
            // arrColumns directly. For example, checking Premium gives id 1 and the caption
            // "Premium\n(Rs)".
            rb1.setId(i);
            if (mSelectedIndex==i){
                rb1.setChecked(true);
            }
            mViewHolder.radioGroup.addView(rb1);
        }
        // Replaces any handler attached by an earlier bind of this group.
        mViewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener!=null) {
                    mSelectedIndex = checkedId;
                    updateColumnName(checkedId);
                    listener.onPeriodValueChanged(checkedId);
                }
            }
        });
    }

    private void populateView() {
        // Clearing first keeps a single caption row in llParent across rebinds.
        mViewHolder.llParent.removeAllViews();
        // The middle caption follows the saved selection (index 2 shows "Discount\n(Rs)"), while
        // the first and third captions are fixed.
        mViewHolder.llParent.addView(getListItemHeading("Commodities", arrColumns[mSelectedIndex], "Chart\n(Day)"));
        populateRedioGroup();
    }

    private void updateColumnName(int index){
        // Does nothing until populateView has built a caption row at least once.
        if (headerView == null) return;
        TextView column2 = (TextView) headerView.findViewById(R.id.column2);
        column2.setText(arrColumns[index]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder mViewHolder = new ThisViewHolder(holder.itemView);
        // Same key that onGetViewCalled reads the holder from.
        holder.itemView.setTag(R.id.view_stock_share_holding_item, mViewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object dataObject, Boolean doShowWidgetAtThisIndex) {
        if(convertView == null){
            convertView = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_stock_share_holding_item);
        BusinessObject bo = (BusinessObject) dataObject;
        super.getPopulatedView(convertView, parent, bo);

        // The plain tag holds the business object, and the holder stays under its keyed tag.
        convertView.setTag(bo);
        populateView();
        return convertView;
    }

    public class ThisViewHolder extends BaseViewHolder{
        LinearLayout llParent;
        RadioGroup radioGroup;

        public ThisViewHolder(View itemView) {
            llParent = (LinearLayout) itemView.findViewById(R.id.llParent);
            radioGroup = (RadioGroup) itemView.findViewById(R.id.parent_radio_group);
        }
    }
}
