/*
 * Shows a rating-and-feedback card for one Insight in a list, restoring the stored rating and
 * message on each bind and sizing or hiding the card from the insight's feedback state. On a
 * state-0 bind with a status URL, it asks MyETViewModel for the feedback status and observes the
 * answer with urlObserver. Submitting validates stars and text, stores them on the insight, logs
 * an analytics event, and sends the request through the view model, observed with
 * feedbackObserver. bind must run before bindInsight, refreshInsight or submitFeedback, and the
 * hosting context must be a BaseActivity2.
 */
package unnamed;

import com.et.reader.myet.viewmodel.MyETViewModel;


import com.et.reader.activities.databinding.MyEtRatingWidgetItemViewBinding;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.et.reader.activities.R;
import com.et.reader.myet.model.request.SARatingPostParams;
import com.et.reader.myet.model.response.Insight;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

/**
 * List item that collects a star rating and optional text feedback for an Insight and sends it
 * through MyETViewModel.
 */
public final class RatingWidgetItem extends BaseItemView implements View.OnTouchListener {
    /**
     * Set in bind from the holder and null until then; among the methods reading it, only
     * showRatingPrompt tolerates null.
     */
    public MyEtRatingWidgetItemViewBinding binding;
    /**
     * Position from the latest onBindPosition, passed along with every view-model request this
     * item makes.
     */
    public int boundPosition;
    public final InsightObserver feedbackObserver;
    public final FeedbackRatingListener ratingListener;
    /**
     * Of these markers only stateRating is read in this class, copied into lastState by
     * showRatingPrompt.
     */
    public final int stateDone;
    public final int stateFeedback;
    public final int stateRating;
    public final int stateSending;
    /**
     * Starts at -1; bindInsight calls showRatingPrompt before anything else, which sets it to
     * stateRating (1).
     */
    public int lastState = -1;
    public final InsightObserver urlObserver;
    public final SynchronizedLazy viewModelLazy = LazyFactory3.create(
        new DeferredFactory(this, 6));

    public RatingWidgetItem(Context context) {
        super(context);
        this.stateRating = 1;
        this.stateFeedback = 2;
        this.stateSending = 3;
        this.stateDone = 4;
        FeedbackRatingListener feedbackRatingListener =
            new FeedbackRatingListener(this);
        this.ratingListener = feedbackRatingListener;
        // Both observers are InsightObserver instances differing only in the second argument;
        // urlObserver is registered for feedback-status results and feedbackObserver for
        // submission results.
        this.urlObserver = new InsightObserver(this, 0);
        this.feedbackObserver = new InsightObserver(this, 1);
    }

    /**
     * Reads the current stars and trimmed text and refuses to send when the rating is 3 or lower
     * and the text is blank; a null insight makes the whole call do nothing.
     */
    public static void submitFeedback(Insight insight, RatingWidgetItem item) {
        String rawText;
        if (insight != null) {
            MyEtRatingWidgetItemViewBinding feedbackPanel = item.binding;
            // The RatingBar's float is truncated, so 3.5 stars becomes 3 and counts as a low
            // rating.
            int feedbackRating = (int) feedbackPanel.feedbackRating.getRating();
            MyEtRatingWidgetItemViewBinding feedbackPanel2 = item.binding;
            Editable text = feedbackPanel2.feedbackEdit.getText();
            // Null text stays null, while whitespace-only text trims to an empty string, which
            // TextUtils.isEmpty treats like null.
            String feedbackMsg = (text == null || (rawText = text.toString()) == null) ? null : StringsKt.trim((CharSequence) rawText).toString();
            // Example: 2 stars with "   " shows the toast and sends nothing; 4 stars with blank
            // text passes and is sent with an empty or null message.
            if (feedbackRating <= 3.0f && TextUtils.isEmpty(feedbackMsg)) {
                Toast.makeText(item.getContext(), "Please provide some feedback to improve", Toast.LENGTH_SHORT).show();
                return;
            }
            // The insight is updated before the request goes out, and bindInsight reads these same
            // fields, so a rebind shows the entered values while the request is pending.
            insight.setFeedbackMsg(feedbackMsg);
            insight.setFeedbackRating(feedbackRating);
            SARatingPostParams params = new SARatingPostParams(Integer.valueOf(feedbackRating), feedbackMsg);
            AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
            String action = MyEtTopicStore.getCurrentSectionTopic(item.mContext).concat("-Submit Feedback");
            // Example: 5 stars and "Great" give "5-Great"; a null message gives "5-null" through
            // string concatenation.
            String label = feedbackRating + "-" + feedbackMsg;
            AnalyticsTarget analyticsTarget = AnalyticsTarget.GA_SELDELIX;
            AnalyticsTracker2.trackEvent("MyET Clicks", action, label, null, analyticsTarget);
            MyETViewModel viewModel = item.getViewModel();
            int position = item.boundPosition;
            SharedPreferences prefs = AppPreferences.prefs;
            boolean isNwConnected = com.et.reader.util.Utils.hasInternetAccess(item.mContext);
            // MyETViewModel.submitFeedback launches the request on its own scope and posts the outcome
            // to feedbackSubmitLiveData, observed just below.
            viewModel.submitFeedback(position, insight, params, isNwConnected);
            androidx.lifecycle.LiveData feedbackResponse = item.getViewModel().getFeedbackSubmitLiveData();
            Context ownerContext = item.mContext;
            // The activity is the lifecycle owner; LiveData ignores a repeated observe with the
            // same observer and owner, so submitting again adds no duplicate observer.
            feedbackResponse.observe((BaseActivity2) ownerContext, item.feedbackObserver);
        }
    }

