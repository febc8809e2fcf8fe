/*
 * Shows a non-cancelable star-rating dialog and routes the user by the star they pick: five stars
 * open the store listing, and three or four (with the "all right" title) or any lower value (with
 * the "oops" title) open a feedback form. onCreateDialog inflates one layout, keeps references to
 * its containers and starts in the rating state; later steps only toggle those containers'
 * visibility, so it must run before any other method here. Each exit writes shared preferences
 * recording how the dialog closed, when, and for feedback whether the rating was low, and resets
 * the counter under "rating_widget__current_count" to 0. A submitted form sends analytics events
 * and shows a thank-you view that dismisses the dialog three seconds later.
 */
package com.et.reader.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.constants.Constants;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utils;

public class RatingDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Bound only in showFeedbackView, so it stays null until a rating from 1 to 4 is picked; the
     * submit listener is attached in that same method, so onClick never reads these fields before
     * then.
     */
    private EditText feedBackEditText;
    private EditText feedBackEditTextEmail;
    /**
     * Star value chosen on the rating view, kept so the submit and close paths can report or store
     * it after the rating view is hidden.
     */
    private int ratingValue;
    private boolean isLessThan3Stars;

    /**
     * Tracks which view is on screen; the close icon's handling in onClick depends on it.
     */
    private DIALOG_TYPE dialog_type;
    private View fiveStarView;
    private ImageView closeIcon;
    private View ratingPopupView;
    private View thankyouFeedbackView;
    private View feedBackView;

    private final String SUBMIT_FEEDBACK_CATEGORY_GA = "User Rating";
    private final String SUBMIT_FEEDBACK_CATEGORY_4 = "User Rating 4";
    private final String SUBMIT_FEEDBACK_CATEGORY_3 = "User Rating 3";
    private final String SUBMIT_FEEDBACK_CATEGORY_2 = "User Rating 2";
    private final String SUBMIT_FEEDBACK_CATEGORY_1 = "User Rating 1";

    private boolean toShowFiveStarOrRatingPopup;

    /**
     * Builds the email label sent with feedback analytics. When CompliancePolicyHelper reports
     * ccpaOrGDPR, no email is sent at all. Otherwise a typed address is trimmed and tagged "/U";
     * failing that, the signed-in user's primary email, or getEmailId when the primary is empty,
     * is tagged "/A". With nothing typed and no user details, the result is the empty string.
     */
    private String getUserEmail(EditText editText) {

        if (CompliancePolicyHelper.getInstance().ccpaOrGDPR()) {
            return "";
        }

        if (!TextUtils.isEmpty(editText.getText())) {
            return editText.getText().toString().trim() + "/U";
        } else if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            if (TextUtils.isEmpty(TILSDKSSOManager.getInstance().getCurrentUserDetails().getPrimaryEmailId())) {
                return TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId() + "/A";
            }
            return TILSDKSSOManager.getInstance().getCurrentUserDetails().getPrimaryEmailId() + "/A";
        }

        return "";
    }

    public enum DIALOG_TYPE {
        RATING_POPUP,
        FIVE_STAR_POPUP,
        FEEDBACK_POPUP
    }

    /**
     * The string is stored under the "RatingDialog" argument key.
     */
    public static RatingDialogFragment newInstance(String dataToShow) {
        RatingDialogFragment fragment = new RatingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("RatingDialog", dataToShow);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs only after onClick has validated the form. It hides the form and the close icon,
     * records the feedback-close flag, the time and the low-rating flag in preferences, sends a
     * general event and a per-rating event, then shows the thank-you view. The two EditTexts are
     * read after being hidden, which is fine because hiding does not clear their text.
     */
    private void onSubmitFeedbackClick() {
        feedBackView.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideSoftKeyBoard();
        }
        Utils.addBooleanToSharedPref(getActivity(), "rating_widget_feedback_close_clicked", true);
        long currentTime=System.currentTimeMillis();
        Utils.writeLongToPreferences(getActivity(), "rating_widget_feedback_current_time", currentTime);
        Utils.addBooleanToSharedPref(getActivity(), "rating_widget_feedback_is_less_than_3_stars" ,isLessThan3Stars);
        AnalyticsTracker.getInstance().trackEvent(SUBMIT_FEEDBACK_CATEGORY_GA, String.valueOf(ratingValue), feedBackEditText.getText().toString(), null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        sendAnotherGAEventWithEmail(ratingValue, feedBackEditText.getText().toString(), getUserEmail(feedBackEditTextEmail));
        showThankyouFeedbackView();
    }

    /**
     * Reached from the five-star choice or the store button. It records a fixed rating of 5 and
     * the store flag before dismissing. It then tries the market: URI and, if no app handles it
     * (ActivityNotFoundException), opens the web store page for the same package name. The
     * activity check at the top keeps getActivity() and getPackageName() from being called on a
     * detached fragment.
     */
    private void rateOnPlayStore() {
        if (getActivity() == null) {
            return;
        }
        AnalyticsTracker.getInstance().trackEvent(SUBMIT_FEEDBACK_CATEGORY_GA, String.valueOf(5), "", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        Utils.addBooleanToSharedPref(getActivity(), "rating_widget_five_star_play_store", true);
        Utils.addIntToSharedPref(getContext(), "rating_widget__current_count", 0);
        this.dismiss();
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            ((BaseActivity) getActivity()).startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            ((BaseActivity) getActivity()).startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
        }
    }

    /**
     * Maps ratings 1 to 4 onto their own event categories, with the feedback text as action and
     * the email label as label. Any other value sends nothing; a rating of 5 never arrives here
     * because it goes to the store instead.
     */
    private void sendAnotherGAEventWithEmail(int rating, String feedback, String emailId) {
        switch (rating) {
            case 4:
                AnalyticsTracker.getInstance().trackEvent(SUBMIT_FEEDBACK_CATEGORY_4, feedback, emailId, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            case 3:
                AnalyticsTracker.getInstance().trackEvent(SUBMIT_FEEDBACK_CATEGORY_3, feedback, emailId, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            case 2:
                AnalyticsTracker.getInstance().trackEvent(SUBMIT_FEEDBACK_CATEGORY_2, feedback, emailId, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            case 1:
                AnalyticsTracker.getInstance().trackEvent(SUBMIT_FEEDBACK_CATEGORY_1, feedback, emailId, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
        }
    }

    /**
     * Stores the rating and low-rating flag for later submit or close handling, then shows the
     * form. Example: picking 2 passes true, so the title becomes "Oops"; picking 4 passes false,
     * so it becomes "All right". The text watcher puts an error on the feedback field whenever it
     * becomes empty, which mirrors the check made on submit.
     */
    private void showFeedbackView(final View view, boolean isLessThan3Stars, int ratingStarValue) {
        this.ratingValue = ratingStarValue;
        this.isLessThan3Stars = isLessThan3Stars;
        feedBackView.setVisibility(View.VISIBLE);
        dialog_type = DIALOG_TYPE.FEEDBACK_POPUP;
        final TextView feedbackTitleTextView = (TextView) view.findViewById(R.id.rating_feedback_title);
        feedBackEditText = (EditText) view.findViewById(R.id.rating_feedback_edit_text);
        feedBackEditTextEmail = (EditText) view.findViewById(R.id.rating_feedback_edit_text_email);
        final TextView submitFeedbackTextView = (TextView) view.findViewById(R.id.submit_rating_feedback);

        if (isLessThan3Stars) {
            feedbackTitleTextView.setText(R.string.Oops);
        } else {
            feedbackTitleTextView.setText(R.string.all_right);
        }
        feedBackEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (feedBackEditText.getText().toString().length() <= 0) {
                    feedBackEditText.setError("Please enter some feedback");
                } else {
                    feedBackEditText.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        feedBackEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // The fragment itself handles the submit tap, through the submit_rating_feedback branch of
        // onClick.
        submitFeedbackTextView.setOnClickListener(this);

    }

    /**
     * Replaces the rating view with the five-star container, which shows a fixed read-only value
     * of 5 with no change listener. Its button leads to rateOnPlayStore.
     */
    private void showFiveStarView(final View view) {
        ratingPopupView.setVisibility(View.GONE);
        fiveStarView.setVisibility(View.VISIBLE);
        dialog_type = DIALOG_TYPE.FIVE_STAR_POPUP;
        final TextView fiveStartTitleTextView = (TextView) fiveStarView.findViewById(R.id.rating_five_star_title);
        // The title depends on the toShowFiveStarOrRatingPopup field.
        if (toShowFiveStarOrRatingPopup) {
            fiveStartTitleTextView.setText(R.string.rate_us);
        } else {
            fiveStartTitleTextView.setText(R.string.great);
        }
        RatingStarView ratingStarView = view.findViewById(R.id.star_rating_widget_five_star);
        ratingStarView.setIndicator(true);
        ratingStarView.setValues("5");
        ratingStarView.setRatingStarValueChangeListener(null);
        Button playStoreButton = view.findViewById(R.id.play_store_rating);
        playStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateOnPlayStore();
            }
        });
    }

    /**
     * The starting state set by onCreateDialog: the star widget begins at 0, and picking a star
     * hides this view and stores the value in preferences before branching. Example: 5 goes to the
     * store, 3 or 4 opens the form with the non-low title, and anything else, including 1 and 2,
     * opens it with the low-rating title.
     */
    private void showRatingPopupView(final View view) {
        ratingPopupView.setVisibility(View.VISIBLE);
        dialog_type = DIALOG_TYPE.RATING_POPUP;
        final TextView[] textViews1 = {(TextView) view.findViewById(R.id.rating_title)};
        Utils.setFont(getActivity(), Constants.Fonts.MONTSERRAT_SEMIBOLD, textViews1);
        final TextView[] textViews2 = {(TextView) view.findViewById(R.id.rating_standard)};
        Utils.setFont(getActivity(), Constants.Fonts.MONTSERRAT_REGULAR, textViews2);
        RatingStarView ratingStarView = view.findViewById(R.id.star_rating_widget);
        ratingStarView.setValues("0");
        ratingStarView.setRatingStarValueChangeListener(new RatingStarView.OnRatingStarValueChangeListener() {
            @Override
            public void getRatingStarChangedValue(int ratingStarValue) {
                ratingPopupView.setVisibility(View.GONE);
                Utils.addIntToSharedPref(getActivity(), "rating_widget_star_value", ratingStarValue);
                if (ratingStarValue == 5) {
                    rateOnPlayStore();
                } else if (ratingStarValue < 5 && ratingStarValue >= 3) {
                    showFeedbackView(view, false, ratingStarValue);
                } else {
                    showFeedbackView(view, true, ratingStarValue);
                }
            }
        });
        Button playStoreButton = view.findViewById(R.id.play_store_rating);
        playStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateOnPlayStore();
            }
        });
    }

    /**
     * Handler() binds to the calling thread's looper, here the UI thread, so the dismissal runs
     * 3000 ms (3 seconds) later on that thread. The activity check skips the work if the fragment
     * has been detached in the meantime. dismissAllowingStateLoss lets the dismissal go ahead even
     * after the activity has saved its state.
     */
    private void showThankyouFeedbackView() {
        thankyouFeedbackView.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    Utils.addIntToSharedPref(getContext(), "rating_widget__current_count", 0);
                    RatingDialogFragment.this.dismissAllowingStateLoss();
                }
            }
        };

        handler.postDelayed(runnable, 3000);

    }

    /**
     * Submit needs non-empty feedback. If an email was typed, it must also pass
     * Utils.eMailValidation; otherwise an error is shown and nothing is sent. An empty email field
     * is allowed. For the close icon, only the rating and feedback states have a branch, and each
     * writes its own close time and flags after dismissing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_rating_feedback) {

            if (!TextUtils.isEmpty(feedBackEditText.getText())) {

                if (!TextUtils.isEmpty(feedBackEditTextEmail.getText())) {
                    if (Utils.eMailValidation(feedBackEditTextEmail.getText().toString())) {
                        onSubmitFeedbackClick();
                    } else {
                        feedBackEditTextEmail.setError("Please enter a valid Email");
                    }
                } else {
                    onSubmitFeedbackClick();
                }

            } else {
                feedBackEditText.requestFocus();
                feedBackEditText.setError("Please enter some feedback");
            }
        } else if (v.getId() == R.id.rating_close) {
            if (dialog_type == DIALOG_TYPE.RATING_POPUP) {
                Utils.addIntToSharedPref(getContext(), "rating_widget__current_count", 0);
                dismiss();
                long currentTime = System.currentTimeMillis();
                Utils.writeLongToPreferences(getActivity(), "rating_widget_close_current_time", currentTime);
                Utils.addBooleanToSharedPref(getActivity(), "rating_widget_close_clicked", true);
            } else if (dialog_type == DIALOG_TYPE.FEEDBACK_POPUP){
                Utils.addIntToSharedPref(getContext(), "rating_widget__current_count", 0);
                dismiss();
                long currentTime = System.currentTimeMillis();
                Utils.writeLongToPreferences(getActivity(), "rating_widget_feedback_current_time", currentTime);
                Utils.addBooleanToSharedPref(getActivity(), "rating_widget_feedback_is_less_than_3_stars" ,isLessThan3Stars);
                Utils.addBooleanToSharedPref(getActivity(), "rating_widget_feedback_close_clicked", true);
            }
        }
    }

    /**
     * Builds the dialog from one inflated layout whose containers the other methods show and hide.
     * setCancelable(false) means back presses and outside taps do not dismiss it, so it closes
     * only through the close icon, the store path or the thank-you timer. All three close flags
     * are reset to false on every creation before the rating view is shown.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.rating_dialog_fragment_layout, null);
        setCancelable(false);
        ratingPopupView = view.findViewById(R.id.rating_popup_container);
        feedBackView = view.findViewById(R.id.rating_feedback_container);
        thankyouFeedbackView = view.findViewById(R.id.rating_thankyou_feedback_container);
        fiveStarView = view.findViewById(R.id.rating_five_star_container);
        closeIcon = view.findViewById(R.id.rating_close);
        closeIcon.setOnClickListener(this);
        Utils.addBooleanToSharedPref(getActivity(),"rating_widget_close_clicked", false);
        Utils.addBooleanToSharedPref(getActivity(),"rating_widget_feedback_close_clicked", false);
        Utils.addBooleanToSharedPref(getActivity(), "rating_widget_five_star_close_clicked", false);

        showRatingPopupView(view);
        builder.setView(view);
        dialog = builder.create();
        // A transparent window background lets only the inflated layout's own drawing appear,
        // without the default dialog frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

}
