/*
 * Keeps the newsletter signup views in step with seven bindable values by tracking changed values
 * in a bit mask and updating only the affected views on the next pass. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object's lock, notifies observers of the
 * property id and requests a rebind. executeBindings then takes and clears the mask in one locked
 * step. For each group of views it tests the value's bit together with the 0x80 all-views bit. The
 * values choose between the signup form and the thank-you panel, and between the subscribe button
 * and a progress bar.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewNewsLetterItemBindingImpl extends ViewNewsLetterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id and get fixed slots 10 and
        // 11, after the ten tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mail, 10);
        sViewsWithIds.put(R.id.tv_browse_newsletters, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Bits 0x1 to 0x40 belong to the seven values in setter order, and 0x80 means refresh
     * everything; starting at all ones keeps hasPendingBindings true until invalidateAll narrows
     * the mask.
     */
    private long mDirtyFlags = -1L;

    public ViewNewsLetterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indexes 0 to 9 hold the tagged views and 10 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewNewsLetterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the abstract constructor's parameter order, so slot 5 becomes
        // btnSubscribe and slot 1 becomes newsLetterContainer; each slot index has to match the
        // layout's mapping.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[11]
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            );
        // Once mapBindings has located the views, their tags are reset to null, and setRootTag
        // then ties the root view to this binding.
        this.btnSubscribe.setTag(null);
        this.descTv.setTag(null);
        this.editEmail.setTag(null);
        this.headingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.newsLetterContainer.setTag(null);
        this.tvThanksHeading.setTag(null);
        this.tvThankuMsg.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings pass applies all values, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every test mask in executeBindings, such as 0x82 or 0xC0, so
                // every view group is refreshed.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; an id not listed here returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails at
        // the cast with ClassCastException.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (167 == variableId) {
            setEmail((String) variable);
        }
        else if (134 == variableId) {
            setDesc((String) variable);
        }
        else if (747 == variableId) {
            setShowThanks((Boolean) variable);
        }
        else if (847 == variableId) {
            setThanksDesc((String) variable);
        }
        else if (720 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (848 == variableId) {
            setThanksHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // Setters OR in their bit, so several changes before one pass are combined; for
            // example, setHeading then setDesc gives 0x5, and the next pass updates both text
            // views once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        // requestRebind schedules executeBindings instead of running it here, so the views change
        // on a later pass.
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setShowThanks(@Nullable Boolean ShowThanks) {
        this.mShowThanks = ShowThanks;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(747);
        super.requestRebind();
    }
    @Override
    public void setThanksDesc(@Nullable String ThanksDesc) {
        this.mThanksDesc = ThanksDesc;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    @Override
    public void setThanksHeading(@Nullable String ThanksHeading) {
        this.mThanksHeading = ThanksHeading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(848);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask under the lock means a setter called during this pass sets
        // a fresh bit, which the next pass picks up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headingJavaLangStringHeading = mHeading;
        java.lang.String emailJavaLangStringEmail = mEmail;
        java.lang.String descJavaLangStringDesc = mDesc;
        java.lang.Boolean showThanksJavaLangBooleanShowThanks = mShowThanks;
        java.lang.String thanksDescJavaLangStringThanksDesc = mThanksDesc;
        java.lang.Boolean showProgressJavaLangBooleanShowProgress = mShowProgress;
        java.lang.String thanksHeadingJavaLangStringThanksHeading = mThanksHeading;
        int mboundView6AndroidVisibilityShowProgressViewVISIBLEViewGONE = 0;
        boolean emailIsEmptyJavaLangStringEmail = false;
        boolean showThanksBooleanShowThanks = false;
        int showThanksViewVISIBLEViewGONE = 0;
        int showThanksViewGONEViewVISIBLE = 0;
        boolean showProgressBooleanShowProgress = false;
        int showProgressViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x82L) != 0) {
                // the email field stays editable only while no address is known
                emailIsEmptyJavaLangStringEmail = TextUtils.isEmpty(emailJavaLangStringEmail);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset showThanks shows the
                // signup form and hides the thank-you panel.
                showThanksBooleanShowThanks = ViewDataBinding.safeUnbox(showThanksJavaLangBooleanShowThanks);
            if((dirtyFlags & 0x88L) != 0) {
                if(showThanksBooleanShowThanks) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // The two visibility values are opposites: true makes the thank-you panel VISIBLE
                // and the form GONE, and false does the reverse.
                showThanksViewVISIBLEViewGONE = showThanksBooleanShowThanks ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x88L) != 0) {
                if(!showThanksBooleanShowThanks) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                showThanksViewGONEViewVISIBLE = showThanksBooleanShowThanks ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xA0L) != 0) {
                // A null showProgress likewise counts as false, which shows the subscribe button
                // and hides the progress bar.
                showProgressBooleanShowProgress = ViewDataBinding.safeUnbox(showProgressJavaLangBooleanShowProgress);
            if((dirtyFlags & 0xA0L) != 0) {
                if(showProgressBooleanShowProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                mboundView6AndroidVisibilityShowProgressViewVISIBLEViewGONE = showProgressBooleanShowProgress ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xA0L) != 0) {
                if(!showProgressBooleanShowProgress) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                showProgressViewGONEViewVISIBLE = showProgressBooleanShowProgress ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // TextUtils.isEmpty is true for null or empty text, so setEmail(null) leaves the field
            // enabled, while any non-empty address disables it.
            this.editEmail.setEnabled(emailIsEmptyJavaLangStringEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, emailJavaLangStringEmail);
        }
        if ((dirtyFlags & 0xA0L) != 0) {
            // The button and the progress bar swap places: showProgress true hides the button with
            // GONE and makes the bar mboundView6 VISIBLE.
            this.btnSubscribe.setVisibility(showProgressViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Text views are filled through the app's TextBindingAdapter.setPreComputedText with a
            // null third argument, not through a plain setText.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.descTv, descJavaLangStringDesc,  null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Worked case: setShowThanks(true) leaves the mask at 0x8, so only this block and the
            // unboxing above run. mboundView7 becomes VISIBLE and newsLetterContainer GONE, and
            // the text views are left untouched.
            this.mboundView7.setVisibility(showThanksViewVISIBLEViewGONE);
            this.newsLetterContainer.setVisibility(showThanksViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTv, headingJavaLangStringHeading,  null);
        }
        // The thanks-heading bit is 0x40, which gives the mask 0xC0 with the all bit; the thanks
        // message uses bit 0x10 and mask 0x90.
        if ((dirtyFlags & 0xC0L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvThanksHeading, thanksHeadingJavaLangStringThanksHeading,  null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvThankuMsg, thanksDescJavaLangStringThanksDesc,  null);
        }
    }
}
