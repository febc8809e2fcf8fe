/*
 * Shows a home-feed row that lists prime stories vertically, using data fetched through
 * PrimeWidgetManager. onCreateHolder builds a PrimeWidgetVerticalViewHolder and stores it as a tag
 * on the row view. Each onGetViewCalled reads that holder and the adapter position back, records a
 * timestamp and requests the list again. The fetch callback stores the list and then either fills
 * the container with one inflated row per model plus an impression event, or collapses the
 * container to 1 pixel. A tap on a story logs a click and opens the story page, and the trial
 * button passes its click to the activity's subscribe listener.
 */
package com.et.reader.prime.widget;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.manager.CustomImageView;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class PrimeWidgetETHomeVerticalView extends BaseItemView {


    /**
     * Latest list from the fetch callback, or null after an error. It is also read at bind time to
     * collapse a view while nothing has arrived.
     */
    private ArrayList<PrimeWidgetModel> primeWidgetModelList;
    /**
     * Holder of the most recently bound view. The fetch callbacks draw into it, so they only work
     * after onGetViewCalled has set it.
     */
    private PrimeWidgetVerticalViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_prime_widget_home_vertical;
    /**
     * Adapter position of the last bind, reported in the impression event.
     */
    private int mPosition;

    public PrimeWidgetETHomeVerticalView(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Tagging the holder on the item view is what lets onGetViewCalled find it again when the
        // same view is rebound.
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId,
                parent);

        PrimeWidgetVerticalViewHolder primeWidgetVerticalViewHolder = new PrimeWidgetVerticalViewHolder(viewHolder.itemView);

        viewHolder.itemView.setTag(R.id.view_item_prime_widget_home_vertical, primeWidgetVerticalViewHolder);

        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter parentAdapter, View convertView, ViewGroup parent, Object parentListData,
                                Boolean isVertical) {

        View view = convertView;

        // Reuses the recycled view when one is given, and otherwise inflates the same layout.
        if (view == null)
            view = super.getNewView(mLayoutId, parent);

        // Until a list has arrived, the row takes 1 pixel of height instead of showing empty
        // content.
        if (primeWidgetModelList == null) {
            view.getLayoutParams().height = 1;
        }
        mViewHolder = (PrimeWidgetVerticalViewHolder) view.getTag(R.id.view_item_prime_widget_home_vertical);
        // The adapter must have stored the position under this key, because unboxing a null tag
        // throws.
        mPosition = (int) view.getTag(R.string.key_view_adapter_position);
        // Stores the bind time in preferences under a fixed key before each fetch.
        Utils.writeLongToPreferences(ETApplication.getInstance().getApplicationContext(), "Prime_Widget_type_timestamp", System.currentTimeMillis());
        // A fetch is issued on every bind, so bringing the row back into view reloads it.
        makeNetworkCall();

        return view;
    }

    private void makeNetworkCall() {
        // The callbacks reach the view through the static helpers, and whichever one fires decides
        // whether the container is filled or collapsed.
        PrimeWidgetManager.getInstance().requestData(new PrimeWidgetManager.iOnPrimeWidgetListListener() {
            @Override
            public void onPrimeWidgetListFetched(ArrayList<PrimeWidgetModel> primeWidgetModels) {
                setPrimeWidgetModelList(PrimeWidgetETHomeVerticalView.this, primeWidgetModels);
                refreshViewData(PrimeWidgetETHomeVerticalView.this);
            }

            @Override
            public void onPrimeWidgetListError(int errCodes) {
                // Clearing the list on error makes a later bind collapse the view as well.
                setPrimeWidgetModelList(PrimeWidgetETHomeVerticalView.this, null);
                hideViewContainer(PrimeWidgetETHomeVerticalView.this);
            }
        });
    }

    /**
     * The parameter is a raw ArrayList, so the assignment into the typed field is unchecked.
     */
    public static void setPrimeWidgetModelList(PrimeWidgetETHomeVerticalView primeWidgetVerticalView, ArrayList primeWidgetModelList) {
        primeWidgetVerticalView.primeWidgetModelList = primeWidgetModelList;
    }

    public static void hideViewContainer(PrimeWidgetETHomeVerticalView primeWidgetVerticalView) {
        primeWidgetVerticalView.hideContainer();
    }

    private void hideContainer() {
        // A height of 1 keeps the row in the layout while making it effectively invisible.
        // showContainer restores wrap-content and VISIBLE.
        mViewHolder.parentContainer.getLayoutParams().height = 1;
    }

    public static void refreshViewData(PrimeWidgetETHomeVerticalView primeWidgetVerticalView) {
        primeWidgetVerticalView.setViewData();

    }

    private void setViewData() {
        // A null or empty list collapses the row. Otherwise the impression is logged before the
        // rows are built.
        if (primeWidgetModelList != null && primeWidgetModelList.size() > 0) {
            showContainer();
            setGAImpression();
            setData();
        } else {
            hideContainer();
        }
    }

    private void showContainer() {
        mViewHolder.parentContainer.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        mViewHolder.parentContainer.setVisibility(View.VISIBLE);
    }

    private void setData() {
        // Records prime as the last navigation click, using the page template from
        // mapCdpProperties.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties.get("page_template"), "prime");
        // Clearing first keeps repeated fetches from stacking duplicate rows.
        mViewHolder.layoutContainer.removeAllViews();
        // Subscribed users do not see the trial button. For everyone else its click routes back
        // into onClick.
        if (PrimeHelper.getInstance().isUserSubscribed()) {
            mViewHolder.startTrialTV.setVisibility(View.GONE);
        } else {
            mViewHolder.startTrialTV.setVisibility(View.VISIBLE);
            mViewHolder.startTrialTV.setOnClickListener(this);
        }
        for (int index = 0; index < primeWidgetModelList.size(); index++) {
            PrimeWidgetModel primeWidgetModel = primeWidgetModelList.get(index);
            // Null entries are skipped but the index still advances, so positions and the last-row
            // check stay tied to list order.
            if (primeWidgetModel != null) {
                View view = mInflater.inflate(R.layout.view_prime_widget_home_item_vertical, null);
                view.setOnClickListener(this);
                view.setTag(primeWidgetModel);
                // The position is stored 1-based: the third model gets 3, which setGAValues then
                // reports.
                view.setTag(R.id.view_item_prime_widget_home_item_pos, index + 1);
                TextView titleTxtView = (TextView) view.findViewById(R.id.headline_prime_slide);
                TextView categoryTxtView = (TextView) view.findViewById(R.id.category_prime_slide);
                TextView authorTxtView = (TextView) view.findViewById(R.id.author_prime_slide);
                View seperatorView = view.findViewById(R.id.seperator_prime_widget);
                CustomImageView imgView = (CustomImageView) view.findViewById(R.id.imgView_prime_home);

                // Only the last row hides its separator. With three models, indexes 0 and 1 show
                // it and index 2 does not.
                if (index == primeWidgetModelList.size() - 1) {
                    seperatorView.setVisibility(View.GONE);
                } else {
                    seperatorView.setVisibility(View.VISIBLE);
                }

                // With an image URL, the placeholder shows until the bound image loads. Without
                // one, only the error image is set.
                if (!TextUtils.isEmpty(primeWidgetModel.getIm())) {
                    imgView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.placeholder_white_16x9));
                    imgView.bindImage(primeWidgetModel.getIm(), ImageView.ScaleType.CENTER);
                } else {
                    imgView.setErrorImageResId(R.drawable.placeholder_white_16x9);
                }

                if (!TextUtils.isEmpty(primeWidgetModel.getHl())) {
                    // The headline gets a trailing icon chosen by type, plus a line-spacing
                    // multiplier of 0.9.
                    SpannableStringBuilder ssb = setIconWithText(primeWidgetModel.getHl(), primeWidgetModel.getType(), true);

                    titleTxtView.setText(ssb);
                    titleTxtView.setLineSpacing(0, (float) 0.9);
                }

                categoryTxtView.setText(primeWidgetModel.getCategory());

                // The author line is shown only when the name is non-blank after trimming,
                // prefixed by the string_by resource and a space.
                if (!TextUtils.isEmpty(primeWidgetModel.getAu()) && primeWidgetModel.getAu().trim().length() > 0) {
                    authorTxtView.setVisibility(View.VISIBLE);
                    authorTxtView.setText(getContext().getString(R.string.string_by) + " " + primeWidgetModel.getAu());
                } else {
                    authorTxtView.setVisibility(View.GONE);
                }


                mViewHolder.layoutContainer.addView(view);

            }
        }
    }

    /**
     * Appends icon-font characters to the headline, with a bold or regular face on the text, the
     * icon face on the suffix and a color on the last character. For example, headline "Hi" with
     * type "1" gives "Hi GH" of length 5: the text face covers 0 to 2, the icon face 3 to 5, and
     * black covers 4 to 5. Any other type gives "Hi F" of length 4: the text face covers 0 to 3,
     * and the icon face and red both cover 3 to 4.
     */
    private SpannableStringBuilder setIconWithText(String headline, String articleType, boolean isBold) {
        Typeface boldFontFamily = null;


        if (isBold) {
            boldFontFamily = FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf");

        } else {
            boldFontFamily = FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf");
        }
        Typeface iconFontFamily = FontFactory.getFont(mContext, "fonts/ETText-Icons.otf");

        SpannableStringBuilder ssb = null;
        try {
            // The type is compared case-insensitively with "1", so null or any other value takes
            // the single-character branch.
            if ("1".equalsIgnoreCase(articleType)) {
                ssb = new SpannableStringBuilder(headline + " GH");
                ssb.setSpan(new CustomTypefaceSpan("", boldFontFamily), 0, ssb.length() - 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new CustomTypefaceSpan("", iconFontFamily), ssb.length() - 2, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(com.talrivo.R.color.black)), ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            } else {
                ssb = new SpannableStringBuilder(headline + " F");
                ssb.setSpan(new CustomTypefaceSpan("", boldFontFamily), 0, ssb.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new CustomTypefaceSpan("", iconFontFamily), ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            return ssb;
        } catch (Exception e) {

        }

        // Reached only when building the spans throws, and falls back to the plain headline.
        ssb = new SpannableStringBuilder(headline);
        return ssb;


    }

    private void setGAImpression() {
        // The label comes from the manager's current widget type, so both events follow whatever
        // type it holds at the time.
        String widgetName = PrimeWidgetManager.getInstance().getCurrentTypeGAValue();

        String ga_event_name = "Impression - " + widgetName;
        String ga_val_label = ga_event_name + " - HomePage";
        // The action carries mPosition from the last bind followed by the home feed value, for
        // example "Row - 4 - " and then that value.
        String ga_val_action = "Row - " + mPosition + " - " + RootFeedManager.getInstance().getHomeFeed();

        AnalyticsTracker.getInstance().trackEvent("Prime Distribution - Main Android", ga_val_label, ga_val_action, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private void setGAValues(PrimeWidgetModel primeWidgetModel, int position) {
        String widgetName = PrimeWidgetManager.getInstance().getCurrentTypeGAValue();

        String ga_event_name = "Clicks - " + widgetName;
        String ga_val_lbl = ga_event_name + " - HomePage";
        String ga_val_action = "Story - " + position + " - " + primeWidgetModel.getMsid();

        AnalyticsTracker.getInstance().trackEvent("Prime Distribution - Main Android", ga_val_lbl, ga_val_action, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A row click refreshes the manager's timestamp before the tap is handled.
        if (v.getId() == R.id.prime_widget_home_full_item) {
            PrimeWidgetManager.getInstance().updateCurrentTimestamp();
            PrimeWidgetModel primeWidgetModel = (PrimeWidgetModel) v.getTag();

            // Reads the 1-based position set in setData. Unboxing throws if the tag is absent.
            int position = (int) v.getTag(R.id.view_item_prime_widget_home_item_pos);

            // Analytics are sent only when msid is non-empty. The story page is launched either
            // way, for any row that has a model.
            if (primeWidgetModel != null && !TextUtils.isEmpty(primeWidgetModel.getMsid())) {
                setGAValues(primeWidgetModel, position);
            }
            if (primeWidgetModel != null) {
                ((BaseActivity) mContext).launchStoryPage(primeWidgetModel.getMsid(), mNavigationControl, true);
            }
        } else if (v.getId() == R.id.prime_widget_start_trial) {
            // Tags the view with a source label before handing the click to the activity's
            // subscribe listener.
            v.setTag(R.id.view_item_prime_widget_home_ga, "ETPrimeHome");
            ((BaseActivity) mContext).subscribeActionBarCliskListener.onClick(v);

        }
    }


    /**
     * Looks up the three containers once per inflated view and styles the trial button with a
     * right-side arrow, drawable padding of 10 and the Montserrat medium font. As an inner class,
     * it uses the resources and context of the view instance that created it.
     */
    public class PrimeWidgetVerticalViewHolder extends BaseViewHolder {
        LinearLayout layoutContainer;
        RelativeLayout parentContainer;
        TextView startTrialTV;

        public PrimeWidgetVerticalViewHolder(View item) {
            layoutContainer = (LinearLayout) item.findViewById(R.id.prime_widget_home_vertical_item_container);
            parentContainer = (RelativeLayout) item.findViewById(R.id.prime_widget_home_vertical_container);
            startTrialTV = (TextView) item.findViewById(R.id.prime_widget_start_trial);

            startTrialTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_right_arrow_white_15dp), null);
            startTrialTV.setCompoundDrawablePadding(10);

            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, startTrialTV);
        }
    }
}
