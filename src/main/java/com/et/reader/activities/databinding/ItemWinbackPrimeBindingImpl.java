/*
 * Binds the win-back prime item: heading, subheading and call-to-action texts, plus a divider
 * whose visibility follows a Boolean. Each setter stores its value, sets one dirty bit (0x1
 * heading, 0x2 cta, 0x4 showDivider, 0x8 subHeading) and schedules a rebind. invalidateAll sets
 * 0x10, which every mask in executeBindings includes. executeBindings takes those bits as a
 * snapshot and updates only the views tied to a set bit.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ItemWinbackPrimeBindingImpl extends ItemWinbackPrimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The inner container (slot 5) and the logo (slot 6) have no binding expression, so they
        // are found by id, and their tags are not cleared below.
        sViewsWithIds.put(R.id.clInnerContainer, 5);
        sViewsWithIds.put(R.id.prime_widget_logo, 6);
    }

    /**
     * -1L has every bit set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public ItemWinbackPrimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots (0 to 6); slot 0 is the root outer container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemWinbackPrimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[5],
            (ConstraintLayout) bindings[0],
            (LinearLayout) bindings[4],
            (MontserratBoldTextView) bindings[1],
            (AppCompatImageView) bindings[6],
            (MontserratRegularTextView) bindings[2],
            (MontserratSemiBoldTextView) bindings[3]);

        // Clears the layout tags that mapBindings used to find the bound views; the two views
        // found by id need no such step.
        this.clOuterContainer.setTag(null);

        this.dividerContainer.setTag(null);

        this.headLine.setTag(null);

        this.subHeadLine.setTag(null);

        this.txtOpenPlanPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the full-rebind bit, so the first executeBindings sets all four
                // views.
                mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its setter; any other id returns false and leaves the
        // state unchanged.
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (105 == variableId) {
            setCta((String) variable);
        }
        else if (676 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (812 == variableId) {
            setSubHeading((String) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCta(@Nullable String Cta) {
        // The value is stored before bit 0x2 is set, so a rebind that sees the bit reads the new
        // value.
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // Bit 0x4 drives only the divider, through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(676);
        super.requestRebind();
    }

    @Override
    public void setSubHeading(@Nullable String SubHeading) {
        this.mSubHeading = SubHeading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(812);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setters share, so a set that arrives during
        // binding stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String heading = mHeading;
        String cta = mCta;
        Boolean showDivider = mShowDivider;
        String subHeading = mSubHeading;
        int dividerVisibility = 0;

        // A null showDivider unboxes to false, so the divider is GONE unless the value is true.
        if ((dirtyFlags & 0x14L) != 0) {

                    boolean showDividerValue = ViewDataBinding.safeUnbox(showDivider);
                    dirtyFlags |= showDividerValue ? 0x40L : 0x20L;
                    dividerVisibility = ((showDividerValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    this.dividerContainer.setVisibility(dividerVisibility);
        }
        // Each text view has its own mask (its bit or 0x10). Example: only setCta called gives
        // dirty 0x2, so 0x12 matches and only txtOpenPlanPage is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
                TextBindingAdapter.setPreComputedText(this.headLine, heading, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                TextBindingAdapter.setPreComputedText(this.subHeadLine, subHeading, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    TextBindingAdapter.setPreComputedText(this.txtOpenPlanPage, cta, null);
        }
    }
}
