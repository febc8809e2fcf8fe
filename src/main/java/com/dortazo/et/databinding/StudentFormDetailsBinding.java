/*
 * Declares the binding for a form layout with course and institute text fields, four month and
 * year spinners, a certify checkbox and several error labels. It holds a final reference to each
 * of those views, plus nullable @Bindable values: the header, idCard, course and institute names,
 * course dates, the certify message and two Boolean visibility switches. The setters are abstract
 * and are implemented by a subclass, which records each change and refreshes the views. The
 * getters here only return the last stored value. Every static inflate and bind helper ends in a
 * deprecated overload; when the caller gives no component, DataBindingUtil's default one is
 * passed.
 */
package com.dortazo.et.databinding;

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
import com.dortazo.et.R;

public abstract class StudentFormDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it cannot be pointed at
   * another view later.
   */
  @NonNull
  public final MontserratBoldTextView btnStudentFormSubmit;

  @NonNull
  public final CheckBox checkboxCertify;

  @NonNull
  public final MontserratRegularTextInputEditText editTextCourseName;

  @NonNull
  public final MontserratRegularTextInputEditText editTextInstituteName;

  /**
   * llParent is shown or hidden together with the submit button by the subclass.
   */
  @NonNull
  public final LinearLayout llParent;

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
   * These values are public and mutable, but assigning one directly skips the subclass setter. No
   * dirty bit is then set and the views are not refreshed, so use setHeader and its siblings
   * instead.
   */
  @Bindable
  public String mHeader;

  @Bindable
  public String mIdCard;

  @Bindable
  public String mCourseStartMonth;

  @Bindable
  public String mCourseEndMonth;

  @Bindable
  public String mCourseStartYear;

  /**
   * Boxed so that null is possible; the subclass unboxes null as false when it derives visibility.
   */
  @Bindable
  public Boolean mShowWidget;

  @Bindable
  public String mInstituteName;

  @Bindable
  public String mCourseName;

  @Bindable
  public String mStudentFormCertifyMsg;

  @Bindable
  public String mCourseEndYear;

  @Bindable
  public Boolean mShowInstituteDetails;

  /**
   * The view parameters must arrive in exactly this order, because the subclass passes them by
   * position from its bindings array. _localFieldCount is the number of observed fields, which the
   * subclass passes as zero.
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
   * Each abstract setter is implemented by the subclass, which stores the value, marks it dirty
   * and requests a rebind.
   */
  public abstract void setHeader(@Nullable String header);

  /**
   * Returns null until a header has been set, because the field starts unassigned.
   */
  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setIdCard(@Nullable String idCard);

  @Nullable
  public String getIdCard() {
    return mIdCard;
  }

  public abstract void setCourseStartMonth(@Nullable String courseStartMonth);

  @Nullable
  public String getCourseStartMonth() {
    return mCourseStartMonth;
  }

  public abstract void setCourseEndMonth(@Nullable String courseEndMonth);

  @Nullable
  public String getCourseEndMonth() {
    return mCourseEndMonth;
  }

  public abstract void setCourseStartYear(@Nullable String courseStartYear);

  @Nullable
  public String getCourseStartYear() {
    return mCourseStartYear;
  }

  public abstract void setShowWidget(@Nullable Boolean showWidget);

  @Nullable
  public Boolean getShowWidget() {
    return mShowWidget;
  }

  public abstract void setInstituteName(@Nullable String instituteName);

  @Nullable
  public String getInstituteName() {
    return mInstituteName;
  }

  public abstract void setCourseName(@Nullable String courseName);

  @Nullable
  public String getCourseName() {
    return mCourseName;
  }

  public abstract void setStudentFormCertifyMsg(@Nullable String studentFormCertifyMsg);

  @Nullable
  public String getStudentFormCertifyMsg() {
    return mStudentFormCertifyMsg;
  }

  public abstract void setCourseEndYear(@Nullable String courseEndYear);

  @Nullable
  public String getCourseEndYear() {
    return mCourseEndYear;
  }

  public abstract void setShowInstituteDetails(@Nullable Boolean showInstituteDetails);

  @Nullable
  public Boolean getShowInstituteDetails() {
    return mShowInstituteDetails;
  }

  @NonNull
  public static StudentFormDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudentFormDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, passing the student_form_details layout id and the optional
    // component to inflateInternal.
    return ViewDataBinding.<StudentFormDetailsBinding>inflateInternal(inflater, R.layout.student_form_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudentFormDetailsBinding>inflateInternal(inflater, R.layout.student_form_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StudentFormDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding, so the result is cast to this type.
    return (StudentFormDetailsBinding)bind(component, view, R.layout.student_form_details);
  }
}
