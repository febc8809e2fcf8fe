/*
 * Renders one news story as a standard list row with a small image, for a RecyclerView adapter.
 * The flow matches the big-image row. onCreateHolder keys a ThisViewHolder onto the inflated row,
 * and onGetViewCalled reads it into mViewHolder. It then stores the item as the plain tag,
 * attaches a click listener and calls setViewData. Here the headline shows read state through both
 * typeface and color, and the timeLeft view is hidden on every bind.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.util.Utils;
import com.et.rsm.ReadStoryTracker;

public class NewsItemView extends BaseItemView {

    /**
     * Shared holder, overwritten on each bind before setViewData uses it.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_news;

    public NewsItemView(Context context) {
        super(context);
    }

    @Override
    public CustomViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        final ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
        // Stored under its own key so that the item, later set as the plain tag, does not replace
        // it.
        holder.itemView.setTag(R.id.view_item_news_id, viewHolder);
        return holder;
    }


    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View existingView,
                                ViewGroup convertView, Object item, Boolean isfinishedScrolling) {
        View view = existingView;
        if (view == null) {
            view = super.getNewView(mLayoutId, convertView);
        }

        // Must be read after the view is chosen and before setViewData, which dereferences
        // mViewHolder with no null check.
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_news_id);

        BusinessObject obj = (BusinessObject) item;
        super.getPopulatedView(view, convertView, obj);

        view.setTag(obj);
        view.setOnClickListener(new NewsClickListener(mContext, mNavigationControl));
        setViewData(obj, isfinishedScrolling);
        return view;
    }


    private void setViewData(BusinessObject item, Boolean isfinishedScrolling) {
        // Any BusinessObject that is not a NewsItem throws ClassCastException here.
        NewsItem obj = (NewsItem) item;
        // A null or empty image URL hides the image. bindImage is the small-image call, where the
        // big-image row uses bindBigImage.
        if (!TextUtils.isEmpty(obj.getIm())) {
            mViewHolder.imgView.setVisibility(View.VISIBLE);
            mViewHolder.imgView.bindImage(obj.getIm());
        } else {
            mViewHolder.imgView.setVisibility(View.GONE);
        }
        mViewHolder.timeLeft.setVisibility(View.GONE);

        // The live header follows the same rule as the big-image row: type "lb" shows the fixed
        // live string, and template "LiveTv" alone shows the item's title.
        if ("lb".equals(obj.getType()) || "LiveTv".equals(obj.getTemplate())) {
            mViewHolder.lbHeader.setVisibility(View.VISIBLE);
            mViewHolder.liveLabel.setText("lb".equals(obj.getType()) ? getResources().getString(com.talrivo.R.string.live) : obj.getTitle());

            Glide.with(this).load(R.drawable.ripple_effect).into(mViewHolder.lbGif);
        } else {
            mViewHolder.lbHeader.setVisibility(View.GONE);
        }

        // The plain headline needs a non-prime article that either needs no login or has a current
        // user; any other case builds the suffixed span below.
        if (!obj.isPrimeArticle() && (!obj.isLoginRequired() || TILSDKSSOManager.getInstance().getCurrentUserDetails() != null)) {
            // Both branches set a color as well as a font, because a recycled row would otherwise
            // keep the previous story's color. Read stories use black_unread_story with the light
            // font; unread ones use black with the regular font.
            if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(obj.getId())) {
                mViewHolder.headline.setTextColor(getResources().getColor(R.color.black_unread_story));
                Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_LIGHT, new TextView[]{mViewHolder.headline});
            } else {
                mViewHolder.headline.setTextColor(Color.BLACK);
                Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{mViewHolder.headline});
            }
            mViewHolder.headline.setText(obj.getHl());
        } else {

            try {
                Typeface regularFont = FontFactory.getFont(mContext, "fonts/HindVadodara-Regular.ttf");
                Typeface lightFont = FontFactory.getFont(mContext, "fonts/HindVadodara-Light.ttf");
                Typeface icomoonFont = FontFactory.getFont(mContext, "fonts/ETText-Icons.otf");
                String headline = obj.getHl();
                String lockIconString = " F";
                headline = headline + lockIconString;
                // The suffix layout matches the big-image row. "Ab" becomes "Ab F", range 0..2
                // styles "Ab" and range 3..4 draws the last character in the icon font and red.
                // Read items get the light typeface and black_unread_story; unread items get the
                // regular typeface and black.
                SpannableStringBuilder builder = new SpannableStringBuilder(headline);
                if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(obj.getId())) {
                    builder.setSpan(new CustomTypefaceSpan("", lightFont), 0, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new CustomTypefaceSpan("", icomoonFont), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_unread_story)), 0, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    builder.setSpan(new CustomTypefaceSpan("", regularFont), 0, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new CustomTypefaceSpan("", icomoonFont), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(com.et.search.R.color.black)), 0, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                mViewHolder.headline.setText(builder);
            } catch (Exception e) {
                mViewHolder.headline.setText(obj.getHl());
            }
        }
    }

    /**
     * Finds child views once per inflation. The headline starts in the regular font and the live
     * label in bold; setViewData then resets the headline font for each item.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView headline, timeLeft, liveLabel;
        CustomImageView imgView;
        LinearLayout lbHeader;
        ImageView lbGif;

        public ThisViewHolder(View convertView) {

            headline = (TextView) convertView
                    .findViewById(R.id.headline);
            timeLeft = (TextView) convertView.findViewById(com.et.search.R.id.timeLeft);
            imgView = (CustomImageView) convertView
                    .findViewById(com.et.search.R.id.imgView);
            lbHeader = (LinearLayout) convertView.findViewById(R.id.ll_lb_title);
            lbGif = (ImageView) convertView.findViewById(R.id.lb_gif);
            liveLabel = (TextView) convertView.findViewById(R.id.lbLabelLive);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{headline});
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, new TextView[]{liveLabel});

        }
    }


}
