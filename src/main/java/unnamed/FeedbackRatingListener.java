package unnamed;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.MyEtRatingWidgetItemViewBinding;

/*
FeedbackRatingListener — RatingBar.OnRatingBarChangeListener that drives the feedback panel.
Each score maps to a specific UI state on the panel binding; a transition only
applies when the view is not already in the target state.

Rating transitions:
  0 stars     → showRatingPrompt()  (unless already at stateRating)
  5 stars     → stateFeedback ("awesome" title, asks what the user likes)
  4 stars     → stateDone     ("thank you" title, asks what the user likes)
  3 or fewer  → stateSending  ("sorry" title, asks what went wrong)

The three panel states also show the feedback layout and the submit button.
*/
public final class FeedbackRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingWidgetItem feedbackView;

    public FeedbackRatingListener(RatingWidgetItem feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // snap ratings below one star to zero
        if (rating < 1.0f) {
            // Both the bar and the local rating are reset, so 0.5 reaches the zero check below.
            ratingBar.setRating(0.0f);
            rating = 0.0f;
        }

        RatingWidgetItem view = feedbackView;

        // ── transition to stateRating on 0 stars ─────────────────────────────
        if (view.lastState != view.stateRating && rating == 0.0f) {
            // Unlike the other branches, this one does not assign lastState itself.
            view.showRatingPrompt();

        // ── transition to stateFeedback on 5 stars ───────────────────────────
        } else if (view.lastState != view.stateFeedback && rating == 5.0f) {
            // lastState is set before the UI updates, so the same star count arriving again skips
            // this whole block.
            view.lastState = view.stateFeedback;

            // binding is read again before each step, and a step is skipped when binding is null.
            MyEtRatingWidgetItemViewBinding b = view.binding;
            if (b != null) b.setMessage(view.getContext().getResources()
                .getString(R.string.awesome_glad_to_hear));

            b = view.binding;
            if (b != null) {
                View v = b.feedbackContainer;
                if (v != null) v.setVisibility(View.VISIBLE);
            }
            b = view.binding;
            if (b != null) {
                View v = b.submitBtn;
                if (v != null) v.setVisibility(View.VISIBLE);
            }
            b = view.binding;
            if (b != null) {
                // submitButton is cast to TextView, so any other view type there throws
                // ClassCastException.
                TextView tv = (TextView) b.submitBtn;
                if (tv != null) tv.setText((CharSequence) view.getContext()
                    .getResources().getString(R.string.submit_feedback));
            }
            b = view.binding;
            if (b != null) b.setHintText(view.getContext().getResources()
                .getString(R.string.tell_us_what_you_like_about_the_app));

        // ── transition to stateDone on 4 stars ───────────────────────────────
        } else if (view.lastState != view.stateDone && rating == 4.0f) {
            // Four stars uses the same subtitle and button text as five stars. Only the title
            // differs.
            view.lastState = view.stateDone;

            MyEtRatingWidgetItemViewBinding b = view.binding;
            if (b != null) b.setMessage(view.getContext().getResources()
                .getString(R.string.thank_you_we_appreciate_your_feedback));

            b = view.binding;
            if (b != null) {
                View v = b.feedbackContainer;
                if (v != null) v.setVisibility(View.VISIBLE);
            }
            b = view.binding;
            if (b != null) {
                View v = b.submitBtn;
                if (v != null) ((TextView) v).setVisibility(View.VISIBLE);
            }
            b = view.binding;
            if (b != null) {
                TextView tv = (TextView) b.submitBtn;
                if (tv != null) tv.setText((CharSequence) view.getContext()
                    .getResources().getString(R.string.submit_feedback));
            }
            b = view.binding;
            if (b != null) b.setHintText(view.getContext().getResources()
                .getString(R.string.tell_us_what_you_like_about_the_app));

        // ── transition to stateSending on 3 stars or fewer ───────────────────
        } else if (view.lastState != view.stateSending && rating >= 1.0f && rating <= 3.0f) {
            // Values above 3 that are not whole stars, such as 3.5 or 4.5, match no branch and
            // leave the panel unchanged.
            view.lastState = view.stateSending;

            MyEtRatingWidgetItemViewBinding b = view.binding;
            if (b != null) b.setMessage(view.getContext().getResources()
                .getString(R.string.oh_no_we_are_sorry_to_hear_that));

            b = view.binding;
            if (b != null) {
                View v = b.feedbackContainer;
                if (v != null) v.setVisibility(View.VISIBLE);
            }
            b = view.binding;
            if (b != null) {
                View v = b.submitBtn;
                if (v != null) v.setVisibility(View.VISIBLE);
            }
            b = view.binding;
            if (b != null) {
                TextView tv = (TextView) b.submitBtn;
                if (tv != null) tv.setText((CharSequence) view.getContext()
                    .getResources().getString(R.string.submit_feedback));
            }
            b = view.binding;
            // Only this state asks what went wrong. The other two ask what the user likes.
            if (b != null) b.setHintText(view.getContext().getResources()
                .getString(R.string.let_us_know_what_went_wrong));
        }
    }
}
