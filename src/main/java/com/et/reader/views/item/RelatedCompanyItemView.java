/*
 * Renders one related-company row from a market quote item: the name, last traded price, net
 * change and percent change, with the two change fields colored by their sign. Callers pass the
 * item to initView, which inflates the row layout once, stores the item in a field and then binds
 * every text view from it. The click listener reads the same stored item later and opens a company
 * detail screen for that company inside the hosting activity.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.et.reader.activities.BaseActivity;
import com.et.reader.company.view.NewCompanyDetailFragment;
import com.et.reader.constants.Constants;
import com.et.reader.models.SensexNiftyModel;
import com.et.reader.util.Utils;
import com.et.reader.views.BaseView;
import com.et.search.R;

public class RelatedCompanyItemView extends BaseView {
    private TextView tvCompanyName, tvLastTradedValue, tvNetChange, tvPercentChange;
    private View mView;
    /**
     * Set by initView before initUi runs. Both initUi and the click listener read it, so a click
     * acts on the most recently bound item.
     */
    private SensexNiftyModel.SensexNifityItem sensexNiftyItem;

    public RelatedCompanyItemView(Context context) {
        super(context);
    }

    /**
     * Requires mView to be inflated and sensexNiftyItem to be set, which initView guarantees. The
     * views are looked up again on each call rather than cached in fields.
     */
    private void initUi() {
        tvCompanyName = mView.findViewById(R.id.companyName);
        tvLastTradedValue = mView.findViewById(com.et.reader.activities.R.id.lastTradedValue);
        tvPercentChange = mView.findViewById(R.id.percentChange);
        tvNetChange = mView.findViewById(com.et.reader.activities.R.id.netChange);

        tvCompanyName.setText(sensexNiftyItem.getCompanyName());
        String netChange = sensexNiftyItem.getNetChange();
        tvNetChange.setText(netChange);

        String pChange = sensexNiftyItem.getPercentChange();
        // The percent value is shown wrapped, e.g. "1.25" becomes "(1.25%)". The raw string,
        // without the added characters, is what gets parsed for the color below.
        tvPercentChange.setText("(" + pChange + "%)");

        tvLastTradedValue.setText(sensexNiftyItem.getLastTradedPrice());

        RelativeLayout rootLayout = mView.findViewById(com.et.reader.activities.R.id.rl_related_company);
        rootLayout.setOnClickListener(onClickListener);

        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvCompanyName);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, tvLastTradedValue);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, tvNetChange);
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvPercentChange);

        // Defaults to positive, so an empty or non-numeric value, which makes parseFloat throw,
        // keeps the positive color. Only a parsed value below zero, e.g. "-0.8", switches to the
        // negative color, and zero counts as positive.
        boolean isPositivePercentChange = true;
        try {
            float percentageChange = Float.parseFloat(pChange);
            if (percentageChange < 0)
                isPositivePercentChange = false;
        } catch (Exception e) {

        }

        tvPercentChange.setTextColor(ContextCompat.getColor(mContext, isPositivePercentChange ? com.et.reader.activities.R.color
                .positive_text_color : com.et.reader.activities.R.color.negative_text_color));

        // The same sign rule is applied to the net change string on its own, so the two change
        // fields can end up in different colors.
        boolean isPositiveTValue = true;
        try {
            float tValue = Float.parseFloat(netChange);
            if (tValue < 0)
                isPositiveTValue = false;
        } catch (Exception e) {
        }

        tvNetChange.setTextColor(ContextCompat.getColor(mContext, isPositiveTValue ? com.et.reader.activities.R.color.positive_text_color : com.et.reader.activities.R.color.negative_text_color));
    }


    public void initView(SensexNiftyModel.SensexNifityItem sensexNiftyItem) {
        this.sensexNiftyItem = sensexNiftyItem;
        // Inflates and attaches the layout only on the first call. Later calls reuse the same
        // child views and just rebind them.
        if (mView == null)
            mView = mInflater.inflate(com.et.reader.activities.R.layout.view_item_related_company, this, true);
        initUi();
    }


    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Passes the item and its company id to the shared navigation control when there is
            // one. It then hands the id and name to the fragment directly, so the fragment gets
            // them either way. The context is cast to BaseActivity to swap in the fragment.
            NewCompanyDetailFragment fragment = new NewCompanyDetailFragment();
            if (mNavigationControl != null) {
                mNavigationControl.setBusinessObject(sensexNiftyItem);
                mNavigationControl.setBusinessObjectId(sensexNiftyItem.getCompanyid());
                fragment.setNavigationControl(mNavigationControl);
            }
            fragment.setCompanyId(sensexNiftyItem.getCompanyid(), sensexNiftyItem.getCompanyName());
            ((BaseActivity) mContext).changeFragment(fragment);
        }
    };
}
