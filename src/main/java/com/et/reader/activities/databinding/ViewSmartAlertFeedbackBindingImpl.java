/*
 * Binds a feedback form's variables to its views. Setters and setVariable store a value, set its
 * bit in a dirty-flag mask and request a rebind. executeBindings later takes and clears the mask
 * under the lock, then pushes only the changed strings into the edit field's text and hint and the
 * message view. The constructor maps the inflated layout into a seven-slot array, hands the views
 * to the superclass and forces a first full bind.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewSmartAlertFeedbackBindingImpl extends ViewSmartAlertFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.feedback_rating, 4);
        sViewsWithIds.put(R.id.feedback_container, 5);
        sViewsWithIds.put(R.id.submit_btn, 6);
    }

    public ViewSmartAlertFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects, in its parameter order, so these
     * indexes must stay in step with sViewsWithIds and the layout tags.
     */
    private ViewSmartAlertFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.feedbackEdit.setTag(null);
        this.feedbackMsg.setTag(null);
        this.smartAlertFeedbackRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only the
                // full-rebind bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, so the caller learns the variable is not part of this layout.
        if (200 == variableId) {
            setFeedbackEditMsg((String) variable);
        }
        else if (279 == variableId) {
            setHintText((String) variable);
        }
        else if (464 == variableId) {
            setMessage((String) variable);
        }
        else if (576 == variableId) {
            setRating((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackEditMsg(@Nullable String FeedbackEditMsg) {
        this.mFeedbackEditMsg = FeedbackEditMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setRating(@Nullable Boolean Rating) {
        this.mRating = Rating;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs meanwhile marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackEditMsg = mFeedbackEditMsg;
        java.lang.String hintText = mHintText;
        java.lang.String message = mMessage;
        // Each mask pairs one variable bit with 0x10; for example, after setHintText only 0x2 is
        // set, so 0x12 matches while 0x11 and 0x14 do not, and only the hint is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEdit, feedbackEditMsg);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.feedbackEdit.setHint(hintText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.feedbackMsg, message, null);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackEditMsg
        flag 1 (0x2L): hintText
        flag 2 (0x4L): message
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
