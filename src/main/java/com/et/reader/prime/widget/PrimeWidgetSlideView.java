/*
 * Shows a promoted-story card inside a recycler list. Each bind fetches a list of PrimeWidgetModel
 * items from PrimeWidgetManager and renders it into a holder that is cached on the item view's
 * tag. The first item fills the large card (image, headline, synopsis, author). When isExpanded is
 * true the remaining items are inflated as rows below it; otherwise a read-more line is shown. A
 * successful non-empty fetch shows the container and reports an impression, while an empty result
 * or an error hides it. Taps on the card and rows carry the model and a 1-based position as tags,
 * which onClick turns into click analytics before passing the click on.
 */
package com.et.reader.prime.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class PrimeWidgetSlideView extends BaseItemView {

    /**
     * The same layout is used by onCreateHolder and, when no convertView is given, by
     * onGetViewCalled.
     */
    private int mLayoutId = R.layout.view_prime_widget_slide;

    /**
     * Replaced on every bind. The fetch callbacks and setData act on whichever holder was stored
     * last, not the one that was current when the request was made.
     */
    private PrimeWidgetSlideViewHolder mViewHolder;

    /**
     * Chooses between the expanded rows and the read-more state in setData. It starts false, so
     * the collapsed state is the default.
     */
    private boolean isExpanded = false;

    /**
     * Both come from setSlideGroupId and are read only when the impression is reported. Until it
     * is called, grpId is null and prints as "null" in the label, and position is 0.
     */
    private String grpId; private int position;

    /**
     * Null until a fetch completes, and set back to null on a fetch error. Index 0 feeds the large
     * card and later entries feed the expanded rows.
     */
    private ArrayList<PrimeWidgetModel> primeWidgetModelList;

    public PrimeWidgetSlideView(Context context) {
        super(context);
    }

    /**
     * Clearing first keeps repeated setData calls from stacking duplicate rows. The loop starts at
     * index 1 because index 0 is in the large card. Each row's position tag is i + 1, so the first
     * row reports 2, and a null entry leaves a gap in the numbering rather than shifting later
     * rows.
     */
    private void addBottomItemView() {
        mViewHolder.expandedContainer.removeAllViews();
        for (int i = 1; i < primeWidgetModelList.size(); i++) {
            PrimeWidgetModel primeWidgetModel = primeWidgetModelList.get(i);
            if (primeWidgetModel != null) {
                // Inflated without a parent, so the layout_ attributes on the XML root are not
                // applied; addView then gives the row default layout params.
                View bottomView = mInflater.inflate(R.layout.view_prime_widget_slide_item, null);
                // Each row sends taps to onClick, which reads the two tags set next.
                bottomView.setOnClickListener(this);
                bottomView.setTag(primeWidgetModel);
                bottomView.setTag(R.id.view_item_prime_widget_slide_item_pos, (i + 1));
                TextView headline = bottomView.findViewById(R.id.prime_widget_item_headline);
                TextView category = bottomView.findViewById(R.id.prime_widget_item_category);
                TextView authorName = bottomView.findViewById(R.id.prime_widget_item_author);
                if (!TextUtils.isEmpty(primeWidgetModel.getHl()))
                    headline.setText(setIconWithText(primeWidgetModel.getHl(), primeWidgetModel.getType(), true));
                category.setText(primeWidgetModel.getCategory());
                // isEmpty covers null and "", and the trim check also hides authors made only of
                // spaces. For example, "  " hides the row, while "X" shows the by-string, a space,
                // then "X".
                if (!TextUtils.isEmpty(primeWidgetModel.getAu()) && primeWidgetModel.getAu().trim().length() > 0) {
                    authorName.setVisibility(View.VISIBLE);
                    authorName.setText(getContext().getString(R.string.string_by) + " " + primeWidgetModel.getAu());
                } else {
                    authorName.setVisibility(View.GONE);
                }
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, category);
                Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, authorName);
                mViewHolder.expandedContainer.addView(bottomView);
            }
        }
    }

    private void hideContainer() {
        mViewHolder.layoutContainer.setVisibility(View.GONE);
    }

    /**
     * Issues a new request on every bind. Success stores the list and runs the same visibility
     * logic as setViewData. An error nulls the list and hides the container, so stale items are
     * not kept.
     */
    private void makeNetworkCall() {
        PrimeWidgetManager.getInstance().requestData(new PrimeWidgetManager.iOnPrimeWidgetListListener() {
            @Override
            public void onPrimeWidgetListFetched(ArrayList<PrimeWidgetModel> arrayList) {
                setPrimeWidgetModelList(arrayList);
                renderFetchedData();
            }

            @Override
            public void onPrimeWidgetListError(int errorCode) {
                setPrimeWidgetModelList(null);
                hideOnFetchError();
            }

        });
    }

    /**
     * The list must be non-empty, because get(0) runs before any check; setViewData only calls
     * this after checking size > 0. The large card is tagged with position 1 for click reporting.
     */
    private void setData() {
        PrimeWidgetModel primeWidgetModel = primeWidgetModelList.get(0);
        if (mViewHolder != null && primeWidgetModel != null) {
            mViewHolder.fullItemContainer.setTag(primeWidgetModel);
            mViewHolder.fullItemContainer.setTag(R.id.view_item_prime_widget_slide_item_pos, 1);
            if (!TextUtils.isEmpty(primeWidgetModel.getHl())) {
                mViewHolder.headline.setText(primeWidgetModel.getHl());
                // No extra spacing and a 0.9 multiplier set lines to 90% of the font's normal
                // spacing.
                mViewHolder.headline.setLineSpacing(0, 0.9f);
            }
            mViewHolder.category.setText(primeWidgetModel.getCategory());
            if (!TextUtils.isEmpty(primeWidgetModel.getSyn())) {
                // Unlike the rows, the large card appends the type icon to the synopsis, in the
                // regular font, while its headline stays plain text.
                mViewHolder.synopsis.setText(setIconWithText(primeWidgetModel.getSyn(), primeWidgetModel.getType(), false));
            }
            if (!TextUtils.isEmpty(primeWidgetModel.getAu()) && primeWidgetModel.getAu().trim().length() > 0) {
                mViewHolder.authorName.setVisibility(View.VISIBLE);
                mViewHolder.authorName.setText(getContext().getString(R.string.string_by) + " " + primeWidgetModel.getAu());
            } else {
                mViewHolder.authorName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(primeWidgetModel.getIm())) {
                // A missing image URL falls back to a local 16:9 placeholder instead of keeping
                // whatever the recycled view showed.
                mViewHolder.imgView.bindImage(primeWidgetModel.getIm(), ImageView.ScaleType.CENTER);
            } else {
                mViewHolder.imgView.setImageResource(R.drawable.placeholder_white_16x9);
            }

            // Expanded shows the remaining items and the close label. Collapsed hides them and
            // shows read-more text taken from RootFeedManager.
            if (isExpanded) {
                mViewHolder.expandedContainer.setVisibility(View.VISIBLE);
                mViewHolder.readMoreText.setVisibility(View.GONE);
                mViewHolder.close.setVisibility(View.VISIBLE);
                addBottomItemView();
            } else {
                mViewHolder.expandedContainer.setVisibility(View.GONE);
                mViewHolder.readMoreText.setVisibility(View.VISIBLE);
                mViewHolder.close.setVisibility(View.GONE);
                mViewHolder.readMoreText.setText(RootFeedManager.getInstance().getPrimeWidgetText());
            }
        }
    }

    private void setGAImpression() {
        // Runs on each non-empty render, so a rebind that refetches reports another impression.
        // With type value T, position 2 and group g, the labels are "Impression - T - SlideShow"
        // and "Row - 3 - g".
        String strLabel = "Impression - " + PrimeWidgetManager.getInstance().getCurrentTypeGAValue() + " - SlideShow";
        // Every impression on this view reports the value given to setSlideGroupId plus one.
        String strLabel02 = "Row - " + (position + 1) + " - " + grpId;
        AnalyticsTracker.getInstance().trackEvent(
                "Prime Distribution - Main Android", strLabel, strLabel02, null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * pos is the 1-based tag from the tapped view: 1 for the large card, 2 onward for rows. For
     * example, pos 3 on an item with msid m gives "Story - 3 - m".
     */
    private void setGAValues(PrimeWidgetModel primeWidgetModel, int pos) {
        String strLabel = "Clicks - " + PrimeWidgetManager.getInstance().getCurrentTypeGAValue() + " - SlideShow";
        String strLabel02 = "Story - " + pos + " - " + primeWidgetModel.getMsid();
        AnalyticsTracker.getInstance().trackEvent(
                "Prime Distribution - Main Android", strLabel, strLabel02, null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private void setGAValuesClose() {
        // This label uses hyphens without surrounding spaces, and the fixed action is "Close".
        String strLabel = "Clicks-" + PrimeWidgetManager.getInstance().getCurrentTypeGAValue() + "-SlideShow";
        AnalyticsTracker.getInstance().trackEvent(
                "Prime Distribution - Main Android", strLabel, "Close", null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private void setGAValuesReadMore() {
        // Same label as setGAValuesClose, with the action "Read More".
        String strLabel = "Clicks-" + PrimeWidgetManager.getInstance().getCurrentTypeGAValue() + "-SlideShow";
        AnalyticsTracker.getInstance().trackEvent(
                "Prime Distribution - Main Android", strLabel, "Read More", null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Appends characters drawn with the icon font. Type "1" (case-insensitive) adds " GH";
     * anything else, including null, adds " F". For text "Abc" and type "1" the builder is "Abc
     * GH" (length 6): the text font covers 0–3, the icon font covers 4–6, black applies only to
     * 5–6, and the space gets no span. Otherwise it is "Abc F" (length 5): the text font covers
     * 0–4 including the space, and the icon font and red cover 4–5.
     */
    private SpannableStringBuilder setIconWithText(String text, String type, boolean headline) {
        Typeface headlineFont;
        if (headline) {
            headlineFont = FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf");
        } else {
            headlineFont = FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf");
        }
        Typeface iconFont = FontFactory.getFont(mContext, "fonts/ETText-Icons.otf");
        SpannableStringBuilder mBuilder;
        try {
            if ("1".equalsIgnoreCase(type)) {
                mBuilder = new SpannableStringBuilder(text + " GH");
                mBuilder.setSpan(new CustomTypefaceSpan("", headlineFont), 0, mBuilder.length() - 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mBuilder.setSpan(new CustomTypefaceSpan("", iconFont), mBuilder.length() - 2, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(com.talrivo.R.color.black)), mBuilder.length() - 1, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                mBuilder = new SpannableStringBuilder(text + " F");
                mBuilder.setSpan(new CustomTypefaceSpan("", headlineFont), 0, mBuilder.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mBuilder.setSpan(new CustomTypefaceSpan("", iconFont), mBuilder.length() - 1, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), mBuilder.length() - 1, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (Exception e) {
            // If anything inside the try throws, the plain text is returned with no spans.
            mBuilder = new SpannableStringBuilder(text);
        }
        return mBuilder;
    }

    private void setPrimeWidgetModelList(ArrayList<PrimeWidgetModel> arrayList) {
        this.primeWidgetModelList = arrayList;
    }

    /**
     * Single gate for visibility. A null or empty list hides the whole card; otherwise the
     * container is shown, then the impression is logged, then the data is bound.
     */
    private void setViewData() {
        if (primeWidgetModelList != null && primeWidgetModelList.size() > 0) {
            showContainer();
            setGAImpression();
            setData();
        } else {
            hideContainer();
        }
    }

    private void showContainer() {
        mViewHolder.layoutContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Prime Widget Holder
     */
    public class PrimeWidgetSlideViewHolder extends BaseViewHolder {

        /**
         * Looked up once per created item view and reused on every bind through the tag set in
         * onCreateHolder.
         */
        TextView headline, category, synopsis, authorName, readMoreText, close;
        CustomImageView imgView;
        RelativeLayout layoutContainer;
        LinearLayout fullItemContainer, expandedContainer;

        /**
         * Fonts and click listeners are set here once, so setData only changes text and
         * visibility. All three tap targets go to the outer view's onClick.
         */
        public PrimeWidgetSlideViewHolder(View convertView) {
            headline = convertView.findViewById(R.id.headline_prime_slide);
            authorName = convertView.findViewById(R.id.author_prime_slide);
            synopsis = convertView.findViewById(R.id.synopsis_prime_slide);
            category = convertView.findViewById(R.id.category_prime_slide);
            imgView = convertView.findViewById(R.id.imgView_prime_slide);
            layoutContainer = convertView.findViewById(R.id.prime_widget_slide_container);
            fullItemContainer = convertView.findViewById(R.id.prime_widget_slide_full_item);
            expandedContainer = convertView.findViewById(R.id.prime_widget_slide_expanded_container);
            readMoreText = convertView.findViewById(R.id.read_two_more);
            close = convertView.findViewById(R.id.close_prime_widget_slide);

            close.setText(R.string.close);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, headline);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, readMoreText);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, close);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, category);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, authorName);

            readMoreText.setOnClickListener(PrimeWidgetSlideView.this);
            close.setOnClickListener(PrimeWidgetSlideView.this);
            fullItemContainer.setOnClickListener(PrimeWidgetSlideView.this);
        }
    }

    /**
     * Create View Holder object
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int layoutType) {
        CustomViewHolder vHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        PrimeWidgetSlideViewHolder mHolder = new PrimeWidgetSlideViewHolder(vHolder.itemView);
        // Stored under the key that onGetViewCalled reads back; without it, mViewHolder would be
        // null for this view.
        vHolder.itemView.setTag(R.id.view_item_prime_widget_slide, mHolder);
        return vHolder;
    }

    /**
     * Bind data to view holder
     */
    @Override
    public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView,
                                ViewGroup parent, Object object, Boolean isRecycled) {

        /*
          Create Convert view from layout Id
         */
        if (convertView == null) {
            convertView = super.getNewView(mLayoutId, parent);
        }

        /*
          Get view holder object
         */
        mViewHolder = (PrimeWidgetSlideViewHolder) convertView.getTag(R.id.view_item_prime_widget_slide);
        super.getPopulatedView(convertView, parent, (BusinessObject) object);
        // Records the current time in milliseconds under this key on every bind, before the fetch
        // starts.
        Utils.writeLongToPreferences(ETApplication.getInstance().getApplicationContext(),
                "Prime_Widget_type_timestamp", System.currentTimeMillis());
        // The view is returned unchanged here; its content and visibility are set only when a
        // listener callback runs.
        makeNetworkCall();

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Only the large card and the rows carry both tags, so read-more and close taps skip the
        // analytics. The instanceof checks also make a missing position tag skip reporting instead
        // of failing the cast.
        if (view.getTag() instanceof PrimeWidgetModel
                && view.getTag(R.id.view_item_prime_widget_slide_item_pos) instanceof Integer) {
            setGAValues((PrimeWidgetModel) view.getTag(), (Integer) view.getTag(R.id.view_item_prime_widget_slide_item_pos));
        }
        // Every tap, tagged or not, reaches the base class handler after any reporting.
        super.onClick(view);
    }

    private void renderFetchedData() {
        // The success path goes through setViewData, so an empty list hides the card just as an
        // error does.
        setViewData();
    }

    private void hideOnFetchError() {
        hideContainer();
    }

    /**
     * The position given here is reported plus one in every impression report.
     */
    public void setSlideGroupId(String grpId, int position) {
        // Only stored here; the values take effect at the next impression, after a fetch succeeds.
        this.grpId = grpId;
        this.position = position;
    }
}
