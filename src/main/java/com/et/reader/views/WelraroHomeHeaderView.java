/*
 * Binds the header row of the Welraro home list. onCreateHolder creates a holder for each new row
 * view and tags the view with it. onGetViewCalled reads that tag back and calls handleViewData,
 * which on every bind sets this object as the cancel icon's click listener and applies the three
 * fonts. The row ignores the data object it is given, so its content comes only from the layout.
 */
package com.et.reader.views;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.WelraroHomeFragment;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

/**
 * First row of the Welraro home list. It shows the intro text and forwards taps on the cancel icon
 * to the close callback.
 */
public class WelraroHomeHeaderView extends BaseItemView implements View.OnClickListener {

    private int mLayoutId = R.layout.view_welraro_home_header;

    private ThisViewHolder mViewHolder = null;
    /**
     * Invoked with no arguments each time the cancel icon is tapped.
     */
    private WelraroHomeFragment.OnClickWelraroHomeClose mOnClickWelraroHomeClose;

    public WelraroHomeHeaderView(Context context, WelraroHomeFragment.OnClickWelraroHomeClose onClickWelraroHomeClose ) {
        super(context);
        mOnClickWelraroHomeClose=onClickWelraroHomeClose;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int layoutType) {
        CustomViewHolder customHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        View view = customHolder.itemView;
        ThisViewHolder holder = new ThisViewHolder(view);
        // This tag key must match the one read in onGetViewCalled, or the cast there gets null and
        // handleViewData fails.
        customHolder.itemView.setTag(R.id.view_welraro_home_header, holder);

        return customHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View cView, ViewGroup parent, Object data, Boolean isScrolling) {
        View convertedView = cView;
        if (convertedView == null) {
            convertedView = super.getNewView(mLayoutId, parent);
        }

        // mViewHolder is replaced on each bind, so onClick and handleViewData act on the most
        // recently bound row.
        mViewHolder = (ThisViewHolder) convertedView.getTag(R.id.view_welraro_home_header);

        handleViewData();


        return convertedView;
    }

    private void handleViewData() {

        mViewHolder.iv_welraro_home_cancel.setOnClickListener(this);
        // Unlike the card view, which sets fonts once in its holder, this row reapplies the fonts
        // on every bind.
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{mViewHolder.tv_welraro_home_intoduction_msg});
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, new TextView[]{mViewHolder.tv_welraro_home_personal_msg});
        Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, new TextView[]{mViewHolder.tv_welraro_home_things_msg});
    }

    @Override
    public void onClick(View v) {
        // The cancel icon is the only view wired to this listener, and the id check limits the
        // callback to it.
        if(v.getId()==R.id.iv_welraro_home_cancel){
            mOnClickWelraroHomeClose.onClickOnClose();
        }
    }

    private class ThisViewHolder extends BaseViewHolder {


        TextView tv_welraro_home_intoduction_msg;
        TextView tv_welraro_home_personal_msg;
        TextView tv_welraro_home_things_msg;
        ImageView iv_welraro_home_cancel;
        LinearLayout ll_welraro_home_things;


        public ThisViewHolder(View view) {

            tv_welraro_home_intoduction_msg = (TextView) view.findViewById(R.id.tv_welraro_home_intoduction_msg);
            tv_welraro_home_personal_msg = (TextView) view.findViewById(R.id.tv_welraro_home_personal_msg);
            tv_welraro_home_things_msg = (TextView) view.findViewById(R.id.tv_welraro_home_things_msg);

            iv_welraro_home_cancel = (ImageView) view.findViewById(R.id.iv_welraro_home_cancel);
            ll_welraro_home_things = (LinearLayout) view.findViewById(R.id.ll_welraro_home_things);



        }
    }


}
