/*
 * Renders a survey ad in one of three forms, chosen by the item's data type: a radio-button list
 * for type 1, a checkbox list for type 2, or a WebView running the item's script for any other
 * type. commitItem stores the item and fires the affiliate or d-event call. It then builds the
 * layout with initView and fills in the options with setView, and records an impression at once if
 * visible or retries on each scroll. The check listeners keep the selected goal ids in checkedIds,
 * and the CTA click reads that set to count votes, redraw every option as a percentage bar and
 * fire the goal tracking pixel.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.ixvevel.colombia.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import common.CommonUtil;
import events.EventTracker;

public class SurveyAdView extends FrameLayout {
    /**
     * HTML taken from the item's script and loaded into the WebView when the data type is neither
     * 1 nor 2.
     */
    private String content;
    private WebView mWeb;
    public Context mContext;
    private NativeItem item;
    /**
     * JSON form of the item, captured before the page loads so that ColombiaDataWebViewClient can
     * pass it to the page once loading finishes.
     */
    private String itemJson;

    public RadioGroup radioGroup;
    public LinearLayout cbGroup;
    public NestedScrollView compoundScrollView;
    public Button ctaBtn;
    public TextView title;

    /**
     * Set by calculateMargins from the option count and reused for both the option buttons and the
     * result rows that replace them.
     */
    public int topMargin;
    public int leftMargin;


    /**
     * Goal ids of the currently selected options, stored as Integer in a raw set and cast back
     * when the tracking pixel string is built; in radio mode it holds the latest checked id only.
     */
    public HashSet checkedIds = new HashSet();

    public SurveyAdView(Context c) {
        super(c);
        mContext = c;
    }

    public SurveyAdView(Context c, AttributeSet a) {
        super(c, a);
        mContext = c;
    }

    public SurveyAdView(Context c, AttributeSet a, int defStyle) {
        super(c, a, defStyle);
        mContext = c;
    }

    public SurveyAdView(Context c, AttributeSet a, int defStyle, int defStyleRes) {
        super(c, a, defStyle, defStyleRes);
        mContext = c;
    }

    /**
     * True only after commitItem has attached the scroll listener itself, so that
     * onAttachedToWindow re-adds it only in that case.
     */
    private boolean scrollListenerRegistered;

    /**
     * Retries the impression on every scroll while the item is not yet impressed; after that it
     * stays registered but records nothing further.
     */
    private ViewTreeObserver.OnScrollChangedListener layoutScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        public void onScrollChanged() {

            if (item != null && !item.isImpressed()) {
                boolean isVisible = CmManager.getInstance().isVisible(SurveyAdView.this);
                if (isVisible) {
                    EventTracker.getInstance().recordImpression(item);
                }
            }

        }
    };


    public RadioGroup.OnCheckedChangeListener radioCheckListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A radio group allows one choice, so the set is emptied before the new id goes in.
            checkedIds.clear();
            checkedIds.add(checkedId);
        }
    };

    public CompoundButton.OnCheckedChangeListener cbCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Button ids equal goal ids (see setCompoundItemData), so the set ends up holding goal
            // ids that the CTA can match against survey objects.
            if (isChecked) {
                checkedIds.add(buttonView.getId());
            } else {
                checkedIds.remove(buttonView.getId());
            }

        }
    };


    public OnClickListener ctaClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With nothing selected, a toast is shown and counts, views and tracking are all left
            // untouched.
            if (checkedIds.size() == 0) {
                Toast.makeText(mContext, "Please select option", Toast.LENGTH_SHORT).show();
                return;
            }
            // The survey total grows by the number of selections before any row is drawn, because
            // addResultItemView divides by it; ticking two boxes raises the sum by 2.
            item.incrementSurveySum(checkedIds.size());
            ViewGroup containerGroup;
            if (item.getDataType() == 1) {
                containerGroup = radioGroup;
            } else {
                containerGroup = cbGroup;
            }
            // The option buttons are swapped for result rows in the same container, in
            // survey-object order.
            containerGroup.removeAllViews();
            ArrayList<SurveyObject> surveyItems = item.getSurveyObjects();
            for (int i = 0; i < surveyItems.size(); i++) {
                SurveyObject object = surveyItems.get(i);
                // Selected options are marked through clicked() and drawn with the highlight
                // drawable; the rest are drawn plain.
                if (checkedIds.contains(object.getGoalId())) {
                    object.clicked();
                    addResultItemView(containerGroup, object, true);
                } else {
                    addResultItemView(containerGroup, object, false);
                }
            }

            // Disabling the button stops the same vote being submitted and counted a second time.
            ctaBtn.setText("Thank you");
            ctaBtn.setEnabled(false);


            // Joins the selected ids with commas, e.g. {3, 7} gives "3,7", which then replaces
            // {goal_id} in the survey pixel; HashSet iteration order is not fixed, so the id order
            // may vary.
            StringBuilder sb = new StringBuilder();
            Iterator iterator = checkedIds.iterator();
            while (iterator.hasNext()) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                int id = (Integer) iterator.next();
                sb.append(id);
            }

            CommonUtil.fireTrackingUrl(item.getSurveyPixel().replace("{goal_id}", sb.toString()), 5, "Goal reported", item.isOffline());
            EventTracker.getInstance().recordClick(item, false);
        }
    };

    /**
     * Builds one result row from its layout, showing the option title, a progress bar and a
     * percent label, and adds it below the previous row with topMargin above it.
     */
    private void addResultItemView(ViewGroup container, SurveyObject object, boolean highlight) {
        View view = FrameLayout.inflate(mContext, R.layout.survey_result_item_layout, null);
        TextView resultText = view.findViewById(R.id.result_text);
        ProgressBar pb = view.findViewById(R.id.pb);
        TextView pbText = view.findViewById(R.id.pbtext);

        if (highlight) {
            // Context.getDrawable(int) exists from API 21; older devices go through
            // Resources.getDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                pb.setProgressDrawable(mContext.getDrawable(R.drawable.survey_progress_select_drawable));
            } else {
                pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.survey_progress_select_drawable));
            }
        }

        resultText.setText(object.getTitle());
        // Integer division truncates, e.g. count 1 of sum 3 gives 33, so the shown percentages can
        // add up to less than 100.
        int percentage = object.getCount() * 100 / item.getSurveySum();
        // The animated setProgress overload exists from API 24 only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pb.setProgress(percentage, true);
        } else {
            pb.setProgress(percentage);
        }
        pbText.setText(percentage + "%");


        // LinearLayout.LayoutParams extends MarginLayoutParams, which makes the cast valid for
        // setting the top margin.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((MarginLayoutParams) layoutParams).setMargins(0, topMargin, 0, 0);
        container.addView(view, layoutParams);
    }

    /**
     * Sets padding, inflates the radio or checkbox layout (or builds the WebView), wires the
     * scroll view, title and CTA, and then registers this view with an ad manager; item must
     * already be set.
     */
    private void initView() {
        int padding = (int) mContext.getResources().getDimension(R.dimen.survey_padding);
        setPadding(padding, padding, padding, padding);
        View rootView = null;
        if (item.getDataType() == 1 || item.getDataType() == 2) {
            if (item.getDataType() == 1) {
                rootView = FrameLayout.inflate(mContext, R.layout.survey_radio_layout, null);
                radioGroup = rootView.findViewById(R.id.radio_group);
                if (radioGroup != null) {
                    radioGroup.setOnCheckedChangeListener(radioCheckListener);
                    radioGroup.setContentDescription("survey_radiobutton_group");
                }
            } else {
                rootView = FrameLayout.inflate(mContext, R.layout.survey_cb_layout, null);
                cbGroup = rootView.findViewById(R.id.cb_group);
                if (cbGroup != null) {
                    cbGroup.setContentDescription("survey_checkbox_group");
                }
            }
            compoundScrollView = rootView.findViewById(R.id.compound_scroll);
            // Asks the parent not to intercept touches so the inner scroll view can scroll even
            // inside an outer scroller; returning false lets the scroll view still handle the
            // event.
            compoundScrollView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            title = rootView.findViewById(R.id.title);
            if (title != null) {
                String titleString = item.getTitle();
                title.setText(titleString);
                title.setContentDescription("survey_title");
            }

            ctaBtn = rootView.findViewById(R.id.cta);
            if (ctaBtn != null) {
                ctaBtn.setOnClickListener(ctaClickListener);
                ctaBtn.setText(item.getCtaText());
                ctaBtn.setContentDescription("survey_cta");
            }

        } else {
            rootView = initWebView();
        }
        if (rootView != null) {
            rootView.setContentDescription("survey_view");
        }
        addView(rootView);
        // Registers this view under the item's UID with the item's own ad manager when it has one,
        // else with the shared CmManager.
        if (item.getAdManager() != null) {
            item.getAdManager().addView(item.getUID(), SurveyAdView.this);
        } else {
            CmManager.getInstance().addView(item.getUID(), SurveyAdView.this);
        }

    }

    /**
     * Creates the WebView, turns on third-party cookies on API 21 and above (any failure ignored),
     * then loads the item script as UTF-8 HTML with a null base URL.
     */
    private View initWebView() {
        mWeb = new WebView(mContext);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!CookieManager.getInstance().acceptThirdPartyCookies(mWeb)) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(mWeb, true);
                }
            }
        } catch (Throwable e) {
        }

        itemJson = item.toJSONObjectString();
        content = item.getScript();
        if (mWeb != null) {
            setWebViewProperty();
            mWeb.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf-8", null);
            mWeb.setContentDescription("survey_web_view");
        }
        return mWeb;
    }

    /**
     * Setting the button id to the goal id is what lets the check listeners and the CTA tie a
     * selection back to its survey object.
     */
    private void setCompoundItemData(CompoundButton button, SurveyObject object, int count) {
        button.setTypeface(Typeface.create("sans-serif-condensed-light", Typeface.NORMAL));
        button.setId(object.getGoalId());
        button.setText(object.getTitle());
    }

    /**
     * More than two options use the smaller top margin: 3 options take survey_top_margin_smaller,
     * while 1 or 2 take survey_top_margin_larger.
     */
    public void calculateMargins(int count) {
        leftMargin = (int) mContext.getResources().getDimension(R.dimen.survey_left_margin);
        if (count > 2) {
            topMargin = (int) mContext.getResources().getDimension(R.dimen.survey_top_margin_smaller);
        } else {
            topMargin = (int) mContext.getResources().getDimension(R.dimen.survey_top_margin_larger);
        }
    }

    /**
     * Depends on initView having set radioGroup or cbGroup for the current data type; for other
     * types it only computes margins.
     */
    private void setView() {
        ArrayList<SurveyObject> items = item.getSurveyObjects();
        calculateMargins(items.size());
        if (item.getDataType() == 1) {
            radioGroup.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                // Radio buttons need no listener of their own because radioCheckListener on the
                // group reports each change.
                RadioButton rb = new RadioButton(mContext);
                setCompoundItemData(rb, items.get(i), i);
                rb.setContentDescription("survey_radiobutton");

                ViewGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((MarginLayoutParams) layoutParams).setMargins(leftMargin, topMargin, 0, 0);
                radioGroup.addView(rb, layoutParams);
            }

        } else if (item.getDataType() == 2) {
            cbGroup.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                // Checkboxes sit in a plain LinearLayout, so each one needs
                // cbCheckedChangeListener to update checkedIds.
                CheckBox cb = new CheckBox(mContext);
                setCompoundItemData(cb, items.get(i), i);
                cb.setOnCheckedChangeListener(cbCheckedChangeListener);
                cb.setContentDescription("survey_checkbox");
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((MarginLayoutParams) layoutParams).setMargins(leftMargin, topMargin, 0, 0);
                cbGroup.addView(cb, layoutParams);
            }

        }
    }

    /**
     * Does nothing if the item has no item response; otherwise the affiliate or d-event call runs
     * first, then initView must run before setView because setView fills the groups that initView
     * creates.
     */
    public void commitItem(Item item) {
        NativeItem parseObj = (NativeItem) item;
        if (parseObj.getItemResponse() == null) return;
        this.item = parseObj;
        boolean isAffiliate = EventTracker.getInstance().makeAffiliateCall(parseObj.getItemResponse(), parseObj);
        if (!isAffiliate && !parseObj.isDEventTriggered()) {
            //to make sure d_event is fired only once
            EventTracker.getInstance().triggerDEvent(parseObj);
        }
        initView();
        setView();
        // When registerAffiliateView returns false, this view tracks its own impression: at once
        // if it is visible now, otherwise on later scrolls.
        if (!EventTracker.getInstance().registerAffiliateView(parseObj.getItemResponse(), parseObj, SurveyAdView.this)) {
            if (!parseObj.isImpressed()) {
                boolean isVisible = CmManager.getInstance().isVisible(this);
                if (isVisible) {
                    EventTracker.getInstance().recordImpression(parseObj);
                }
            }
            scrollListenerRegistered = true;
            getViewTreeObserver().addOnScrollChangedListener(layoutScrollListener);
        }

    }

    /**
     * Same flow as commitItem(Item), but first stores adManager on the item response.
     */
    public void commitItem(Item item, ColombiaAdManager adManager) {
        NativeItem parseObj = (NativeItem) item;
        if (parseObj.getItemResponse() == null) return;
        parseObj.getItemResponse().setAdManager(adManager);
        this.item = parseObj;
        boolean isAffiliate = EventTracker.getInstance().makeAffiliateCall(parseObj.getItemResponse(), parseObj);
        if (!isAffiliate && !parseObj.isDEventTriggered()) {
            //to make sure d_event is fired only once
            EventTracker.getInstance().triggerDEvent(parseObj);
        }
        initView();
        setView();
        if (!EventTracker.getInstance().registerAffiliateView(parseObj.getItemResponse(), parseObj, SurveyAdView.this)) {
            if (!parseObj.isImpressed()) {
                boolean isVisible = CmManager.getInstance().isVisible(this);
                if (isVisible) {
                    EventTracker.getInstance().recordImpression(parseObj);
                }
            }
            scrollListenerRegistered = true;
            getViewTreeObserver().addOnScrollChangedListener(layoutScrollListener);
        }
    }

    /**
     * Once the page finishes loading, calls the page's setColombiaSDKData with itemJson inlined as
     * a JavaScript argument.
     */
    public class ColombiaDataWebViewClient extends WebViewClient {

        private ColombiaDataWebViewClient() {
        }

        public void onPageFinished(WebView view, String url) {
            view.loadUrl("javascript:setColombiaSDKData(" + itemJson + ")");
        }

    }


    /**
     * Consumes move events so the ad WebView does not scroll with the finger, while taps and other
     * actions pass through.
     */
    public class ActionMoveTouchListener implements OnTouchListener {

        private ActionMoveTouchListener() {
        }

        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            if (action == MotionEvent.ACTION_MOVE) {
                return true;
            }
            return false;
        }
    }

    /**
     * Enables JavaScript, script-opened windows, wide viewport, overview mode and DOM storage; on
     * API 17 and above, media may autoplay without a user gesture.
     */
    public void setWebViewProperty() {
        WebSettings settings = mWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        mWeb.setVerticalScrollBarEnabled(false);
        mWeb.setHorizontalScrollBarEnabled(false);
        // A fully transparent background lets the frame behind show through the page.
        mWeb.setBackgroundColor(0x00000000);
        mWeb.setWebChromeClient(new WebChromeClient());
        mWeb.setWebViewClient(new ColombiaDataWebViewClient());
        mWeb.setOnTouchListener(new ActionMoveTouchListener());
    }

    /**
     * Forces the fixed survey width and height from dimens, which needs layout params to exist, as
     * they do once a parent has attached the view.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = (int) (mContext.getResources().getDimension(R.dimen.survey_width));
        params.height = (int) (mContext.getResources().getDimension(R.dimen.survey_height));
        setLayoutParams(params);
        // Removing before adding keeps the listener from being registered twice on the observer
        // after a re-attach.
        if (scrollListenerRegistered) {
            getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
            getViewTreeObserver().addOnScrollChangedListener(layoutScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops scroll callbacks for a view that is no longer on screen.
        getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
        super.onDetachedFromWindow();
    }

    /**
     * Any listener passed in is dropped and null is set instead, so clicks on the frame itself are
     * never handled.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(null);
    }
}
