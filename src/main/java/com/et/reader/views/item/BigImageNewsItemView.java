/*
 * Renders one news story as a list row with a large image, for a RecyclerView adapter.
 * onCreateHolder inflates the row and stores a ThisViewHolder on it under a keyed tag.
 * onGetViewCalled reads that holder back into the shared mViewHolder field, stores the item as the
 * view's plain tag, runs the base population and then calls setViewData. setViewData sets the
 * image, the live header, the brief icon and the headline. mViewHolder is overwritten on every
 * bind, so setViewData must run right after it is assigned.
 */
package com.et.reader.views.item;

import android.content.Context;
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

import androidx.core.content.ContextCompat;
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

public class BigImageNewsItemView extends BaseItemView {

    /**
     * Holder of the row currently being bound; it is reassigned on each onGetViewCalled and is not
     * tied to any one row.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_news_bigimage;

    public BigImageNewsItemView(Context context) {
        super(context);
    }

    @Override
    public CustomViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);

        final ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_item_news_bigimage_id, viewHolder);
        return holder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View existingView,
                                ViewGroup convertView, Object item, Boolean isfinishedScrolling) {

        View view = existingView;
        // A null existingView means there is no recycled row, so a new one is built from the same
        // layout id.
        if (view == null) {
            view = super.getNewView(mLayoutId, convertView);
        }
        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_item_news_bigimage_id);

        // The item must be a NewsItem, since setViewData casts it below; the base class gets it as
        // a BusinessObject first.
        BusinessObject obj = (BusinessObject) item;
        super.getPopulatedView(view, convertView, obj);
        view.setTag(obj);
        setViewData((NewsItem) obj, isfinishedScrolling);

        // A new listener is created on each bind, using the context and navigation control of this
        // view.
        view.setOnClickListener(new NewsClickListener(mContext, mNavigationControl));
        return view;
    }

    private void setViewData(NewsItem item, Boolean isfinishedScrolling) {
        // Each block in setViewData sets visibility both ways because rows are recycled: a view
        // hidden for one item would otherwise stay hidden for the next. isEmpty treats null and
        // empty image URLs alike, and both hide the image.
        if (!TextUtils.isEmpty(item.getIm())) {
            // With an image present, the headline keeps its current typeface but switches to bold
            // style.
            mViewHolder.headline.setTypeface(mViewHolder.headline.getTypeface(), Typeface.BOLD);
            mViewHolder.imgView.setVisibility(View.VISIBLE);
            mViewHolder.imgView.bindBigImage(item.getIm());
        } else {
            mViewHolder.imgView.setVisibility(View.GONE);
        }

        // The live header shows for type "lb" or template "LiveTv". For "lb" the label is the
        // fixed live string resource, even if the template is also "LiveTv"; otherwise it is the
        // item's title. Glide loads the ripple_effect drawable into lbGif on every such bind.
        if ("lb".equals(item.getType()) || "LiveTv".equals(item.getTemplate())) {
            mViewHolder.lbHeader.setVisibility(View.VISIBLE);
            mViewHolder.liveLabel.setText("lb".equals(item.getType()) ? getResources().getString(com.talrivo.R.string.live) : item.getTitle());
            Glide.with(this).load(R.drawable.ripple_effect).into(mViewHolder.lbGif);
        } else {
            mViewHolder.lbHeader.setVisibility(View.GONE);
        }

        // Templates "mb" and "eb" each set their own icon drawable and background color; any other
        // template, including null, hides the icon.
        if ("mb".equals(item.getTemplate())) {
            mViewHolder.brief_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.morning_brief_icon));
            mViewHolder.brief_icon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.morning_brief_icon_color));
            mViewHolder.brief_icon.setVisibility(View.VISIBLE);
        } else if ("eb".equals(item.getTemplate())) {
            mViewHolder.brief_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.evening_brief_icon));
            mViewHolder.brief_icon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.evening_brief_icon_color));
            mViewHolder.brief_icon.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.brief_icon.setVisibility(View.GONE);
        }

        // The plain headline is used when the article is not prime and either needs no login or a
        // current user exists. Otherwise the headline is built as a span with an appended suffix.
        if (!item.isPrimeArticle() && (!item.isLoginRequired() || TILSDKSSOManager.getInstance().getCurrentUserDetails() != null)) {
            // A read story gets the regular font and an unread one the bold font.
            if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(item.getId()))
                Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{mViewHolder.headline});
            else
                Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, new TextView[]{mViewHolder.headline});
            mViewHolder.headline.setText(item.getHl());
        } else {
            try {
                Typeface boldFont = FontFactory.getFont(mContext, "fonts/HindVadodara-Bold.ttf");
                Typeface regularFont = FontFactory.getFont(mContext, "fonts/HindVadodara-Regular.ttf");
                Typeface icomoonFont = FontFactory.getFont(mContext, "fonts/ETText-Icons.otf");
                String headline = item.getHl();
                // Two characters are appended: a space, then the character that the icon typeface
                // draws.
                String lockIconString = " F";
                headline = headline + lockIconString;
                SpannableStringBuilder builder = new SpannableStringBuilder(headline);
                if (ReadStoryTracker.getInstance(ETApplication.getInstance()).isStoryRead(item.getId())) {
                    // Example: headline "Hi" becomes "Hi F", length 4. Range 0..2 covers "Hi" in
                    // the text font and white, and range 3..4 covers the last character in the
                    // icon font and red. The space at index 2 gets neither span. The read and
                    // unread branches differ only in using the regular rather than the bold
                    // typeface.
                    builder.setSpan(new CustomTypefaceSpan("", regularFont), 0, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new CustomTypefaceSpan("", icomoonFont), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(com.talrivo.R.color.white)), 0, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    builder.setSpan(new CustomTypefaceSpan("", boldFont), 0, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new CustomTypefaceSpan("", icomoonFont), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(com.talrivo.R.color.white)), 0, builder.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                mViewHolder.headline.setText(builder);
            } catch (Exception e) {
                mViewHolder.headline.setText(item.getHl());
            }

        }
    }

    /**
     * Looks up the row's child views once per inflation and sets the bold font on the headline and
     * the live label. As an inner class it reads mContext from the enclosing view.
     */
    public class ThisViewHolder extends BaseViewHolder {
        TextView headline, liveLabel;
        CustomImageView imgView;
        ImageView brief_icon, lbGif;
        LinearLayout lbHeader;

        public ThisViewHolder(View convertView) {
            headline = (TextView) convertView
                    .findViewById(R.id.headline);
            imgView = (CustomImageView) convertView
                    .findViewById(com.et.search.R.id.imgView);
            brief_icon = (ImageView) convertView.findViewById(R.id.brief_icon);
            lbHeader = (LinearLayout) convertView.findViewById(R.id.ll_lb_title);
            lbGif = (ImageView) convertView.findViewById(R.id.lb_gif);
            liveLabel = (TextView) convertView.findViewById(R.id.lbLabelLive);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, new TextView[]{headline});
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, new TextView[]{liveLabel});
        }
    }
}
