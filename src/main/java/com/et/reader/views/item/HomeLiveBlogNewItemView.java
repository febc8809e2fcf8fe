/*
 * A home-feed card for a live-blog NewsItem. onCreateHolder stores a ThisViewHolder on the item
 * view under a keyed tag, and onGetViewCalled reads it back into mViewHolder before setViewData
 * fills the title, headline and image. The container carries the NewsItem as its tag and is the
 * click target. A click opens a LiveBlogFragment when a live-blog URL exists, otherwise an in-app
 * browser tab for the web URL.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.LiveBlogFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.util.Utils;

public class HomeLiveBlogNewItemView extends BaseItemView implements View.OnClickListener {

    /**
     * Replaced on every bind. setViewData and the current bind share it.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_liveblog_home;

    public HomeLiveBlogNewItemView(Context context) {
        super(context);
    }

    /**
     * The item is cast straight to NewsItem, so it must be one. The ripple drawable is reloaded
     * into the GIF view on every bind.
     */
    private void setViewData(BusinessObject businessObj, Boolean isViewChanged) {
        NewsItem newsItem = (NewsItem) businessObj;
        mViewHolder.lbContainer.setTag(newsItem);
        mViewHolder.lbContainer.setOnClickListener(this);

        Glide.with(this)
                .load(R.drawable.ripple_effect)
                .into(mViewHolder.lbGif);

        if (!TextUtils.isEmpty(newsItem.getLiveblogSpecialText())) {
            mViewHolder.lbTitle.setVisibility(View.VISIBLE);
            mViewHolder.lbTitle.setText(newsItem.getLiveblogSpecialText());
        } else
            mViewHolder.lbTitle.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(newsItem.getHl())) {
            mViewHolder.lbMessage.setVisibility(View.VISIBLE);
            mViewHolder.lbMessage.setText(newsItem.getHl());
        } else
            mViewHolder.lbMessage.setVisibility(View.GONE);

        // With an image, the media area is shown. Without one, it is hidden only if there is also
        // no video URL; otherwise its earlier visibility is kept.
        if (!TextUtils.isEmpty(newsItem.getIm())) {
            mViewHolder.rlVideoParent.setVisibility(View.VISIBLE);
            mViewHolder.lbImgView.bindBigImage(newsItem.getIm());
        } else {
            if (TextUtils.isEmpty(newsItem.getVideoUrl()))
                mViewHolder.rlVideoParent.setVisibility(View.GONE);
        }
        // The play icon and "watch now" label are always hidden on this card.
        mViewHolder.imgViewPlay.setVisibility(View.GONE);
        mViewHolder.lbWatchNow.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        NewsItem tag2 = (NewsItem) v.getTag();
        switch (v.getId()) {
            case R.id.lbContainer: {
                // The live-blog URL takes priority over the web URL. If both are empty, the click
                // does nothing. Both paths assume mContext is a BaseActivity with a current
                // fragment.
                if (!TextUtils.isEmpty(((NewsItem) v.getTag()).getLiveblogUrl())) {
                    LiveBlogFragment liveBlogFragment = new LiveBlogFragment();
                    liveBlogFragment.setSectionItem(((BaseActivity) mContext).getCurrentFragment().getSectionItem());
                    liveBlogFragment.setNavigationControl(mNavigationControl);
                    liveBlogFragment.setLiveBlogId(tag2.getId());
                    liveBlogFragment.setLiveBlogUrl(tag2.getLiveblogUrl());
                    ((BaseActivity) mContext).changeFragment(liveBlogFragment);
                } else if (!TextUtils.isEmpty(((NewsItem) v.getTag()).getWu())) {
                    BaseFragment mCurrentFragment = ((BaseActivity) mContext).getCurrentFragment();
                    mCurrentFragment.openGenericChromeTab(mCurrentFragment.getSectionItem(), mContext, mNavigationControl,
                            ((NewsItem) v.getTag()).getWu());
                }
            }
            break;
            case R.id.lbWatchNow: {
                ((BaseActivity) mContext).launchVideoScreen(tag2, mNavigationControl);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int typeView) {
        // The holder is stored on the item view so onGetViewCalled can find it again without new
        // view lookups.
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_item_home_liveblog_id, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter,
                                View convertView, ViewGroup parent, Object item, Boolean isViewChanged) {
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }

        BusinessObject businessObject = (BusinessObject) item;
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_home_liveblog_id);
        super.getPopulatedView(convertView, parent, businessObject);
        // setTag(Object) writes the unkeyed slot, which is separate from the keyed holder tag read
        // above, so both remain available.
        convertView.setTag(item);
        setViewData(businessObject, isViewChanged);

        return convertView;
    }

    /**
     * Looks up the card's views once and applies the bold font to the label, title and message,
     * and the medium font to "watch now".
     */
    public class ThisViewHolder extends BaseViewHolder {
        CustomImageView lbImgView;
        ImageView imgViewPlay;
        TextView lbTitle, lbMessage, lbWatchNow, lbLabelLive;
        View rlVideoParent, lbContainer;
        ImageView lbGif;

        public ThisViewHolder(View v) {
            super();
            lbLabelLive = (TextView) v.findViewById(R.id.lbLabelLive);
            lbTitle = (TextView) v.findViewById(R.id.lbTitle);
            lbMessage = (TextView) v.findViewById(R.id.lbMessage);
            lbWatchNow = (TextView) v.findViewById(R.id.lbWatchNow);
            lbImgView = (CustomImageView) v.findViewById(R.id.lbImgView);
            imgViewPlay = (ImageView) v.findViewById(R.id.imgViewPlay);
            rlVideoParent = v.findViewById(R.id.rlVideoParent);
            lbContainer = v.findViewById(R.id.lbContainer);
            lbGif = (ImageView) v.findViewById(R.id.lb_gif);
            Utils.setFont(HomeLiveBlogNewItemView.this.mContext, Constants.Fonts.MONTSERRAT_BOLD, lbLabelLive);
            Utils.setFont(HomeLiveBlogNewItemView.this.mContext, Constants.Fonts.MONTSERRAT_BOLD, lbTitle);
            Utils.setFont(HomeLiveBlogNewItemView.this.mContext, Constants.Fonts.MONTSERRAT_BOLD, lbMessage);
            Utils.setFont(HomeLiveBlogNewItemView.this.mContext, Constants.Fonts.MONTSERRAT_MEDIUM, lbWatchNow);
        }
    }
}
