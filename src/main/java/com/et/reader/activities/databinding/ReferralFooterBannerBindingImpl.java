/*
 * Binds a HomeReferralFooter into a referral footer banner: its title goes into text1, and its
 * message and call-to-action text go into two private text views that have no public field.
 * setData stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings treats either bit the same way, reading the three strings and rewriting all
 * three views. Nothing is bound to clicks here, so the image, close button and root_view are only
 * located for callers to use.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.models.HomeReferralFooter;

public class ReferralFooterBannerBindingImpl extends ReferralFooterBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are found by id; slots 0 to 3 hold the root, text1 and the two private text
        // views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.close_btn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * mMessageText (slot 2) and mCtaText (slot 3) are reachable only inside this class, so callers
     * change their text through setData.
     */
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mMessageText;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mCtaText;

    public ReferralFooterBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the highest slot index 6 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReferralFooterBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the close button, 5 the image, 4 root_view and 1 text1, in the base
        // constructor's parameter order; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMessageText = (com.et.fonts.MontserratBoldTextView) bindings[2];
        this.mMessageText.setTag(null);
        this.mCtaText = (com.et.fonts.MontserratBoldTextView) bindings[3];
        this.mCtaText.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all three texts even if setData is never called,
        // using null strings.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x2 already covers everything executeBindings
                // does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 120 is the id setData passes to notifyPropertyChanged; any other id changes nothing and
        // returns false.
        if (120 == variableId) {
            setData((HomeReferralFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeReferralFooter Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed under the lock so the bit is not lost while executeBindings swaps mDirtyFlags
            // to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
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
            // Takes and clears the bits in one locked step; a later setData sets its bit again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.HomeReferralFooter data = mData;
        java.lang.String dataGetCtaText = null;
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetMessage = null;

            // Mask 0x3 matches a new model (0x1) or a full invalidation (0x2); with both clear the
            // pass writes nothing.
            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves all three strings null, and they are passed to the views
                    // as null.
                    if (data != null) {
                        // read data.getTitle()
                        dataGetTitle = data.getTitle();
                        // read data.getMessage()
                        dataGetMessage = data.getMessage();
                        // read data.getCtaText()
                        dataGetCtaText = data.getCtaText();
                    }
            }

        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mMessageText, dataGetMessage, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mCtaText, dataGetCtaText, null);
            // The title goes to text1, the only one of the three with a public field.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.text1, dataGetTitle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
