package in.til.ui.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

/**
 * View binding of R.layout.sdk_student_form_error, the error state of the student form page:
 * image, title, description and the retry CTA. errorStateLayout is the layout's root (shown for
 * state 2), and updateCtaBar is the same retry CTA as retryButton (the fragment sets its click,
 * the data observer its text).
 */
public final class StudentFormErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View errorStateLayout;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final SdkBoldTextView errorTitle;

  @NonNull
  public final SdkRegularTextView errorDescription;

  @NonNull
  public final SdkBoldTextView retryButton;

  @NonNull
  public final View updateCtaBar;

  private StudentFormErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorImage, @NonNull SdkBoldTextView errorTitle,
      @NonNull SdkRegularTextView errorDescription, @NonNull SdkBoldTextView retryButton) {
    this.rootView = rootView;
    this.errorStateLayout = rootView;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.errorDescription = errorDescription;
    this.retryButton = retryButton;
    this.updateCtaBar = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static StudentFormErrorBinding bind(@NonNull View rootView) {
    int id = R.id.student_form_error_image;
    AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
    if (errorImage != null) {
      id = R.id.student_form_error_title;
      SdkBoldTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle != null) {
        id = R.id.student_form_error_description;
        SdkRegularTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
        if (errorDescription != null) {
          id = R.id.student_form_retry;
          SdkBoldTextView retryButton = ViewBindings.findChildViewById(rootView, id);
          if (retryButton != null) {
            return new StudentFormErrorBinding((ConstraintLayout) rootView, errorImage, errorTitle,
                errorDescription, retryButton);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
