/*
 * Renders one story card (image, category, headline, synopsis, author) from a prime widget model
 * and logs an analytics event when the card is tapped. It binds a view in two ways.
 * getPopulatedView, used by the pager adapter, inflates and tags a holder itself when given no
 * view. onGetViewCalled reads a holder that onCreateHolder stored under the same tag id. Both
 * paths set the model as the view's plain tag and this instance as its click listener, then fill
 * the fields through setViewData; onClick reads the model back from the tag to build the event
 * label.
 */
package com.et.reader.prime.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class PrimeWidgetHomeItemView extends BaseItemView {

    /**
     * Holder of the most recently bound view; setViewData writes into this one.
     */
    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_prime_widget_home_item;
    /**
     * Story position set by the pager adapter, counted from 1, and used only in the click label.
     */
    private int position;

    public PrimeWidgetHomeItemView(Context context) {
        super(context);
    }

    /**
     * The cast requires the item to be a PrimeWidgetModel. Empty text fields are made INVISIBLE
     * rather than GONE, so they keep their layout space.
     */
    private void setViewData(BusinessObject bussinessObject) {
        PrimeWidgetModel model = (PrimeWidgetModel) bussinessObject;
        if (!TextUtils.isEmpty(model.getIm())) {
            mViewHolder.imgView.setVisibility(View.VISIBLE);
            // The placeholder shows until bindImage delivers the image.
            mViewHolder.imgView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.placeholder_white_16x9));
            mViewHolder.imgView.bindImage(model.getIm(), ImageView.ScaleType.CENTER);
        } else {
            // With no image URL, only the error image id is set; no image is bound and visibility
            // is left unchanged.
            mViewHolder.imgView.setErrorImageResId(R.drawable.placeholder_white_16x9);
        }

        if (!TextUtils.isEmpty(model.getCategory())) {
            mViewHolder.categoryName.setVisibility(View.VISIBLE);
            mViewHolder.categoryName.setText(model.getCategory());
        } else {
            mViewHolder.categoryName.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(model.getHl())) {
            mViewHolder.headline.setVisibility(View.VISIBLE);
            mViewHolder.headline.setText(model.getHl());
        } else {
            mViewHolder.headline.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(model.getSyn())) {
            try {
                mViewHolder.synopsis.setVisibility(View.VISIBLE);
                Typeface type = FontFactory.getFont(mContext, "fonts/HindVadodara-Regular.ttf");
                Typeface typeFaceIcon = FontFactory.getFont(mContext, "fonts/ETText-Icons.otf");
                // The synopsis is trimmed, then a space and literal icon characters are appended,
                // and each part gets its own span.
                String hello = model.getSyn().trim();
                SpannableStringBuilder sb;
                // Type "1" appends " GH". Example: "Tax" (3 chars) gives "Tax GH" (6 chars): the
                // text font covers 0..3, the icon font covers the "GH" at 4..6, and black covers
                // only the final character at 5..6.
                if ("1".equalsIgnoreCase(model.getType())) {
                    sb = new SpannableStringBuilder(hello + " GH");
                    sb.setSpan(new CustomTypefaceSpan("", type), 0/*start*/, sb.length() - 3/*end*/, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new CustomTypefaceSpan("", typeFaceIcon), sb.length() - 2, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(getResources().getColor(com.et.search.R.color.black)), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Other types append " F". Example: "Tax" gives "Tax F" (5 chars): the text
                    // font covers 0..3, and both the icon font and red cover the "F" at 4..5.
                    sb = new SpannableStringBuilder(hello + " F");
                    sb.setSpan(new CustomTypefaceSpan("", type),  /*custom font*/
                            0,                          /*start*/
                            sb.length() - 2,                          /*end*/
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    sb.setSpan(new CustomTypefaceSpan("", typeFaceIcon),  /*custom font*/
                            sb.length() - 1,                          /*start*/
                            sb.length(),                          /*end*/
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                            sb.length() - 1, // start
                            sb.length(), // end
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                mViewHolder.synopsis.setText(sb);
            } catch (Exception e) {
                // Any exception while building the spans falls back to the untrimmed synopsis with
                // no fonts or icon; the view is already visible.
                mViewHolder.synopsis.setText(model.getSyn());
            }
        } else {
            mViewHolder.synopsis.setVisibility(View.INVISIBLE);
        }

        // The trim check also rejects an author made only of whitespace; the name is shown after
        // the string_by resource and a space.
        if (!TextUtils.isEmpty(model.getAu()) && model.getAu().trim().length() > 0) {
            mViewHolder.authorName.setVisibility(View.VISIBLE);
            mViewHolder.authorName.setText(getContext().getString(R.string.string_by) + " " + model.getAu());
        } else {
            mViewHolder.authorName.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Click label has the form "Story - <position> - <msid>".
     */
    private void setGAValues(PrimeWidgetModel model) {
        String ga_event_action_string = "Clicks - " + PrimeWidgetManager.getInstance().getCurrentTypeGAValue();
        ga_event_action_string = ga_event_action_string + " - HomePage";
        String ga_event_label_string = "Story - " + position + " - " + model.getMsid();
        AnalyticsTracker.getInstance().trackEvent("Prime Distribution - Main Android", ga_event_action_string, ga_event_label_string, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    @Override
    public View getPopulatedView(View convertView, ViewGroup parent, BusinessObject item) {
        // The pager adapter always passes null, so each page inflates a fresh view and tags its
        // holder here.
        if (convertView == null) {
            CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
            ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
            holder.itemView.setTag(R.id.view_item_prime_widget_single_item, viewHolder);
            convertView = holder.itemView;
        }

        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_prime_widget_single_item);
        super.getPopulatedView(convertView, parent, item);
        // The item replaces the plain tag so onClick can recover the model.
        convertView.setTag(item);
        convertView.setOnClickListener(this);
        setViewData(item);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only taps on views tagged with a model are logged; the base click handling runs in every
        // case.
        if (v.getTag() instanceof PrimeWidgetModel) {
            setGAValues((PrimeWidgetModel) v.getTag());
        }
        super.onClick(v);
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View itemView, ViewGroup parent, Object item, Boolean isTabChange) {
        if (itemView == null) {
            itemView = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) itemView.getTag(R.id.view_item_prime_widget_single_item);
        BusinessObject businessObject = (BusinessObject) item;
        super.getPopulatedView(itemView, parent, businessObject);
        itemView.setTag(businessObject);
        itemView.setOnClickListener(this);
        setViewData(businessObject);
        return itemView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
        holder.itemView.setTag(R.id.view_item_prime_widget_single_item, viewHolder);
        return holder;
    }

    /**
     * Called before the card is shown; its value matters only when the card is clicked.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Fonts are applied once per holder; the synopsis font is applied on each bind through spans
     * instead.
     */
    public class ThisViewHolder extends BaseViewHolder {

        TextView authorName, headline, categoryName, synopsis;
        CustomImageView imgView;

        public ThisViewHolder(View view) {
            super();
            headline = (TextView) view.findViewById(R.id.headline);
            synopsis = (TextView) view.findViewById(R.id.synopsis);
            authorName = (TextView) view.findViewById(R.id.author);
            categoryName = (TextView) view.findViewById(R.id.category);
            // The image view id comes from a separate module's R class.
            imgView = (CustomImageView) view.findViewById(com.et.search.R.id.imgView);

            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, headline);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, categoryName);
            Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, authorName);
        }
    }
}
