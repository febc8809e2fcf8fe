/*
 * Turns six nullable state values into visibilities for the list, progress bar, empty-state block,
 * email prompt, button row, error block and content area, and sets the error text. Each setter
 * stores its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings copies
 * those bits and recomputes only the views whose inputs changed, with null Booleans unboxed as
 * false. The content area is hidden whenever the button row, empty state or error is requested.
 * Extra reads of noDataFound and showError for that test happen only when the earlier operands are
 * false.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Views with no binding expressions are found by id into
        // slots 9 to 12 of the 13-slot array, and their tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_NoDataFound, 9);
        sViewsWithIds.put(R.id.tvNoDataFound, 10);
        sViewsWithIds.put(R.id.signInButton, 11);
        sViewsWithIds.put(R.id.button_try_again, 12);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout llButtonContainer;
    @NonNull
    private final LinearLayout llError;
    @NonNull
    private final RelativeLayout rlContent;
    @NonNull
    private final MontserratRegularTextView tvErrorMessage;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 13 slots in one walk of the view tree; the private constructor then casts each
        // slot by index, for example slot 4 to the RecyclerView and slot 5 to the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing here is observed, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (MontserratMediumTextView) bindings[12]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (MontserratMediumTextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Only the views driven by expressions (slots 0 to 8) have their tags cleared.
        this.emailReq.setTag(null);
        this.list.setTag(null);
        this.llNoDataFound.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlContent = (RelativeLayout) bindings[3];
        this.rlContent.setTag(null);
        this.llButtonContainer = (LinearLayout) bindings[6];
        this.llButtonContainer.setTag(null);
        this.llError = (LinearLayout) bindings[7];
        this.llError.setTag(null);
        this.tvErrorMessage = (MontserratRegularTextView) bindings[8];
        this.tvErrorMessage.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every visibility and the error text are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask executeBindings tests, so
                // setting it alone refreshes all views. There are no included bindings to
                // invalidate.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, and they are read under the setters' lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its setter and returns false for any other id. All six
        // setters take nullable objects, so null is accepted, but a value of the wrong type throws
        // ClassCastException.
        if (663 == variableId) {
            setShowButton((java.lang.Boolean) variable);
        }
        else if (181 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (678 == variableId) {
            setShowEmailReq((java.lang.Boolean) variable);
        }
        else if (679 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (720 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (503 == variableId) {
            setNoDataFound((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowButton(@Nullable java.lang.Boolean ShowButton) {
        // Each setter stores its value before raising its bit (0x1 showButton, 0x2 errorMessage,
        // 0x4 showEmailReq, 0x8 showError, 0x10 showProgress, 0x20 noDataFound), so the scheduled
        // pass reads the new value.
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(663);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setShowEmailReq(@Nullable java.lang.Boolean ShowEmailReq) {
        this.mShowEmailReq = ShowEmailReq;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(678);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(679);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    @Override
    public void setNoDataFound(@Nullable java.lang.Boolean NoDataFound) {
        this.mNoDataFound = NoDataFound;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps the bit of a setter that runs during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showButton = mShowButton;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Boolean showEmailReq = mShowEmailReq;
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean noDataFound = mNoDataFound;
        boolean showButton1 = false;
        int showButtonLlButtonContainerVISIBLEGONE = 0;
        boolean showEmailReq1 = false;
        int showEmailReqEmailReqVISIBLEGONE = 0;
        boolean showError1 = false;
        int showErrorLlErrorVISIBLEGONE = 0;
        boolean showProgress1 = false;
        int showProgressListGONEVISIBLE = 0;
        int showProgressProgressBarVISIBLEGONE = 0;
        boolean noDataFound1 = false;
        int noDataFoundLlNoDataFoundVISIBLEGONE = 0;
        boolean showButtonNoDataFound = false;
        boolean showButtonNoDataFoundShowError = false;
        int rlContentRlContentVISIBLEGONE = 0;

        // 0x69 covers showButton, showError, noDataFound and full refresh, which are the inputs of
        // the content-area visibility. showButton is unboxed whenever any of them changed because
        // it is the first operand there.
        if ((dirtyFlags & 0x69L) != 0) {

                showButton1 = ViewDataBinding.safeUnbox(showButton);
            if((dirtyFlags & 0x69L) != 0) {
                // 0x2000 (showButton false) is the bit read later to decide whether noDataFound
                // must also be unboxed; 0x4000 marks true.
                if(showButton1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(showButton1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                // The button row follows showButton alone (mask 0x41); null unboxes to false and
                // hides it.
                showButtonLlButtonContainerVISIBLEGONE = ((showButton1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                showEmailReq1 = ViewDataBinding.safeUnbox(showEmailReq);
            if((dirtyFlags & 0x44L) != 0) {
                if(showEmailReq1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The email prompt is VISIBLE only for true, and GONE for false or null.
            showEmailReqEmailReqVISIBLEGONE = ((showEmailReq1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                showError1 = ViewDataBinding.safeUnbox(showError);
            if((dirtyFlags & 0x48L) != 0) {
                if(showError1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            showErrorLlErrorVISIBLEGONE = ((showError1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                showProgress1 = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x50L) != 0) {
                if(showProgress1) {
                        dirtyFlags |= 0x1001000L;
                }
                else {
                        dirtyFlags |= 0x800800L;
                }
            }

            // Progress swaps the list and the bar: true gives list GONE and bar VISIBLE, while
            // false or null gives list VISIBLE and bar GONE.
            showProgressListGONEVISIBLE = ((showProgress1) ? (View.GONE) : (View.VISIBLE));
            showProgressProgressBarVISIBLEGONE = ((showProgress1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                noDataFound1 = ViewDataBinding.safeUnbox(noDataFound);
            if((dirtyFlags & 0x60L) != 0) {
                if(noDataFound1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // The empty-state block follows noDataFound alone (mask 0x60).
            noDataFoundLlNoDataFoundVISIBLEGONE = ((noDataFound1) ? (View.VISIBLE) : (View.GONE));
        }
        // noDataFound is only needed here when showButton is false
        if ((dirtyFlags & 0x2000L) != 0) {

                // When only showButton or showError changed, the 0x60 block above did not run, so
                // noDataFound is loaded here before the OR below uses it.
                noDataFound1 = ViewDataBinding.safeUnbox(noDataFound);
            if((dirtyFlags & 0x60L) != 0) {
                if(noDataFound1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {

                // This is the first half of the content-area test: true if either the button row
                // or the empty state is requested.
                showButtonNoDataFound = ((showButton1) || (noDataFound1)) ? true : false;
            if((dirtyFlags & 0x69L) != 0) {
                if(showButtonNoDataFound) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        // 0x8000 (neither one requested) is the bit read next to load showError.
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // showError is only needed here when showButton and noDataFound are both false
        if ((dirtyFlags & 0x8000L) != 0) {

                // Loads showError when its own block did not run, for example when only
                // noDataFound changed.
                showError1 = ViewDataBinding.safeUnbox(showError);
            if((dirtyFlags & 0x48L) != 0) {
                if(showError1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {

                // Example: showButton null, noDataFound false and showError true give false and
                // then true, so the content area becomes GONE. All three false or null leaves it
                // VISIBLE.
                showButtonNoDataFoundShowError = ((showButtonNoDataFound) || (showError1)) ? true : false;
            if((dirtyFlags & 0x69L) != 0) {
                if(showButtonNoDataFoundShowError) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            rlContentRlContentVISIBLEGONE = ((showButtonNoDataFoundShowError) ? (View.GONE) : (View.VISIBLE));
        }
        // Each view is written only when its mask matches, so a view whose inputs did not change
        // is left untouched.
        if((dirtyFlags & 0x44L) != 0) {

            this.emailReq.setVisibility(showEmailReqEmailReqVISIBLEGONE);
        }
        if((dirtyFlags & 0x50L) != 0) {

            this.list.setVisibility(showProgressListGONEVISIBLE);
            this.progressBar.setVisibility(showProgressProgressBarVISIBLEGONE);
        }
        if((dirtyFlags & 0x60L) != 0) {

            this.llNoDataFound.setVisibility(noDataFoundLlNoDataFoundVISIBLEGONE);
        }
        if((dirtyFlags & 0x69L) != 0) {

            this.rlContent.setVisibility(rlContentRlContentVISIBLEGONE);
        }
        if((dirtyFlags & 0x41L) != 0) {

            this.llButtonContainer.setVisibility(showButtonLlButtonContainerVISIBLEGONE);
        }
        if((dirtyFlags & 0x48L) != 0) {

            this.llError.setVisibility(showErrorLlErrorVISIBLEGONE);
        }
        if((dirtyFlags & 0x42L) != 0) {

            // The error text goes through TextBindingAdapter.setPreComputedText with a null third
            // argument whenever errorMessage changed or on a full refresh (mask 0x42).
            TextBindingAdapter.setPreComputedText(this.tvErrorMessage, errorMessage, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
