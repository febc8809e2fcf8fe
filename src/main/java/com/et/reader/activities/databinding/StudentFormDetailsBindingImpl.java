/*
 * Binds a student details form layout to eleven nullable variables: a header, course name,
 * institute name, start and end month and year values, an ID-card label, a certify message and two
 * Boolean visibility switches. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then updates only the views whose bit masks intersect them. Bit 0x800, set by invalidateAll, is
 * part of every mask, so a full invalidation refreshes every bound view. Visibility is
 * View.VISIBLE or View.GONE, and a null Boolean counts as false.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter;

public class StudentFormDetailsBindingImpl extends StudentFormDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and placed at fixed indices 12 to 17 of the bindings
        // array. Indices 0 to 11 hold the views that carry bound values, so mapBindings is asked
        // for 18 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_institute, 12);
        sViewsWithIds.put(R.id.tv_error_course, 13);
        sViewsWithIds.put(R.id.tv_error_course_start, 14);
        sViewsWithIds.put(R.id.tv_error_start_end, 15);
        sViewsWithIds.put(R.id.tv_error_upload_image, 16);
        sViewsWithIds.put(R.id.checkbox_certify, 17);
    }
    /**
     * Index 0 of the bindings array, the layout root; its visibility follows showWidget.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public StudentFormDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array; each index must match
        // the cast at the same position in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StudentFormDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[11]
            , (CheckBox) bindings[17]
            , (MontserratRegularTextInputEditText) bindings[4]
            , (MontserratRegularTextInputEditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (AppCompatSpinner) bindings[7]
            , (AppCompatSpinner) bindings[8]
            , (AppCompatSpinner) bindings[5]
            , (AppCompatSpinner) bindings[6]
            , (MontserratSemiBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[10]
            , (MontserratRegularTextView) bindings[13]
            , (MontserratRegularTextView) bindings[14]
            , (MontserratRegularTextView) bindings[12]
            , (MontserratRegularTextView) bindings[15]
            , (MontserratRegularTextView) bindings[16]
            , (MontserratRegularTextView) bindings[9]
            );
        // Only the views bound at indices 0 to 11 have their tags reset; the id-mapped error views
        // and the checkbox keep theirs.
        this.btnStudentFormSubmit.setTag(null);
        this.editTextCourseName.setTag(null);
        this.editTextInstituteName.setTag(null);
        this.llParent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerCourseEndMonth.setTag(null);
        this.spinnerCourseEndYear.setTag(null);
        this.spinnerCourseStartMonth.setTag(null);
        this.spinnerCourseStartYear.setTag(null);
        this.tvAddDetailsHeader.setTag(null);
        this.tvCertify.setTag(null);
        this.upload.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the 0x800 flag and schedules the first pass, so every view gets its value even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any per-variable bits are dropped, since 0x800
                // alone already selects every update branch in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x800, means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            setHeader((String) variable);
        }
        else if (247 == variableId) {
            setIdCard((String) variable);
        }
        else if (88 == variableId) {
            setCourseStartMonth((String) variable);
        }
        else if (85 == variableId) {
            setCourseEndMonth((String) variable);
        }
        else if (89 == variableId) {
            setCourseStartYear((String) variable);
        }
        else if (661 == variableId) {
            setShowWidget((Boolean) variable);
        }
        else if (273 == variableId) {
            setInstituteName((String) variable);
        }
        else if (87 == variableId) {
            setCourseName((String) variable);
        }
        else if (707 == variableId) {
            setStudentFormCertifyMsg((String) variable);
        }
        else if (86 == variableId) {
            setCourseEndYear((String) variable);
        }
        else if (608 == variableId) {
            setShowInstituteDetails((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        // Every setter follows this pattern: store the value, set the variable's own bit (0x1
        // here, up to 0x400 for setShowInstituteDetails), notify listeners of the property id,
        // then request a rebind. Only the flag update is done under the lock; the field write is
        // not.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setIdCard(@Nullable String IdCard) {
        this.mIdCard = IdCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    @Override
    public void setCourseStartMonth(@Nullable String CourseStartMonth) {
        this.mCourseStartMonth = CourseStartMonth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setCourseEndMonth(@Nullable String CourseEndMonth) {
        this.mCourseEndMonth = CourseEndMonth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setCourseStartYear(@Nullable String CourseStartYear) {
        this.mCourseStartYear = CourseStartYear;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setShowWidget(@Nullable Boolean ShowWidget) {
        // Bit 0x20 is what the 0x820 mask in executeBindings checks to show or hide the root
        // layout.
        this.mShowWidget = ShowWidget;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(661);
        super.requestRebind();
    }
    @Override
    public void setInstituteName(@Nullable String InstituteName) {
        this.mInstituteName = InstituteName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    @Override
    public void setCourseName(@Nullable String CourseName) {
        this.mCourseName = CourseName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setStudentFormCertifyMsg(@Nullable String StudentFormCertifyMsg) {
        this.mStudentFormCertifyMsg = StudentFormCertifyMsg;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(707);
        super.requestRebind();
    }
    @Override
    public void setCourseEndYear(@Nullable String CourseEndYear) {
        this.mCourseEndYear = CourseEndYear;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShowInstituteDetails(@Nullable Boolean ShowInstituteDetails) {
        // Bit 0x400 feeds the 0xc00 mask, which sets the visibility of both the submit button and
        // llParent.
        this.mShowInstituteDetails = ShowInstituteDetails;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(608);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With no observable fields registered, no field change ever triggers a rebind.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Objects
        String header = mHeader;
        // Fields are read once into locals, so every branch below works from one snapshot.
        String idCard = mIdCard;
        String courseStartMonth = mCourseStartMonth;
        String courseEndMonth = mCourseEndMonth;
        String courseStartYear = mCourseStartYear;
        Boolean showWidget = mShowWidget;
        String instituteName = mInstituteName;
        String courseName = mCourseName;
        String studentFormCertifyMsg = mStudentFormCertifyMsg;
        String courseEndYear = mCourseEndYear;
        Boolean showInstituteDetails = mShowInstituteDetails;
        int showWidgetVisibility = 0;
        int showInstituteDetailsVisibility = 0;
        boolean showWidgetBoolean = false;
        boolean showInstituteDetailsBoolean = false;

        // 0xc00 is 0x800 | 0x400, so this runs on full invalidation or after
        // setShowInstituteDetails. Example: setShowInstituteDetails(null) unboxes to false, which
        // makes the visibility GONE.
        if ((dirtyFlags & 0xc00L) != 0) {

                    showInstituteDetailsBoolean = ViewDataBinding.safeUnbox(showInstituteDetails);
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(showInstituteDetailsBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    showInstituteDetailsVisibility = showInstituteDetailsBoolean ? View.VISIBLE : View.GONE;
        }
        // 0x820 is 0x800 | 0x20: full invalidation or setShowWidget. For true, the visibility is
        // VISIBLE; for false or null, it is GONE.
        if ((dirtyFlags & 0x820L) != 0) {

                    showWidgetBoolean = ViewDataBinding.safeUnbox(showWidget);
                    if((dirtyFlags & 0x820L) != 0) {
                        if(showWidgetBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    showWidgetVisibility = (showWidgetBoolean) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xc00L) != 0) {

            // The same visibility value is applied to both the submit button and the container, so
            // the two always appear or disappear together.
            this.btnStudentFormSubmit.setVisibility(showInstituteDetailsVisibility);
            this.llParent.setVisibility(showInstituteDetailsVisibility);
        }
        // Each later check pairs 0x800 with one variable bit; for example, 0x880 pairs it with
        // courseName's 0x80. After setCourseName alone, only this branch matches, and every other
        // view is left untouched.
        if ((dirtyFlags & 0x880L) != 0) {

            TextViewBindingAdapter.setText(this.editTextCourseName, courseName);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            TextViewBindingAdapter.setText(this.editTextInstituteName, instituteName);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.rootLayout.setVisibility(showWidgetVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // Month spinners go through bindDropDownMonth, while year spinners (masks 0xa00 and
            // 0x810) go through dropdownYear.
            SubscriptionBindingAdapter.bindDropDownMonth(this.spinnerCourseEndMonth, courseEndMonth);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            SubscriptionBindingAdapter.dropdownYear(this.spinnerCourseEndYear, courseEndYear);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            SubscriptionBindingAdapter.bindDropDownMonth(this.spinnerCourseStartMonth, courseStartMonth);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            SubscriptionBindingAdapter.dropdownYear(this.spinnerCourseStartYear, courseStartYear);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // The header, certify message and ID-card label are all set through
            // setPreComputedText, with null as the third argument.
            TextBindingAdapter.setPreComputedText(this.tvAddDetailsHeader, header, null);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvCertify, studentFormCertifyMsg, null);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            TextBindingAdapter.setPreComputedText(this.upload, idCard, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
