/*
 * Binds the guest login response screen from an email, a title and an error model. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings takes the bits,
 * derives text and visibility for each affected view, and applies them. Every text view is hidden
 * when its text is null or empty, and each divider follows the description line above it.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.AlreadySubscriptionError;

import java.util.List;

public class FragmentPrimeGuestLoginResponseBindingImpl extends FragmentPrimeGuestLoginResponseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The close button has an id but no binding tag, so it takes slot 9 after the tagged views
        // in slots 0 to 8, and mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.btn_close, 9);
    }

    @NonNull
    private final View divider1;
    @NonNull
    private final View divider2;
    /**
     * Starts with all bits set so work is pending from construction; invalidateAll then replaces
     * this with the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrimeGuestLoginResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPrimeGuestLoginResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (MontserratRegularTextView) bindings[8]
                , (MontserratSemiBoldTextView) bindings[7]
                , (MontserratRegularTextView) bindings[4]
                , (MontserratRegularTextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (MontserratRegularTextView) bindings[2]
                , (MontserratBoldTextView) bindings[1]
        );
        this.btnHelp.setTag(null);
        this.btnLogin.setTag(null);
        this.desc1.setTag(null);
        this.desc2.setTag(null);
        this.divider1 = (View) bindings[3];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[5];
        this.divider2.setTag(null);
        this.responseContainer.setTag(null);
        this.responseEmail.setTag(null);
        this.responseHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the full-refresh bit that appears in each mask tested in executeBindings
            // (0x9, 0xa and 0xc).
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (167 == variableId) {
            setEmail((String) variable);
        } else if (120 == variableId) {
            setData((AlreadySubscriptionError) variable);
        } else if (852 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AlreadySubscriptionError Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 is the data bit; it triggers all six data-driven views together, even when
            // only one field of the model differs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // pass marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        int emailIsEmptyResponseEmailViewGoneViewVISIBLE = 0;
        com.et.reader.models.AlreadySubscriptionError data = mData;
        java.lang.String dataNeedHelpText = null;
        int dataNeedHelpTextIsEmptyDataNeedHelpTextViewGoneViewVISIBLE = 0;
        java.lang.String dataCtaText = null;
        int dataCtaTextIsEmptyDataCtaTextViewGoneViewVISIBLE = 0;
        List<java.lang.String> dataDescription = null;
        java.lang.String dataDescriptionInt0 = null;
        int dataDescriptionInt0IsEmptyViewGoneViewVISIBLE = 0;
        java.lang.String dataDescriptionInt1 = null;
        int dataDescriptionInt1IsEmptyViewGoneViewVISIBLE = 0;
        java.lang.String title = mTitle;
        int titleIsEmptyTitleViewGoneViewVISIBLE = 0;

        // 0x9 is the email bit 0x1 plus full refresh 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean textUtilsIsEmptyEmail = TextUtils.isEmpty(email);
            dirtyFlags |= textUtilsIsEmptyEmail ? 0x20L : 0x10L;
            emailIsEmptyResponseEmailViewGoneViewVISIBLE = ((textUtilsIsEmptyEmail) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null model leaves the help text, CTA text and description null, so every
            // data-driven view ends up GONE.
            if (data != null) {
                // read data.needHelpText
                dataNeedHelpText = data.getNeedHelpText();
                // read data.ctaText
                dataCtaText = data.getCtaText();
                // read data.description
                dataDescription = data.getDescription();
            }
            boolean textUtilsIsEmptyDataNeedHelpText = TextUtils.isEmpty(dataNeedHelpText);
            boolean textUtilsIsEmptyDataCtaText = TextUtils.isEmpty(dataCtaText);
            dirtyFlags |= textUtilsIsEmptyDataNeedHelpText ? 0x80L : 0x40L;
            dirtyFlags |= textUtilsIsEmptyDataCtaText ? 0x2000L : 0x1000L;
            // getFromList returns null for an index outside the list. With a one-line description,
            // desc1 is shown and desc2 and divider2 are hidden; with an empty or null list, both
            // lines and both dividers are hidden.
            if (dataDescription != null) {
                // read data.description.get(0)
                dataDescriptionInt0 = ViewDataBinding.getFromList(dataDescription, 0);
                // read data.description.get(1)
                dataDescriptionInt1 = ViewDataBinding.getFromList(dataDescription, 1);
            }
            dataNeedHelpTextIsEmptyDataNeedHelpTextViewGoneViewVISIBLE = ((textUtilsIsEmptyDataNeedHelpText) ? (View.GONE) : (View.VISIBLE));
            dataCtaTextIsEmptyDataCtaTextViewGoneViewVISIBLE = ((textUtilsIsEmptyDataCtaText) ? (View.GONE) : (View.VISIBLE));
            boolean textUtilsIsEmptyDataDescriptionInt0 = TextUtils.isEmpty(dataDescriptionInt0);
            boolean textUtilsIsEmptyDataDescriptionInt1 = TextUtils.isEmpty(dataDescriptionInt1);
            dirtyFlags |= textUtilsIsEmptyDataDescriptionInt0 ? 0x8000L : 0x4000L;
            dirtyFlags |= textUtilsIsEmptyDataDescriptionInt1 ? 0x800L : 0x400L;
            dataDescriptionInt0IsEmptyViewGoneViewVISIBLE = ((textUtilsIsEmptyDataDescriptionInt0) ? (View.GONE) : (View.VISIBLE));
            dataDescriptionInt1IsEmptyViewGoneViewVISIBLE = ((textUtilsIsEmptyDataDescriptionInt1) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xc is the title bit 0x4 plus full refresh 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean textUtilsIsEmptyTitle = TextUtils.isEmpty(title);
            dirtyFlags |= textUtilsIsEmptyTitle ? 0x200L : 0x100L;
            titleIsEmptyTitleViewGoneViewVISIBLE = ((textUtilsIsEmptyTitle) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.btnHelp.setVisibility(dataNeedHelpTextIsEmptyDataNeedHelpTextViewGoneViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.btnHelp, dataNeedHelpText, null);
            this.btnLogin.setVisibility(dataCtaTextIsEmptyDataCtaTextViewGoneViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.btnLogin, dataCtaText, null);
            this.desc1.setVisibility(dataDescriptionInt0IsEmptyViewGoneViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.desc1, dataDescriptionInt0, null);
            this.desc2.setVisibility(dataDescriptionInt1IsEmptyViewGoneViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.desc2, dataDescriptionInt1, null);
            // Each divider shares the visibility of its description line, so a missing line leaves
            // no stray separator.
            this.divider1.setVisibility(dataDescriptionInt0IsEmptyViewGoneViewVISIBLE);
            this.divider2.setVisibility(dataDescriptionInt1IsEmptyViewGoneViewVISIBLE);
        }
        // The email view is hidden when the email is null or empty and shown with its text
        // otherwise.
        if ((dirtyFlags & 0x9L) != 0) {
            this.responseEmail.setVisibility(emailIsEmptyResponseEmailViewGoneViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.responseEmail, email, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.responseHeader.setVisibility(titleIsEmptyTitleViewGoneViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.responseHeader, title, null);
        }
    }

}
