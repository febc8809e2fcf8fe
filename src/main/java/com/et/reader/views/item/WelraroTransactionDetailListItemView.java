/*
 * Binds one WelraroTransactionDetailModel per row: amount, creation date, business name and a
 * status label whose text and background come from the purchase status code. onCreateHolder
 * creates a ThisViewHolder and stores it under a keyed tag on the row. onGetViewCalled reads it
 * back into the shared mViewHolder field before setViewData writes through it. Clicks reach
 * onClick, which does nothing beyond the base handler.
 */
package com.et.reader.views.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.WelraroTransactionDetailModel;

public class WelraroTransactionDetailListItemView extends BaseItemView implements View.OnClickListener {
    private ThisViewHolder mViewHolder = null;
    private int mLayoutId = R.layout.view_item_welraro_transaction_detail;

    public WelraroTransactionDetailListItemView(Context context) {
        super(context);

    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vhHeader = null;
        // Any exception while building the holder is logged and the method returns null instead of
        // a holder.
        try {
            final BaseItemView.CustomViewHolder vhItem = (BaseItemView.CustomViewHolder) this.getViewHolder(mLayoutId, parent);
            ThisViewHolder mViewHolder = new ThisViewHolder(vhItem.itemView);
            vhItem.itemView.setTag(R.id.welraro_transaction_detail_list_item, mViewHolder);
            vhHeader = vhItem;
        } catch (Exception e) {
            Log.d("welraro", "exception is-->" + e.getMessage());
        }

        return vhHeader;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object object, Boolean isScrolling) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }

        // Sets the shared holder field that setViewData uses next, so the two calls must stay in
        // this order.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.welraro_transaction_detail_list_item);

        BusinessObject businessObj = (BusinessObject) object;

        super.getPopulatedView(convertView, parent, businessObj);

        convertView.setTag(businessObj);
        convertView.setOnClickListener(this);
        setViewData(businessObj);

        return convertView;
    }

    private void setViewData(BusinessObject businessObject) {

        WelraroTransactionDetailModel model = (WelraroTransactionDetailModel) businessObject;
        // The amount is turned into text with String.valueOf, so a value of 250 shows as "250"
        // with no currency or formatting.
        mViewHolder.tv_amount.setText(String.valueOf(model.getAmount()));
        mViewHolder.tv_dateValue.setText(model.getCreatedAt());
        mViewHolder.tv_Transacionname.setText(model.getBusinessName());
        // Codes 0 to 4 each set a text and a background; 1 and 3 share the success shape, 0 and 4
        // the failure shape.
        int trans_status = model.getPurchaseStatus();
        // recycled views may have had the label hidden
        mViewHolder.label.setVisibility(View.VISIBLE);
        if(trans_status==0){//failed
            mViewHolder.label.setText(getResources().getString(R.string.welraro_transaction_failed));
            mViewHolder.label.setBackground(getResources().getDrawable(R.drawable.shape_welraro_transaction_failed));

        }else if(trans_status==1){//success
            mViewHolder.label.setText(getResources().getString(R.string.welraro_transaction_success));
            mViewHolder.label.setBackground(getResources().getDrawable(R.drawable.shape_welraro_transaction_success));

        }else if(trans_status==2){//processing
            mViewHolder.label.setText(getResources().getString(R.string.welraro_transaction_processing));
            mViewHolder.label.setBackground(getResources().getDrawable(R.drawable.shape_welraro_transaction_process));

        }else if(trans_status==3){//refunded
            mViewHolder.label.setText(getResources().getString(R.string.welraro_transaction_refunded));
            mViewHolder.label.setBackground(getResources().getDrawable(R.drawable.shape_welraro_transaction_success));

        }else if(trans_status==4){//cancelled
            mViewHolder.label.setText(getResources().getString(R.string.welraro_transaction_cancelled));
            mViewHolder.label.setBackground(getResources().getDrawable(R.drawable.shape_welraro_transaction_failed));

        }else{//unknown status
            // INVISIBLE keeps the label's space in the layout, so rows with unknown status keep
            // the same alignment as the others.
            mViewHolder.label.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(final View view) {
        // Rows register this as their click listener, but a tap runs only the base handler.
        super.onClick(view);

    }


    private class ThisViewHolder extends BaseViewHolder {
        /**
         * All four are looked up once per holder and reused whenever the row is rebound.
         */
        TextView tv_dateValue, tv_Transacionname, label, tv_amount;

        public ThisViewHolder(View itemView) {
            tv_dateValue = (TextView) itemView.findViewById(R.id.tv_dateValue);
            tv_Transacionname = (TextView) itemView.findViewById(R.id.tv_Transacionname);
            label = (TextView) itemView.findViewById(R.id.label);
            tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
        }

    }

}
