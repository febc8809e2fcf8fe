/*
 * Shows an app-rating dialog whose panels are switched by visibility: a star prompt, a feedback
 * form, a thank-you view and a five-star container. dialogState records 1 for the prompt and 3 for
 * feedback. onCreateDialog inflates the layout, resets stored close flags, and wires the star
 * widget and Play Store button to helper objects. setupFeedback fills the fields and rating that
 * onClick reads, so it must run before submit. onClick then validates and submits feedback or
 * handles close, saving flags and times in home preferences and sending analytics events.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.et.reader.activities.R;
import com.et.reader.views.RatingStarView;

public class RatingDialog2 extends DialogFragment implements View.OnClickListener {

    public View popupContainer;

    public View feedbackContainer;

    public View thankYouContainer;
    public View fiveStarContainer;
    public ImageView closeButton;

    public EditText feedbackEditText;

    public EditText emailEditText;

    /**
     * Holds 1 while the star prompt shows and 3 once setupFeedback opens the feedback panel; the
     * close branch in onClick acts only on these two values.
     */
    public int dialogState;
    /**
     * Stays 0 until setupFeedback stores the chosen star count.
     */
    public int rating;
    public boolean lessThan3Stars;

    public RatingDialog2() {
    }

    /**
     * The factory stores one marker string argument, which this class never reads back.
     */
    public static RatingDialog2 newInstance() {
        RatingDialog2 rateMeDialog = new RatingDialog2();
        Bundle args = new Bundle();
        args.putString("RatingDialog", "Rating");
        rateMeDialog.setArguments(args);
        return rateMeDialog;
    }

    @Override
    public final void onClick(View v) {
        // Submit requires feedback text. The email is optional, but a non-empty one must pass
        // isValidEmail. Either failure sets an error on the field and leaves the dialog open.
        if (v.getId() == R.id.submit_rating_feedback) {
            if (TextUtils.isEmpty(feedbackEditText.getText())) {
                feedbackEditText.requestFocus();
                feedbackEditText.setError("Please enter some feedback");
                return;
            }
            if (!TextUtils.isEmpty(emailEditText.getText())) {
                String email = emailEditText.getText().toString();
                if (!AppUtilities.isValidEmail(email)) {
                    emailEditText.setError("Please enter a valid Email");
                    return;
                }
            }


            // The close button is hidden once validation passes, so the thank-you view shows with
            // no close control.
            feedbackContainer.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            // The host has to be a HostActivity, since it is cast to call hideProgressBar.
            if (getActivity() != null)
                ((HostActivity) getActivity()).hideProgressBar();

            // Saves the same three values as closing from the feedback panel: the close flag, the
            // time, and whether the rating was below 3.
            AppUtilities.saveHomeBoolean(getActivity(), "rating_widget_feedback_close_clicked", true);
            long currentTime = System.currentTimeMillis();
            AppUtilities.setHomeLong(getActivity(), currentTime, "rating_widget_feedback_current_time");
            AppUtilities.saveHomeBoolean(getActivity(), "rating_widget_feedback_is_less_than_3_stars", lessThan3Stars);

            // A general event always goes out with the rating as its label. A per-rating event
            // follows only for ratings 1 to 4, so a rating of 5, or the unset 0, sends only this
            // first one.
            AnalyticsTracker2.trackEvent("User Rating", String.valueOf(rating), feedbackEditText.getText().toString(), null, AnalyticsTarget.GA_SELDELIX);
            String userEmail = getUserEmail();
            switch (rating) {
                case 1:
                    AnalyticsTracker2.track("User Rating 1", feedbackEditText.getText().toString(), userEmail, null,AnalyticsTarget.GA_SELDELIX);
                    break;
                case 2:
                    AnalyticsTracker2.track("User Rating 2", feedbackEditText.getText().toString(), userEmail, null,AnalyticsTarget.GA_SELDELIX);
                    break;
                case 3:
                    AnalyticsTracker2.track("User Rating 3", feedbackEditText.getText().toString(), userEmail, null,AnalyticsTarget.GA_SELDELIX);
                    break;
                case 4:
                    AnalyticsTracker2.track("User Rating 4", feedbackEditText.getText().toString(), userEmail, null,AnalyticsTarget.GA_SELDELIX);
                    break;

            }

            thankYouContainer.setVisibility(View.VISIBLE);

            // After 3000 ms a MultiTaskRunnable2 built with this dialog and code 23 runs on the
            // handler of the calling thread's looper.
            new Handler().postDelayed(new MultiTaskRunnable2(this, 23), 3000);
            return;

        }
        // Close resets the stored widget count to 0 and dismisses. In state 1 it records the plain
        // close time and flag; in state 3 it records the feedback time, flag and below-3 value.
        // Any other state does nothing.
        if (v.getId() == R.id.rating_close) {
            if (dialogState == 1) {
                AppUtilities.setHomeInt(getContext(), "rating_widget__current_count", 0);
                dismiss();
                long currentTime = System.currentTimeMillis();
                AppUtilities.setHomeLong(getActivity(), currentTime, "rating_widget_close_current_time");
                AppUtilities.saveHomeBoolean(getActivity(), "rating_widget_close_clicked", true);
            } else if (dialogState == 3) {
                AppUtilities.setHomeInt(getContext(), "rating_widget__current_count", 0);
                dismiss();
                long currentTime = System.currentTimeMillis();
                AppUtilities.setHomeLong(getActivity(), currentTime, "rating_widget_feedback_current_time");
                AppUtilities.saveHomeBoolean(getActivity(), "rating_widget_feedback_is_less_than_3_stars", lessThan3Stars);
                AppUtilities.saveHomeBoolean(getActivity(), "rating_widget_feedback_close_clicked", true);
            }

        }
    }

    // Suffix marks the source: /U for the entered address, /A for the account's
    private String getUserEmail() {
        com.et.reader.gdpr.CompliancePolicyHelper.getInstance();
        String userEmail = "";
        // The result stays empty when ccpaOrGDPR is true, or when no email was typed and no user
        // details exist.
        if (!com.et.reader.gdpr.CompliancePolicyHelper.getInstance().ccpaOrGDPR()) {
            // A typed email wins over the account. It is trimmed before the suffix, so input with
            // spaces around it gets the suffix right after its last character.
            if (!TextUtils.isEmpty(emailEditText.getText())) {
                userEmail = emailEditText.getText().toString().trim() + "/U";
            } else if (com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
                // The account's primary email is preferred, and the plain email ID is used only
                // when the primary one is empty.
                if (TextUtils.isEmpty(com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().getCurrentUserDetails().getPrimaryEmailId())) {
                    userEmail = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId() + "/A";
                } else {
                    userEmail = com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().getCurrentUserDetails().getPrimaryEmailId() + "/A";
                }
            }
        }
        return userEmail;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View rootView = inflater.inflate(R.layout.rating_dialog_fragment_layout, null);

        // Back press and outside touches cannot dismiss the dialog, which leaves dismissal to the
        // explicit dismiss calls.
        setCancelable(false);
        popupContainer = rootView.findViewById(R.id.rating_popup_container);
        feedbackContainer = rootView.findViewById(R.id.rating_feedback_container);
        thankYouContainer = rootView.findViewById(R.id.rating_thankyou_feedback_container);
        fiveStarContainer = rootView.findViewById(R.id.rating_five_star_container);
        closeButton = (ImageView) rootView.findViewById(R.id.rating_close);
        closeButton.setOnClickListener(this);

        // All three close flags are reset to false each time the dialog is built, so values from
        // an earlier showing do not carry over.
        AppUtilities.saveHomeBoolean(getActivity(), "rating_widget_close_clicked", false);
        AppUtilities.saveHomeBoolean(getActivity(), "rating_widget_feedback_close_clicked", false);
        AppUtilities.saveHomeBoolean(getActivity(), "rating_widget_five_star_close_clicked", false);

        popupContainer.setVisibility(View.VISIBLE);
        dialogState = 1;
        AppUtilities.applyFontFamily(getActivity(), Constants.Fonts.MONTSERRAT_SEMIBOLD, (TextView) rootView.findViewById(R.id.rating_title));

        AppUtilities.applyFontFamily(getActivity(), Constants.Fonts.MONTSERRAT_REGULAR, (TextView) rootView.findViewById(R.id.rating_standard));
        RatingStarView starView = (RatingStarView) rootView.findViewById(R.id.star_rating_widget);
        // The star widget starts at "0". Its change listener is a MultiRoleWrapper that holds this
        // dialog and the root view.
        starView.setValues("0");
        starView.setRatingStarValueChangeListener(new MultiRoleWrapper(this,rootView,false,16));
        Button playStoreButton = (Button) rootView.findViewById(R.id.play_store_rating);
        // Play Store clicks go to a ClickDispatcher5 that holds this dialog.
        playStoreButton.setOnClickListener(new ClickDispatcher5(this, 16));

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(rootView);
        Dialog dialog = builder.create();
        // The window background is set transparent, so only the inflated layout's own drawing
        // shows.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }


    public static void openPlayStoreRating(RatingDialog2 dialog) {
        // Without an activity there is no package name and nothing to start from, so the method
        // returns with no effect.
        if (dialog.getActivity() == null)
            return;
        // Records rating 5 and the Play Store flag, and resets the widget count to 0, before
        // dismissing.
        AnalyticsTracker2.trackEvent("User Rating", String.valueOf(5) ,"", null,AnalyticsTarget.GA_SELDELIX );

        AppUtilities.saveHomeBoolean(dialog.getActivity(), "rating_widget_five_star_play_store", true);

        AppUtilities.setHomeInt(dialog.getContext(), "rating_widget__current_count", 0);
        dialog.dismiss();
        Uri marketUri = Uri.parse("market://details?id=" + dialog.getActivity().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        // The store page is kept out of history, cleared on task reset and allowed to open as a
        // separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // If no app handles the market scheme, the same package page opens as a web URL instead.
        try {
            ((HostActivity) dialog.getActivity()).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ((HostActivity) dialog.getActivity()).startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + dialog.getActivity().getPackageName())));
        }
    }

    /**
     * Stores the rating and below-3 flag, shows the feedback panel and sets dialogState to 3, so
     * close takes the feedback branch. The edit texts that onClick reads are assigned here. The
     * title reads Oops below 3 stars and all right otherwise, and submit clicks come back to this
     * dialog's onClick.
     */
    public static void setupFeedback(RatingDialog2 dialog, View v, boolean lessThan3, int rating) {
        dialog.rating = rating;
        dialog.lessThan3Stars = lessThan3;

        dialog.feedbackContainer.setVisibility(View.VISIBLE);
        dialog.dialogState = 3;
        TextView feedbackTitle = (TextView) v.findViewById(R.id.rating_feedback_title);
        dialog.feedbackEditText = (EditText) v.findViewById(R.id.rating_feedback_edit_text);
        dialog.emailEditText = (EditText) v.findViewById(R.id.rating_feedback_edit_text_email);
        TextView submitButton = (TextView) v.findViewById(R.id.submit_rating_feedback);

        if (dialog.lessThan3Stars) {
            feedbackTitle.setText(R.string.Oops);
        } else {
            feedbackTitle.setText(R.string.all_right);
        }
        // The watcher is added, not replaced, so every call attaches another one to the edit text.
        dialog.feedbackEditText.addTextChangedListener(new DelegatingTextWatcher(dialog, 4));
        dialog.feedbackEditText.setOnFocusChangeListener(new FeedbackFocusListener());
        submitButton.setOnClickListener(dialog);

    }


}
