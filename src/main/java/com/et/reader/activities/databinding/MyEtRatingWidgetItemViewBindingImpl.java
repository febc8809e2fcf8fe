/*
 * Concrete rating-widget binding that tracks which values changed in a bit set and pushes them
 * into the views on the next rebind pass. Each of the three text setters stores its value, sets
 * its bit under the object lock, notifies listeners and asks for a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose bits are set. The constructor maps
 * the inflated tree into an array, hands the views to the base class and invalidates everything.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.google.android.material.textfield.TextInputLayout;

public class MyEtRatingWidgetItemViewBindingImpl extends MyEtRatingWidgetItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids map to fixed array slots 3 to 8; slots 0 to 2 hold the root, feedbackMsg
        // and feedbackEdit, as the private constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_alert_feedback_root, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.feedback_rating, 5);
        sViewsWithIds.put(R.id.feedback_container, 6);
        sViewsWithIds.put(R.id.submit_btn, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyEtRatingWidgetItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover the highest slot, 8, used in sViewsWithIds and in the casts
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyEtRatingWidgetItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (TextInputLayout) bindings[6]
            , (MontserratRegularTextInputEditText) bindings[2]
            , (MontserratRegularTextView) bindings[1]
            , (RatingBar) bindings[5]
            , (MontserratBoldTextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (MontserratBoldTextView) bindings[7]
            );
        // Clears the tags of the three views taken from slots 0 to 2 once mapping has located
        // them.
        this.feedbackEdit.setTag(null);
        this.feedbackMsg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every value dirty so the first executeBindings writes the hint, the edit text and
        // the message even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-values bit: each mask in executeBindings includes it, so for
                // example 0x12 & 0x10 is nonzero and the hint is rebound.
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
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails its cast with ClassCastException.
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
            // Bit 0x1 is tested by the mask 0x11 for the edit field's text; 0x2 and 0x4 below
            // drive the hint and the message.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintText = mHintText;
        java.lang.String feedbackEditMsg = mFeedbackEditMsg;
        java.lang.String message = mMessage;
        // Example: after only setHintText, dirtyFlags is 0x2, so 0x12 matches and the hint is set,
        // while 0x11 and 0x14 give zero and the other two views are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.feedbackEdit.setHint(hintText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.feedbackEdit, feedbackEditMsg);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setPreComputedText(this.feedbackMsg, message, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
