/*
 * Binds one image-and-text card, used as a single entry of a horizontal scroller, from a NewsItem:
 * an image from getIm() and a text line from getHl(), each hidden when its value is empty. Two
 * entry paths share the same binding. getPopulatedView inflates a view when none is given and
 * wires a NewsClickListener, while onGetViewCalled, used by an adapter, sets this object as the
 * click listener. Both store the holder in mViewHolder before calling setViewData, which reads it.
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

public class PanacheItemView extends BaseItemView implements View.OnClickListener {

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_panache;

    public PanacheItemView(Context context) {
        super(context);
    }

    @Override
    public View getPopulatedView(View view, ViewGroup parent, BusinessObject item) {
        // With no view to reuse, a new one is inflated and its holder is stored under the
        // R.id.view_item_panache key, so the lookup just below and any later reuse can fetch it
        // back.
        if (view == null) {
            CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
            ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
            viewHolder.itemView.setTag(R.id.view_item_panache, holder);
            view = viewHolder.itemView;
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_panache);

        super.getPopulatedView(view, parent, item);

        // The item is stored as the view's plain tag, next to the holder kept under its own key,
        // so the click listener can read which item was tapped.
        view.setTag(item);
        view.setOnClickListener(new NewsClickListener(mContext, mNavigationControl));

        setViewData(item, false);

        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_panache, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup parent, Object obj, Boolean isScrolling) {
        BusinessObject item = (BusinessObject) obj;
        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_panache);
        super.getPopulatedView(view, parent, item);
        view.setTag(item);
        view.setOnClickListener(this);
        setViewData(item, isScrolling);
        return view;
    }


    /**
     * INVISIBLE, unlike GONE, keeps each hidden child's layout space, so cards with and without an
     * image stay the same size. The cast to NewsItem means any other BusinessObject subtype fails
     * here.
     */
    private void setViewData(BusinessObject item, Boolean isScrolling) {
        NewsItem image = (NewsItem) item;

        if (!TextUtils.isEmpty(image.getIm())) {
            mViewHolder.imgView.setVisibility(View.VISIBLE);
            mViewHolder.imgView.bindImage(image.getIm());
        } else {
            mViewHolder.imgView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(image.getHl())) {
            mViewHolder.headline.setVisibility(View.VISIBLE);
            mViewHolder.headline.setText(image.getHl());
        } else {
            mViewHolder.headline.setVisibility(View.INVISIBLE);
        }
    }

    public class ThisViewHolder extends BaseViewHolder {
        TextView headline;
        CustomImageView imgView;

        public ThisViewHolder(View view) {
            super();
            headline = (TextView) view.findViewById(R.id.headline);
            imgView = (CustomImageView) view.findViewById(R.id.imgView);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, headline);
        }
    }
}
