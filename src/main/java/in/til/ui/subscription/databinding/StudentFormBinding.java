/*
 * Binds the student form layout to typed fields. inflate builds the view tree and calls bind,
 * which resolves thirteen child ids one at a time and stops at the first absent one. Only when all
 * thirteen are found does bind pass them to the private constructor, so a binding never exists
 * with a view missing. The binding itself sets no text, spinner adapters or listeners.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

/**
 * View binding of R.layout.sdk_student_form, the student onboarding form row of the student plan
 * page (StudentFormViewHolder): the add-details header, the details block with the institute and
 * course fields and the start/end month and year spinners, the document upload label, the consent
 * checkbox and text, and the submit button.
 */
public final class StudentFormBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout. Callers reach it through getRoot, which also returns
   * LinearLayout, so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SdkSemiBoldTextView addInstituteDetails;

  @NonNull
  public final AppCompatCheckBox consentCheckbox;

  @NonNull
  public final SdkRegularTextView consentText;

  @NonNull
  public final SdkRegularTextInputEditText courseNameEditText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final AppCompatSpinner endMonthSpinner;

  @NonNull
  public final AppCompatSpinner endYearSpinner;

  @NonNull
  public final SdkRegularTextInputEditText instituteNameEditText;

  @NonNull
  public final AppCompatSpinner startMonthSpinner;

  @NonNull
  public final AppCompatSpinner startYearSpinner;

  @NonNull
  public final LinearLayout studentFormContainer;

  @NonNull
  public final SdkBoldTextView submitButton;

  @NonNull
  public final SdkRegularTextView upload;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private StudentFormBinding(@NonNull LinearLayout rootView, @NonNull SdkSemiBoldTextView addInstituteDetails, @NonNull AppCompatCheckBox consentCheckbox, @NonNull SdkRegularTextView consentText, @NonNull SdkRegularTextInputEditText courseNameEditText, @NonNull LinearLayout detailsLayout, @NonNull AppCompatSpinner endMonthSpinner, @NonNull AppCompatSpinner endYearSpinner, @NonNull SdkRegularTextInputEditText instituteNameEditText, @NonNull AppCompatSpinner startMonthSpinner, @NonNull AppCompatSpinner startYearSpinner, @NonNull LinearLayout studentFormContainer, @NonNull SdkBoldTextView submitButton, @NonNull SdkRegularTextView upload) {
    this.rootView = rootView;
    this.addInstituteDetails = addInstituteDetails;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.courseNameEditText = courseNameEditText;
    this.detailsLayout = detailsLayout;
    this.endMonthSpinner = endMonthSpinner;
    this.endYearSpinner = endYearSpinner;
    this.instituteNameEditText = instituteNameEditText;
    this.startMonthSpinner = startMonthSpinner;
    this.startYearSpinner = startYearSpinner;
    this.studentFormContainer = studentFormContainer;
    this.submitButton = submitButton;
    this.upload = upload;
  }

  /**
   * Overrides getRoot with the narrower return type LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static StudentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sdk_student_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first missing id throws NullPointerException naming it.
   */
  @NonNull
  public static StudentFormBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the throw in any check names the id just tried.
    int id;
    id = R.id.add_institute_details;
    // findChildViewById is generic, so the result takes the variable's type. A view of another
    // type under this id fails with ClassCastException at this assignment instead of being
    // reported as missing.
    SdkSemiBoldTextView addInstituteDetails = ViewBindings.findChildViewById(rootView, id);
    if (addInstituteDetails == null) {
      // missingView returns the exception rather than throwing it. Writing throw here lets the
      // compiler see that no path continues with a null view.
      throw missingView(rootView, id);
    }
    id = R.id.consent_checkbox;
    AppCompatCheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
    if (consentCheckbox == null) {
      throw missingView(rootView, id);
    }
    // Example: with consent_text absent, the two lookups above succeed and the message reads
    // "Missing required view with ID: " followed by consent_text's full resource name.
    id = R.id.consent_text;
    SdkRegularTextView consentText = ViewBindings.findChildViewById(rootView, id);
    if (consentText == null) {
      throw missingView(rootView, id);
    }
    id = R.id.course_name_edit_text;
    SdkRegularTextInputEditText courseNameEditText = ViewBindings.findChildViewById(rootView, id);
    if (courseNameEditText == null) {
      throw missingView(rootView, id);
    }
    id = R.id.details_layout;
    LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
    if (detailsLayout == null) {
      throw missingView(rootView, id);
    }
    id = R.id.end_month_spinner;
    AppCompatSpinner endMonthSpinner = ViewBindings.findChildViewById(rootView, id);
    if (endMonthSpinner == null) {
      throw missingView(rootView, id);
    }
    id = R.id.end_year_spinner;
    AppCompatSpinner endYearSpinner = ViewBindings.findChildViewById(rootView, id);
    if (endYearSpinner == null) {
      throw missingView(rootView, id);
    }
    id = R.id.institute_name_edit_text;
    SdkRegularTextInputEditText instituteNameEditText = ViewBindings.findChildViewById(rootView, id);
    if (instituteNameEditText == null) {
      throw missingView(rootView, id);
    }
    id = R.id.start_month_spinner;
    AppCompatSpinner startMonthSpinner = ViewBindings.findChildViewById(rootView, id);
    if (startMonthSpinner == null) {
      throw missingView(rootView, id);
    }
    id = R.id.start_year_spinner;
    AppCompatSpinner startYearSpinner = ViewBindings.findChildViewById(rootView, id);
    if (startYearSpinner == null) {
      throw missingView(rootView, id);
    }
    id = R.id.student_form_container;
    LinearLayout studentFormContainer = ViewBindings.findChildViewById(rootView, id);
    if (studentFormContainer == null) {
      throw missingView(rootView, id);
    }
    id = R.id.submit_button;
    SdkBoldTextView submitButton = ViewBindings.findChildViewById(rootView, id);
    if (submitButton == null) {
      throw missingView(rootView, id);
    }
    // upload is the last lookup, so reaching the return means all thirteen ids resolved.
    id = R.id.upload;
    SdkRegularTextView upload = ViewBindings.findChildViewById(rootView, id);
    if (upload == null) {
      throw missingView(rootView, id);
    }
    // The root is cast, not looked up, so a root that is not a LinearLayout throws
    // ClassCastException even when every child was found.
    return new StudentFormBinding((LinearLayout) rootView, addInstituteDetails, consentCheckbox, consentText, courseNameEditText, detailsLayout, endMonthSpinner, endYearSpinner, instituteNameEditText, startMonthSpinner, startYearSpinner, studentFormContainer, submitButton, upload);
  }

  /**
   * Builds the message from the id's full package:type/name resource name. getResourceName throws
   * Resources.NotFoundException if these resources do not know the id.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
