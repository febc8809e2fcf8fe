/*
 * Holds the views of the student details form, the eleven @Bindable values that feed it, and the
 * static factories that create the binding for R.layout.student_form_details. Each value has a
 * getter here that returns its protected field, while its setter is abstract, so a subclass
 * decides how storing a value marks the binding dirty and updates the views. The factory overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public abstract class StudentFormDetailsBinding extends ViewDataBinding {
  @Bindable
  protected String mCourseEndMonth;

  @Bindable
  protected String mCourseEndYear;

  @Bindable
  protected String mCourseName;

  @Bindable
  protected String mCourseStartMonth;

  @Bindable
  protected String mCourseStartYear;

  @Bindable
  protected String mHeader;

  @Bindable
  protected String mIdCard;

  @Bindable
  protected String mInstituteName;

  /**
   * This and mShowWidget are boxed Booleans, so null is a third state beside true and false, and
   * unboxing a null value throws.
   */
  @Bindable
  protected Boolean mShowInstituteDetails;

  @Bindable
  protected Boolean mShowWidget;

  @Bindable
  protected String mStudentFormCertifyMsg;

  /**
   * The view fields are final and set once by the constructor from the views the subclass
   * supplies.
   */
  @NonNull
  public final MontserratBoldTextView btnStudentFormSubmit;

  @NonNull
  public final CheckBox checkboxCertify;

  @NonNull
  public final MontserratRegularTextInputEditText editTextCourseName;

  @NonNull
  public final MontserratRegularTextInputEditText editTextInstituteName;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Four spinners pick the course start and end month and year, matching the four month/year
   * string values above.
   */
  @NonNull
  public final AppCompatSpinner spinnerCourseEndMonth;

  @NonNull
  public final AppCompatSpinner spinnerCourseEndYear;

  @NonNull
  public final AppCompatSpinner spinnerCourseStartMonth;

  @NonNull
  public final AppCompatSpinner spinnerCourseStartYear;

  @NonNull
  public final MontserratSemiBoldTextView tvAddDetailsHeader;

  @NonNull
  public final MontserratRegularTextView tvCertify;

  /**
   * Five error text views, one per form section, are kept apart from the inputs they describe.
   */
  @NonNull
  public final MontserratRegularTextView tvErrorCourse;

  @NonNull
  public final MontserratRegularTextView tvErrorCourseStart;

  @NonNull
  public final MontserratRegularTextView tvErrorInstitute;

  @NonNull
  public final MontserratRegularTextView tvErrorStartEnd;

  @NonNull
  public final MontserratRegularTextView tvErrorUploadImage;

  @NonNull
  public final MontserratRegularTextView upload;

  /**
   * Views are assigned by parameter position. Seven of them share the type
   * MontserratRegularTextView (tvCertify, the five error views and upload), so passing them in the
   * wrong order would still compile but would wire the wrong views.
   */
  public StudentFormDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView btnStudentFormSubmit, CheckBox checkboxCertify,
      MontserratRegularTextInputEditText editTextCourseName,
      MontserratRegularTextInputEditText editTextInstituteName, LinearLayout llParent,
      AppCompatSpinner spinnerCourseEndMonth, AppCompatSpinner spinnerCourseEndYear,
      AppCompatSpinner spinnerCourseStartMonth, AppCompatSpinner spinnerCourseStartYear,
      MontserratSemiBoldTextView tvAddDetailsHeader, MontserratRegularTextView tvCertify,
      MontserratRegularTextView tvErrorCourse, MontserratRegularTextView tvErrorCourseStart,
      MontserratRegularTextView tvErrorInstitute, MontserratRegularTextView tvErrorStartEnd,
      MontserratRegularTextView tvErrorUploadImage, MontserratRegularTextView upload) {
    // The superclass receives the component, the root and the observed-field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStudentFormSubmit = btnStudentFormSubmit;
    this.checkboxCertify = checkboxCertify;
    this.editTextCourseName = editTextCourseName;
    this.editTextInstituteName = editTextInstituteName;
    this.llParent = llParent;
    this.spinnerCourseEndMonth = spinnerCourseEndMonth;
    this.spinnerCourseEndYear = spinnerCourseEndYear;
    this.spinnerCourseStartMonth = spinnerCourseStartMonth;
    this.spinnerCourseStartYear = spinnerCourseStartYear;
    this.tvAddDetailsHeader = tvAddDetailsHeader;
    this.tvCertify = tvCertify;
    this.tvErrorCourse = tvErrorCourse;
    this.tvErrorCourseStart = tvErrorCourseStart;
    this.tvErrorInstitute = tvErrorInstitute;
    this.tvErrorStartEnd = tvErrorStartEnd;
    this.tvErrorUploadImage = tvErrorUploadImage;
    this.upload = upload;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind is left to the subclass.
   */
  public abstract void setCourseEndMonth(@Nullable String CourseEndMonth);

  @Nullable
  public String getCourseEndMonth() {
    // Returns the stored field directly; reading it triggers no binding.
    return mCourseEndMonth;
  }

  public abstract void setCourseEndYear(@Nullable String CourseEndYear);

  @Nullable
  public String getCourseEndYear() {
    return mCourseEndYear;
  }

  public abstract void setCourseName(@Nullable String CourseName);

  @Nullable
  public String getCourseName() {
    return mCourseName;
  }

  public abstract void setCourseStartMonth(@Nullable String CourseStartMonth);

  @Nullable
  public String getCourseStartMonth() {
    return mCourseStartMonth;
  }

  public abstract void setCourseStartYear(@Nullable String CourseStartYear);

  @Nullable
  public String getCourseStartYear() {
    return mCourseStartYear;
  }

  public abstract void setHeader(@Nullable String Header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setIdCard(@Nullable String IdCard);

  @Nullable
  public String getIdCard() {
    return mIdCard;
  }

  public abstract void setInstituteName(@Nullable String InstituteName);

  @Nullable
  public String getInstituteName() {
    return mInstituteName;
  }

  public abstract void setShowInstituteDetails(@Nullable Boolean ShowInstituteDetails);

  @Nullable
  public Boolean getShowInstituteDetails() {
    return mShowInstituteDetails;
  }

  public abstract void setShowWidget(@Nullable Boolean ShowWidget);

  @Nullable
  public Boolean getShowWidget() {
    return mShowWidget;
  }

  public abstract void setStudentFormCertifyMsg(@Nullable String StudentFormCertifyMsg);

  @Nullable
  public String getStudentFormCertifyMsg() {
    return mStudentFormCertifyMsg;
  }

  @NonNull
  public static StudentFormDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component; the view should be the root of a student_form_details
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentFormDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudentFormDetailsBinding)bind(component, view, R.layout.student_form_details);
  }

  @Deprecated
  @NonNull
  public static StudentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the inflated view's parent and attachment follow root and attachToRoot, in the same way
    // as LayoutInflater.inflate.
    return (StudentFormDetailsBinding)inflateInternal(inflater, R.layout.student_form_details, root, attachToRoot, component);
  }

  @NonNull
  public static StudentFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the form view comes back detached, and the caller
    // must attach it.
    return (StudentFormDetailsBinding)inflateInternal(inflater, R.layout.student_form_details, null, false, component);
  }
}
