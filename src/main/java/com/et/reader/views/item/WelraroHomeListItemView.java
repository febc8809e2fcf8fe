/*
 * Binds WelraroHomeListItemModel rows: the header and description text go into two text views, and
 * an icon is chosen by a case-insensitive match of the model's image id against five fixed names.
 * onCreateHolder creates a ThisViewHolder and stores it under a keyed tag on the row.
 * onGetViewCalled reads that holder back into mViewHolder before setViewData uses it. The model
 * itself goes into the row's plain tag, and the row's clicks are sent to the click handler this
 * class inherits.
 */
package com.et.reader.views.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.WelraroHomeListItemModel;
import com.et.reader.util.Utils;

/**
 * Row on the Welraro home list, showing a header, a description and an icon chosen from the model's
 * image id.
 */
public class WelraroHomeListItemView extends BaseItemView {
    private ThisViewHolder mViewHolder = null;
    /**
     * Layout inflated both for new holders and for a null convertView, so both paths share one row
     * design.
     */
    private int mLayoutId = R.layout.view_welraro_home_item;

    public WelraroHomeListItemView(Context context) {
        super(context);

    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vhHeader = null;
        final BaseItemView.CustomViewHolder vhItem = (BaseItemView.CustomViewHolder) this.getViewHolder(mLayoutId, parent);

        ThisViewHolder mViewHolder = new ThisViewHolder(vhItem.itemView);
        // Stored under a key so it survives the plain setTag that later holds the model.
        vhItem.itemView.setTag(R.id.view_welraro_home_list_item, mViewHolder);
        vhHeader = vhItem;

        return vhHeader;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object object, Boolean isScrolling) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }

        // Must precede setViewData, which writes through this shared field.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_welraro_home_list_item);

        BusinessObject businessObj = (BusinessObject) object;

        // The base class sees the row before the model is put in the plain tag and the texts are
        // set.
        super.getPopulatedView(convertView, parent, businessObj);


        convertView.setTag(businessObj);
        // This class declares no onClick, so taps go to the handler inherited from BaseItemView.
        convertView.setOnClickListener(this);
        setViewData(businessObj ,isScrolling);

        return convertView;
    }

    private void setViewData(BusinessObject object, Boolean isScrolling) {
        WelraroHomeListItemModel model = (WelraroHomeListItemModel) object;
        // The id must be non-null, since equalsIgnoreCase is called on it directly.
        String welraroImageId = model.getImageId();

        mViewHolder.tv_welraro_home_item_header.setText(model.getTextHeader());
        mViewHolder.tv_welraro_home_item_desc.setText(model.getTextDesc());

        // Case is ignored, so "flights" and "Flights" both pick the flight icon; likewise
        // "Recharge and Bills" selects the smartphone icon.
        if(welraroImageId.equalsIgnoreCase("FLIGHTS")){
            mViewHolder.iv_welraro_home_item_image.setImageResource(R.drawable.ic_welraro_home_flight);
        }else if(welraroImageId.equalsIgnoreCase("CABS")){
            mViewHolder.iv_welraro_home_item_image.setImageResource(R.drawable.ic_welraro_home_cab);
        }else if(welraroImageId.equalsIgnoreCase("REMINDERS")){
            mViewHolder.iv_welraro_home_item_image.setImageResource(R.drawable.ic_welraro_home_alarm);
        }else if(welraroImageId.equalsIgnoreCase("TRAINS")){
            mViewHolder.iv_welraro_home_item_image.setImageResource(R.drawable.ic_welraro_home_train);
        }else if(welraroImageId.equalsIgnoreCase("RECHARGE AND BILLS")){
            // An id that matches none of the five names makes no setImageResource call for this
            // row.
            mViewHolder.iv_welraro_home_item_image.setImageResource(R.drawable.ic_welraro_home_smartphone);
        }
    }



    private class ThisViewHolder extends BaseViewHolder {
        ImageView  iv_welraro_home_item_image;
        TextView tv_welraro_home_item_header ,tv_welraro_home_item_desc;


        public ThisViewHolder(View itemView) {
            iv_welraro_home_item_image = (ImageView) itemView.findViewById(R.id.iv_welraro_home_item_image);
            tv_welraro_home_item_header =  (TextView) itemView.findViewById(R.id.tv_welraro_home_item_header);
            tv_welraro_home_item_desc =  (TextView) itemView.findViewById(R.id.tv_welraro_home_item_desc);

            // Header uses the bold face and description the regular one.
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, tv_welraro_home_item_header);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tv_welraro_home_item_desc);

        }

    }

}