    private final MyETViewModel getViewModel() {
        return (MyETViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Walks the view tree depth-first, making this the touch listener of every view that is not a
     * TextInputEditText, so taps elsewhere in the card reach onTouch.
     */
    private final void setupUI(View view) {
        if (!(view instanceof TextInputEditText)) {
            view.setOnTouchListener(this);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                setupUI(childAt);
            }
        }
    }

    @Override
    public final void onBindPosition(androidx.recyclerview.widget.RecyclerView.Adapter holder, int position, Object item) {
        super.onBindPosition(holder, position, item);
        // Stored after the superclass call so later view-model requests carry this bind's
        // position.
        this.boundPosition = position;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder2) {
        // The holder's binding must be a MyEtRatingWidgetItemViewBinding or the cast throws; a
        // non-Insight object binds as null, which resets the prompt and leaves the card's height
        // unchanged.
        androidx.databinding.ViewDataBinding databinding = itemHolder2.binding;
        this.binding = (MyEtRatingWidgetItemViewBinding) databinding;
        bindInsight(obj instanceof Insight ? (Insight) obj : null);
    }

    public final void bindInsight(Insight insight) {
        androidx.lifecycle.LiveData insightResponse;
        // Resets message, feedback container, submit button and its label before any state is
        // applied, so a reused row does not keep the previous insight's UI.
        showRatingPrompt();
        if (insight != null) {
            MyEtRatingWidgetItemViewBinding feedbackPanel = this.binding;
            // The listener is attached before setRating so the restore can reach it. If the bar
            // already showed that value, setRating reports nothing, and the explicit call with
            // fromUser false makes sure the listener still sees the rating.
            feedbackPanel.feedbackRating.setOnRatingBarChangeListener(this.ratingListener);
            MyEtRatingWidgetItemViewBinding feedbackPanel2 = this.binding;
            feedbackPanel2.feedbackRating.setRating(insight.getFeedbackRating());
            this.ratingListener.onRatingChanged(feedbackPanel2.feedbackRating, feedbackPanel2.feedbackRating.getRating(), false);
            MyEtRatingWidgetItemViewBinding feedbackPanel3 = this.binding;
            feedbackPanel3.setFeedbackEditMsg(insight.getFeedbackMsg());
            // Feedback state picks the card's height: 0 and 2 collapse it to zero, while 1, 3 and
            // 4 use WRAP_CONTENT (-2). Any other value leaves the height as it was.
            switch (insight.getFeedbackState()) {
                case 0:
                    MyEtRatingWidgetItemViewBinding feedbackPanel4 = this.binding;
                    ViewGroup.LayoutParams layoutParams = feedbackPanel4.getRoot().getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = 0;
                    }
                    // Only a collapsed state-0 card with a status URL fetches the status, and the
                    // result is delivered to urlObserver.
                    if (insight.getGetUrl() != null) {
                        MyETViewModel viewModel = getViewModel();
                        int position = this.boundPosition;
                        SharedPreferences prefs = AppPreferences.prefs;
                        boolean isNwConnected = com.et.reader.util.Utils.hasInternetAccess(this.mContext);
                        viewModel.getFeedbackStatus(position, insight, isNwConnected);
                        insightResponse = getViewModel().getFeedbackStatusLiveData();
                        Context context = getContext();
                        insightResponse.observe((BaseActivity2) context, this.urlObserver);
                    }
                    break;
                case 1:
                    // State 1 alone logs an impression, with the action built from the current
                    // section topic plus "-Rating".
                    sendWidgetImpressionGA("MyET Impression", MyEtTopicStore.getCurrentSectionTopic(this.mContext).concat("-Rating"), null, insight.getTmplName());
                    MyEtRatingWidgetItemViewBinding feedbackPanel5 = this.binding;
                    ViewGroup.LayoutParams layoutParams2 = feedbackPanel5.getRoot().getLayoutParams();
                    if (layoutParams2 != null) {
                        layoutParams2.height = -2;
                    }
                    showRatingPrompt();
                    break;
                case 2:
                    MyEtRatingWidgetItemViewBinding feedbackPanel6 = this.binding;
                    ViewGroup.LayoutParams layoutParams3 = feedbackPanel6.getRoot().getLayoutParams();
                    if (layoutParams3 != null) {
                        layoutParams3.height = 0;
                    }
                    showRatingPrompt();
                    break;
                case 3:
                    MyEtRatingWidgetItemViewBinding feedbackPanel7 = this.binding;
                    ViewGroup.LayoutParams layoutParams4 = feedbackPanel7.getRoot().getLayoutParams();
                    if (layoutParams4 != null) {
                        layoutParams4.height = -2;
                    }
                    break;
                case 4:
                    MyEtRatingWidgetItemViewBinding feedbackPanel8 = this.binding;
                    ViewGroup.LayoutParams layoutParams5 = feedbackPanel8.getRoot().getLayoutParams();
                    if (layoutParams5 != null) {
                        layoutParams5.height = -2;
                    }
                    MyEtRatingWidgetItemViewBinding feedbackPanel9 = this.binding;
                    // Here only the label changes; the button's visibility stays as the earlier
                    // reset and rating replay left it.
                    feedbackPanel9.submitBtn.setText(R.string.sending_feedback);
                    break;
            }
        }
        MyEtRatingWidgetItemViewBinding feedbackPanel10 = this.binding;
        // Attached even when insight is null; submitFeedback does nothing for a null insight.
        feedbackPanel10.submitBtn.setOnClickListener(new ClickActionListener3(17, insight, this));
        MyEtRatingWidgetItemViewBinding feedbackPanel11 = this.binding;
        View root = feedbackPanel11.getRoot();
        // Runs last so every view in the card, including the submit button, gets the touch
        // listener that hides the keyboard.
        setupUI(root);
    }

