/*
 * Binds one news item to a row that shows its headline and, when an image URL is present, the
 * image. A NewsClickListener handles taps on the row.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

public class PrimeNewsItemView extends BaseItemView implements View.OnClickListener {

    private int mLayoutId = R.layout.view_item_prime_news;

    private ThisViewHolder mViewHolder;

    public PrimeNewsItemView(Context context) {
        super(context);
    }

    public class ThisViewHolder extends BaseViewHolder {
        TextView headline;
        CustomImageView imgView;

        public ThisViewHolder(View v) {
            super();
            headline = (TextView) v.findViewById(R.id.headline);
            imgView = (CustomImageView) v.findViewById(R.id.imgView);
            // The font is applied once, when the holder is built, not on each bind.
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, headline);
        }

    }

    private void setViewData(BusinessObject item) {

        NewsItem newsItem = (NewsItem) item;
        mViewHolder.headline.setText(newsItem.getHl());
        // Without an image the view is set to GONE, so it takes no space in the row.
        if(!TextUtils.isEmpty(newsItem.getIm())){
            mViewHolder.imgView.setVisibility(View.VISIBLE);
            mViewHolder.imgView.bindImage(newsItem.getIm());
        }else{
            mViewHolder.imgView.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
        // This keyed tag is separate from the plain tag set in onGetViewCalled, so the holder and
        // the bound item can both be stored on the same view.
        holder.itemView.setTag(R.id.view_item_news_id, viewHolder);

        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean flag) {

        View tempView = convertView;
        if (tempView == null) {
            tempView = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) tempView.getTag(R.id.view_item_news_id);
        BusinessObject businessObject = (BusinessObject) item;
        super.getPopulatedView(tempView, parent, businessObject);
        // The plain tag now holds the item itself, and the holder stays reachable through its
        // keyed tag.
        tempView.setTag(businessObject);
        // A new listener is attached on every bind, built from the current navigation control.
        tempView.setOnClickListener(new NewsClickListener(mContext, mNavigationControl));

        setViewData(businessObject);

        return tempView;
    }

}
