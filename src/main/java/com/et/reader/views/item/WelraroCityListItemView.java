/*
 * Shows one city name per row of a recycler list and, on a tap, passes that city's name to the
 * OnCitySelected callback given at construction, then dismisses the dialog if one was supplied.
 * onCreateHolder builds a ThisViewHolder and stores it on the row under a keyed tag.
 * onGetViewCalled reads it back, stores the CityModel as the row's plain tag, registers itself as
 * click listener and fills the text. onClick reads that plain tag to learn which city was tapped.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.WelraroManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.CityModel;
import com.et.reader.util.Utils;

public class WelraroCityListItemView extends BaseItemView implements View.OnClickListener {
    private ThisViewHolder mViewHolder = null;
    private int mLayoutId = R.layout.city_list_item_view;
    /**
     * Called on each handled tap without a null check, so it must be non-null.
     */
    WelraroManager.OnCitySelected mOncitySelected;
    /**
     * May be null, in which case the city is still reported but nothing is dismissed.
     */
    private AlertDialog alertDialog;

    public WelraroCityListItemView(Context context, WelraroManager.OnCitySelected mOncitySelected, AlertDialog mDialog) {
        super(context);
        this.mOncitySelected = mOncitySelected;
        this.alertDialog = mDialog;

    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vhHeader = null;
        final BaseItemView.CustomViewHolder vhItem = (BaseItemView.CustomViewHolder) this.getViewHolder(mLayoutId, parent);

        ThisViewHolder mViewHolder = new ThisViewHolder((View) vhItem.itemView);
        // Keyed tag, so the plain setTag holding the model in onGetViewCalled does not overwrite
        // the holder.
        vhItem.itemView.setTag(R.id.city_list_item, mViewHolder);
        vhHeader = vhItem;

        return vhHeader;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object object, Boolean isScrolling) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }

        // mViewHolder is a shared field reassigned for each bound row; setViewData relies on it
        // being set just before it runs.
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.city_list_item);

        BusinessObject businessObj = (BusinessObject) object;

        super.getPopulatedView(convertView, parent, businessObj);


        // The object must be a CityModel, since both setViewData and onClick cast it to that type.
        convertView.setTag(businessObj);
        convertView.setOnClickListener(this);
        setViewData(businessObj ,isScrolling);

        return convertView;
    }

    private void setViewData(BusinessObject object, Boolean isScrolling) {
        CityModel model = (CityModel) object;
        String cityName =  model.getCityName();
        mViewHolder.cityName.setText(cityName);
    }


    @Override
    public void onClick(final View view) {
        super.onClick(view);
        // In this class the listener is set only on the row view, so this case runs only when that
        // view carries the ll_cityName_parent id; any other id does nothing here.
        switch (view.getId()) {
            case R.id.ll_cityName_parent:
                CityModel cityModle = (CityModel) view.getTag();
                String cityName = cityModle.getCityName();
                Log.d("welraro", "selected value in item view-->" + cityName);
                // The name is delivered before the dialog is dismissed.
                mOncitySelected.onCitySelectedSuccessfully(cityName);
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                break;
        }
    }


    private class ThisViewHolder extends BaseViewHolder {
        LinearLayout ll_cityName_parent;
        TextView cityName;


        public ThisViewHolder(View itemView) {
            cityName = (TextView) itemView.findViewById(R.id.cityName);
            ll_cityName_parent = (LinearLayout) itemView.findViewById(R.id.ll_cityName_parent);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, cityName);
        }

    }

}