    /**
     * Each step checks binding for null, so calling this before bind has no effect rather than
     * throwing.
     */
    public final void showRatingPrompt() {
        this.lastState = this.stateRating;
        MyEtRatingWidgetItemViewBinding feedbackPanel = this.binding;
        if (feedbackPanel != null) {
            Resources resources = getContext().getResources();
            String prompt = resources.getString(R.string.tap_a_star_to_rate_us);
            feedbackPanel.setMessage(prompt);
        }
        MyEtRatingWidgetItemViewBinding feedbackPanel2 = this.binding;
        if (feedbackPanel2 != null) {
            View view = feedbackPanel2.feedbackContainer;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        MyEtRatingWidgetItemViewBinding feedbackPanel3 = this.binding;
        if (feedbackPanel3 != null) {
            View view2 = feedbackPanel3.submitBtn;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        }
        MyEtRatingWidgetItemViewBinding feedbackPanel4 = this.binding;
        if (feedbackPanel4 != null) {
            TextView textView = feedbackPanel4.submitBtn;
            if (textView != null) {
                Resources resources2 = getContext().getResources();
                String submitLabel = resources2.getString(R.string.submit_feedback);
                textView.setText(submitLabel);
            }
        }
    }

    /**
     * State 2 only collapses the card and resets the prompt, so no status request or impression
     * follows; every other state goes through the full bindInsight.
     */
    public final void refreshInsight(Insight insight) {
        if (insight.getFeedbackState() == 2) {
            MyEtRatingWidgetItemViewBinding feedbackPanel = this.binding;
            ViewGroup.LayoutParams layoutParams = feedbackPanel.getRoot().getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = 0;
            }
            showRatingPrompt();
            return;
        }
        bindInsight(insight);
    }

    public final MyEtRatingWidgetItemViewBinding getBinding() {
        return this.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_et_rating_widget_item_view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Touches on the feedback text field keep the keyboard open; any other touch hides it when
        // something in the activity has focus. Returning false lets the view still handle the
        // touch normally.
        if (!(view != null && view.getId() == R.id.feedback_edit)) {
            Context context = this.mContext;
            // mContext must be a BaseActivity2 here, or this cast throws.
            View currentFocus = ((BaseActivity2) context).getCurrentFocus();
            if (currentFocus != null) {
                Object systemService = this.mContext.getSystemService(InputMethodManager.class);
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        return false;
    }

    public final void setBinding(MyEtRatingWidgetItemViewBinding feedbackPanel) {
        this.binding = feedbackPanel;
    }
}
