/*
 * Implements the form binding by tracking changed values in a single long of dirty bits: one bit
 * per variable, plus 0x800 for a full refresh. Each setter stores its value, ORs in its bit under
 * the object lock, announces the change and requests a rebind. setVariable routes a variable id to
 * the matching setter. executeBindings takes and clears the bits in one locked step and computes
 * visibility for the root view and the institute section. It then writes only the texts and
 * spinner values whose bits are set. The constructor pulls views out of the inflated hierarchy and
 * ends with invalidateAll, so the first pass writes every bound view.
 */
package com.dortazo.et.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class StudentFormDetailsBindingImpl extends StudentFormDetailsBinding  {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids are mapped to fixed slots 12 to 17 of the 18-entry bindings array.
        // mapBindings fills slots 0 to 11 from the layout itself, and only those views have their
        // tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_certify, 17);
        sViewsWithIds.put(R.id.tv_error_institute, 12);
        sViewsWithIds.put(R.id.tv_error_course, 13);
        sViewsWithIds.put(R.id.tv_error_course_start, 14);
        sViewsWithIds.put(R.id.tv_error_start_end, 15);
        sViewsWithIds.put(R.id.tv_error_upload_image, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudentFormDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of 18 slots, one per indexed view,
        // and the private constructor then reads the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StudentFormDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot that mapBindings filled. Slot 0 is the root
        // ConstraintLayout, 1 the header, 2 llParent, 3 and 4 the institute and course fields, and
        // 5 to 8 the start and end spinners. Slot 9 is upload, 10 tvCertify, 11 the submit button,
        // 12 to 16 the error labels and 17 the checkbox. The count 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[11]
            , (android.widget.CheckBox) bindings[17]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[4]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[13]
            , (com.et.fonts.MontserratRegularTextView) bindings[14]
            , (com.et.fonts.MontserratRegularTextView) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[15]
            , (com.et.fonts.MontserratRegularTextView) bindings[16]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            );
        // Tags are cleared only on the views from slots 0 to 11; the id-mapped views in slots 12
        // to 17 keep theirs.
        this.btnStudentFormSubmit.setTag(null);
        this.editTextCourseName.setTag(null);
        this.editTextInstituteName.setTag(null);
        this.llParent.setTag(null);
        // The root ConstraintLayout is kept privately because its visibility is driven by
        // showWidget.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerCourseEndMonth.setTag(null);
        this.spinnerCourseEndYear.setTag(null);
        this.spinnerCourseStartMonth.setTag(null);
        this.spinnerCourseStartYear.setTag(null);
        this.tvAddDetailsHeader.setTag(null);
        this.tvCertify.setTag(null);
        this.upload.setTag(null);
        // setRootTag ties this binding to root so it can be found again from that view.
        // invalidateAll comes last, after every view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, so any pending bits, including the
                // all-ones starting value, are replaced by the single refresh bit. That is enough
                // because every mask tested in executeBindings includes 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId selects one of the eleven typed setters; an unknown id changes nothing and
        // returns false. A value of the wrong type, such as a String for showWidget, makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((String) variable);
        }
        else if (BR.idCard == variableId) {
            setIdCard((String) variable);
        }
        else if (BR.courseStartMonth == variableId) {
            setCourseStartMonth((String) variable);
        }
        else if (BR.courseEndMonth == variableId) {
            setCourseEndMonth((String) variable);
        }
        else if (BR.courseStartYear == variableId) {
            setCourseStartYear((String) variable);
        }
        else if (BR.showWidget == variableId) {
            setShowWidget((Boolean) variable);
        }
        else if (BR.instituteName == variableId) {
            setInstituteName((String) variable);
        }
        else if (BR.courseName == variableId) {
            setCourseName((String) variable);
        }
        else if (BR.studentFormCertifyMsg == variableId) {
            setStudentFormCertifyMsg((String) variable);
        }
        else if (BR.courseEndYear == variableId) {
            setCourseEndYear((String) variable);
        }
        else if (BR.showInstituteDetails == variableId) {
            setShowInstituteDetails((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers, then request a rebind. No equality check is made, so setting the same
        // header twice still marks 0x1 and rewrites tvAddDetailsHeader.
        this.mHeader = Header;
        synchronized(this) {
            // The lock keeps this OR from being lost while executeBindings is reading and clearing
            // mDirtyFlags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setIdCard(@Nullable String IdCard) {
        this.mIdCard = IdCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.idCard);
        super.requestRebind();
    }
    @Override
    public void setCourseStartMonth(@Nullable String CourseStartMonth) {
        this.mCourseStartMonth = CourseStartMonth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseStartMonth);
        super.requestRebind();
    }
    @Override
    public void setCourseEndMonth(@Nullable String CourseEndMonth) {
        this.mCourseEndMonth = CourseEndMonth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.courseEndMonth);
        super.requestRebind();
    }
    @Override
    public void setCourseStartYear(@Nullable String CourseStartYear) {
        this.mCourseStartYear = CourseStartYear;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.courseStartYear);
        super.requestRebind();
    }
    @Override
    public void setShowWidget(@Nullable Boolean ShowWidget) {
        // Null is accepted here; executeBindings unboxes it as false, which hides the root view.
        this.mShowWidget = ShowWidget;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showWidget);
        super.requestRebind();
    }
    @Override
    public void setInstituteName(@Nullable String InstituteName) {
        this.mInstituteName = InstituteName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.instituteName);
        super.requestRebind();
    }
    @Override
    public void setCourseName(@Nullable String CourseName) {
        this.mCourseName = CourseName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.courseName);
        super.requestRebind();
    }
    @Override
    public void setStudentFormCertifyMsg(@Nullable String StudentFormCertifyMsg) {
        this.mStudentFormCertifyMsg = StudentFormCertifyMsg;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.studentFormCertifyMsg);
        super.requestRebind();
    }
    @Override
    public void setCourseEndYear(@Nullable String CourseEndYear) {
        this.mCourseEndYear = CourseEndYear;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.courseEndYear);
        super.requestRebind();
    }
    @Override
    public void setShowInstituteDetails(@Nullable Boolean ShowInstituteDetails) {
        // Bit 0x400 drives the visibility of the submit button and llParent together.
        this.mShowInstituteDetails = ShowInstituteDetails;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showInstituteDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (field count zero), so there is no field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing under the lock hands this pass the bits set so far. A setter that
        // runs afterwards sets its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view written in this pass gets the
        // same value for it.
        java.lang.String header = mHeader;
        java.lang.String idCard = mIdCard;
        java.lang.String courseStartMonth = mCourseStartMonth;
        java.lang.String courseEndMonth = mCourseEndMonth;
        java.lang.String courseStartYear = mCourseStartYear;
        java.lang.Boolean showWidget = mShowWidget;
        java.lang.String instituteName = mInstituteName;
        java.lang.String courseName = mCourseName;
        java.lang.String studentFormCertifyMsg = mStudentFormCertifyMsg;
        java.lang.String courseEndYear = mCourseEndYear;
        java.lang.Boolean showInstituteDetails = mShowInstituteDetails;
        // Both visibilities start at 0 but are written only under the same mask that computed
        // them, so the default never reaches a view.
        int viewVisibility = 0;
        int showInstituteVisibility = 0;

        // 0x820 is showWidget's bit 0x20 plus the refresh bit 0x800. safeUnbox maps null to false,
        // so setShowWidget(null) yields GONE.
        if ((dirtyFlags & 0x820L) != 0) {
            boolean showWidgetValue = androidx.databinding.ViewDataBinding.safeUnbox(showWidget);
            // Bits 0x4000 and 0x8000 record which branch was taken; they exist only in this local
            // copy.
            dirtyFlags |= showWidgetValue ? 0x8000L : 0x4000L;
            viewVisibility = showWidgetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xc00 combines showInstituteDetails (0x400) with 0x800. For example,
        // setShowInstituteDetails(true) yields VISIBLE for both the button and llParent.
        if ((dirtyFlags & 0xc00L) != 0) {
            boolean showInstituteDetailsValue = androidx.databinding.ViewDataBinding.safeUnbox(showInstituteDetails);
            dirtyFlags |= showInstituteDetailsValue ? 0x2000L : 0x1000L;
            showInstituteVisibility = showInstituteDetailsValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Hiding the root hides the whole form, whatever the institute visibility is.
            this.mboundView0.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Example: after setCourseName alone the flags are 0x80, so 0x880 matches here. Masks
            // such as 0x840 for the institute field do not match, so only this text view is
            // rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCourseName, courseName);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.btnStudentFormSubmit.setVisibility(showInstituteVisibility);
            this.llParent.setVisibility(showInstituteVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextInstituteName, instituteName);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // The end-month spinner hands its string to bindDropDownMonth under bit 0x8, and the
            // end-year spinner hands its string to dropdownYear under bit 0x200.
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.bindDropDownMonth(this.spinnerCourseEndMonth, courseEndMonth);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.dropdownYear(this.spinnerCourseEndYear, courseEndYear);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // The start month and start year use bits 0x4 and 0x10 with the same two helpers.
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.bindDropDownMonth(this.spinnerCourseStartMonth, courseStartMonth);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.dropdownYear(this.spinnerCourseStartYear, courseStartYear);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddDetailsHeader, header);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // 0x900 is studentFormCertifyMsg's bit 0x100 plus the refresh bit; the message is
            // shown in tvCertify, not on the checkbox.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertify, studentFormCertifyMsg);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // idCard becomes the text of upload, under bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upload, idCard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): idCard
        flag 2 (0x4L): courseStartMonth
        flag 3 (0x8L): courseEndMonth
        flag 4 (0x10L): courseStartYear
        flag 5 (0x20L): showWidget
        flag 6 (0x40L): instituteName
        flag 7 (0x80L): courseName
        flag 8 (0x100L): studentFormCertifyMsg
        flag 9 (0x200L): courseEndYear
        flag 10 (0x400L): showInstituteDetails
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): showInstituteDetails?VISIBLE:GONE
        flag 13 (0x2000L): showInstituteDetails?VISIBLE:GONE
        flag 14 (0x4000L): showWidget?VISIBLE:GONE
        flag 15 (0x8000L): showWidget?VISIBLE:GONE
    flag mapping end*/
}
