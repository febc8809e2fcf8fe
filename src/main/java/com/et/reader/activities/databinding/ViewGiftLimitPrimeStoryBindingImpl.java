/*
 * Fills the gift-limit dialog. Two text views show string resources formatted with the
 * allowed-gift total, and a third view gets a click listener that forwards to the dismiss
 * listener's closeDialog. Each setter stores its value, sets one dirty bit, notifies property
 * observers and requests a rebind. executeBindings later copies and clears the bits under the lock
 * and updates only the views tied to those bits. The dismiss listener is read at click time, so
 * replacing it needs no view update.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.fragments.GiftStoryLimitDialogFragment;

public class ViewGiftLimitPrimeStoryBindingImpl extends ViewGiftLimitPrimeStoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings finds all four views, at indices 0 to 3, by
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView1;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public ViewGiftLimitPrimeStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGiftLimitPrimeStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each view's binding tag here leaves only the root tag that setRootTag sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratMediumTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, one past the two variable bits, and executeBindings
                // treats it as needing both the texts and the click listener.
                mDirtyFlags = 0x4L;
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
        // Id 95 selects the dismiss listener and id 495 selects the total; any other id returns
        // false and stores nothing.
        if (95 == variableId) {
            setDialogDismissListener((GiftStoryLimitDialogFragment.OnGiftLimitDialogClickListener) variable);
        }
        else if (495 == variableId) {
            setTotalGiftAllowed((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogDismissListener(@Nullable GiftStoryLimitDialogFragment.OnGiftLimitDialogClickListener DialogDismissListener) {
        this.mDialogDismissListener = DialogDismissListener;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so this rebind changes no view;
            // the new listener still takes effect on the next click, because the click handler
            // reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setTotalGiftAllowed(@Nullable String TotalGiftAllowed) {
        this.mTotalGiftAllowed = TotalGiftAllowed;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so the next executeBindings reformats both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // the update raises a fresh bit for the next pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTotalGiftAllowed = this.mTotalGiftAllowed;
        java.lang.String androidTextMboundView1AndroidStringGiftingLimitReachedLine1MTotalGiftAllowed = null;
        java.lang.String androidTextMboundView2AndroidStringGiftingLimitReachedLine3MTotalGiftAllowed = null;

        // 0x6 covers the total (0x2) and the full-rebind bit (0x4). After only setTotalGiftAllowed
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so both strings are rebuilt. A null total is
        // still passed as the format argument.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read mboundView1.getResources().getString(R.string.gifting_limit_reached_line1, mTotalGiftAllowed)
                    androidTextMboundView1AndroidStringGiftingLimitReachedLine1MTotalGiftAllowed = mboundView1.getResources().getString(R.string.gifting_limit_reached_line1, mTotalGiftAllowed);
                    // read mboundView2.getResources().getString(R.string.gifting_limit_reached_line3, mTotalGiftAllowed)
                    androidTextMboundView2AndroidStringGiftingLimitReachedLine3MTotalGiftAllowed = mboundView2.getResources().getString(R.string.gifting_limit_reached_line3, mTotalGiftAllowed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null third argument goes to TextBindingAdapter along with the formatted text.
            TextBindingAdapter.setPreComputedText(this.mboundView1, androidTextMboundView1AndroidStringGiftingLimitReachedLine1MTotalGiftAllowed, null);
            TextBindingAdapter.setPreComputedText(this.mboundView2, androidTextMboundView2AndroidStringGiftingLimitReachedLine3MTotalGiftAllowed, null);
        }
        // The callback object never changes, so it is attached only on a full rebind: 0x2 & 0x4 =
        // 0 skips this step after a total change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback22);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // dialogDismissListener != null
        boolean dialogDismissListenerJavaLangObjectNull = false;
        // dialogDismissListener
        GiftStoryLimitDialogFragment.OnGiftLimitDialogClickListener dialogDismissListener = mDialogDismissListener;



        // With no listener set, a click does nothing.
        dialogDismissListenerJavaLangObjectNull = (dialogDismissListener) != (null);
        if (dialogDismissListenerJavaLangObjectNull) {



            dialogDismissListener.closeDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogDismissListener
        flag 1 (0x2L): totalGiftAllowed
    flag mapping end*/
}
